/*
 * Enumerates combo box event kinds; ON_SELECT is the only one.
 */
package com.mileren.jquerywidgets.client.sexycombo.events;

public enum ComboBoxEventType {
    ON_SELECT,
}
