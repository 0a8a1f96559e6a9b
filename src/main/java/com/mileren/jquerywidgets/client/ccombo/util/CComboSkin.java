/*
 * Skin choices; toString gives the lowercase name passed as the plugin's skin setting.
 */
package com.mileren.jquerywidgets.client.ccombo.util;

public enum CComboSkin {
  DEFAULT("default"),
  CUSTOM("custom"),
  
  GREEN("green"),
  ORANGE("orange");

  private String _value;

  private CComboSkin(String value) {
    _value = value;
  }
  
  @Override
  public String toString() {
    return _value;
  }
}
