/*
 * Holds the combo's plugin settings behind fluent accessors. Each name has a getter with no
 * arguments and a setter with one argument that stores the value and returns this, cast to T. T is
 * the concrete subclass, so a chain such as new CComboOptions().width(200).editable(true) keeps
 * the subclass type. CCombo's create step reads the getters once, when the plugin is built.
 */
package com.mileren.jquerywidgets.client.ccombo.vo;

import com.mileren.jquerywidgets.client.ccombo.util.CComboSkin;

public abstract class BaseCComboOptions<T extends BaseCComboOptions> {
  
  private int _maxHeight;
  private int _pageStep;
  private boolean _selectCategories;
  private CComboTreeNodeIcons _icons;
  private CComboSkin _skin;
  private boolean _autoClose;
  private boolean _editable;
  private int _width;
  
  public int maxHeight() {
    return _maxHeight;
  }
  
  @SuppressWarnings("unchecked") 
  public T maxHeight(int maxHeight) {
    this._maxHeight = maxHeight;
    // The unchecked cast holds only when T is the subclass itself, as in CComboOptions extends
    // BaseCComboOptions<CComboOptions>.
    return (T)this;
  }  
  
  public int pageStep() {
    return _pageStep;
  }
  
  @SuppressWarnings("unchecked") 
  public T pageStep(int pageStep) {
    this._pageStep = pageStep;
    return (T)this;
  } 
  
  public boolean selectCategories() {
    return _selectCategories;
  }
  
  @SuppressWarnings("unchecked") 
  public T selectCategories(boolean selectCategories) {
    this._selectCategories = selectCategories;
    return (T)this;
  } 
  
  public CComboTreeNodeIcons icons() {
    return _icons;
  }
  
  @SuppressWarnings("unchecked") 
  public T icons(CComboTreeNodeIcons icons) {
    this._icons = icons;
    return (T)this;
  }  
  
  public CComboSkin skin() {
    return _skin;
  }  
  
  public String skinName() {
    // Requires a skin to be set, because toString is called on the field; CComboOptions sets
    // DEFAULT.
    return _skin.toString();
  }
  
  @SuppressWarnings("unchecked")   
  public T skin(CComboSkin skin) {
    this._skin = skin;
    return (T)this;
  }  
  
  public boolean autoClose() {
    return _autoClose;
  }
  
  @SuppressWarnings("unchecked") 
  public T autoClose(boolean autoClose) {
    this._autoClose = autoClose;
    return (T)this;
  }   
  
  public boolean editable() {
    return _editable;
  }
  
  @SuppressWarnings("unchecked") 
  public T editable(boolean editable) {
    this._editable = editable;
    return (T)this;
  } 
  
  public int width() {
    return _width;
  }
  
  @SuppressWarnings("unchecked") 
  public T width(int width) {
    this._width = width;
    return (T)this;
  }     
}
