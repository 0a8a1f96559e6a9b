/*
 * Combo skins, each carrying the string name handed on as the skin.
 */
package com.mileren.jquerywidgets.client.sexycombo.util;

/**
 * The skin of the combo box.
 *
 */
public enum SxComboSkin {
    DEFAULT("sexy"),
    CUSTOM("custom"),
    PLAIN("plain");
    
    private SxComboSkin(String value){
        this._value = value;
    }
    
    private String _value;
    
    /**
     * Returns that string, e.g. "plain" for PLAIN, not the constant name.
     */
    public String toString(){
        return _value;
    }
}
