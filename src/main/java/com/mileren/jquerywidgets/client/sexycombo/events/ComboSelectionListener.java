/*
 * Callback interface whose onSelect receives the newly selected value as a string.
 */
package com.mileren.jquerywidgets.client.sexycombo.events;

public interface ComboSelectionListener {

    void onSelect(String newValue);

}
