/*
 * Pair of icon paths for collapsing and expanding tree nodes. Both are set in the constructor and
 * can be changed through chainable setters; the create step reads both into the plugin's icons
 * setting.
 */
package com.mileren.jquerywidgets.client.ccombo.vo;

public class CComboTreeNodeIcons {
    
  private String _collapsePath;
  private String _expandPath;
  
  public CComboTreeNodeIcons(String collapsePath, String expandPath) {
    this._collapsePath = collapsePath;
    this._expandPath = expandPath;
  }
  
  public String collapsePath() {
    return _collapsePath;
  }
  
  public CComboTreeNodeIcons collapsePath(String collapsePath) {
    this._collapsePath = collapsePath;
    return this;
  }
  
  public String expandPath() {
    return _expandPath;
  }
  
  public CComboTreeNodeIcons expandPath(String expandPath) {
    this._expandPath = expandPath;
    return this;
  }  
}
