/*
 * Lets listeners for selection changes be registered and removed; it declares no firing method.
 */
package com.mileren.jquerywidgets.client.sexycombo.events;

public interface ComboSelectionNotifier {
    
    public void addComboSelectionListener(ComboSelectionListener listener);
    
    public void removeComboSelectionListener(ComboSelectionListener listener);
}
