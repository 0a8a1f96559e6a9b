/*
 * Holds combo box settings as a fluent builder: each setter shares its getter's name, stores the
 * value and returns this, so calls chain, e.g. new
 * SxComboOptions().skin(SxComboSkin.PLAIN).autoFill(true). Unset strings and skin stay null and
 * unset flags stay false.
 */
package com.mileren.jquerywidgets.client.sexycombo.vo;

import com.mileren.jquerywidgets.client.sexycombo.util.SxComboSkin;

public class SxComboOptions {
    private String _initialValue;
    /**
     * Stays null until skin(SxComboSkin) is called; skinName handles that case.
     */
    private SxComboSkin _skin;
    private String _emptyText;
    private boolean _autoFill;
    private boolean _triggerSelected;
    private boolean _dropUp;
    
    public SxComboSkin skin(){
        return _skin;
    }
    
    /**
     * Null when no skin was set, otherwise the skin's string, e.g. "sexy" for DEFAULT, because
     * toString is overridden.
     */
    public String skinName() {
        return _skin==null? null : _skin.toString();
    }
    
    public SxComboOptions skin(SxComboSkin skin){
        _skin = skin;
        return this;
    }
    
    public String initialValue(){
        return _initialValue;
    }
    
    public SxComboOptions initialValue(String initialValue){
        _initialValue = initialValue;
        return this;
    }
    
    public String emptyText(){
        return _emptyText;
    }
    
    public SxComboOptions emptyText(String emptyText){
        _emptyText = emptyText;
        return this;
    }
    
    public boolean autoFill(){
        return _autoFill;
    }
    
    public SxComboOptions autoFill(boolean autoFill){
        _autoFill = autoFill;
        return this;
    }
    
    public boolean triggerSelected(){
        return _triggerSelected;
    }
    
    public SxComboOptions triggerSelected(boolean triggerSelected){
        _triggerSelected = triggerSelected;
        return this;
    }
    
    public boolean dropUp(){
        return _dropUp;
    }
    
    public SxComboOptions dropUp(boolean dropUp){
        _dropUp = dropUp;
        return this;
    }
}
