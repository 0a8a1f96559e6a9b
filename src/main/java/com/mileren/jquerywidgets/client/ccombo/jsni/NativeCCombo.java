/*
 * A static facade that passes each combo operation unchanged to CComboJsImpl. Those JSNI methods
 * find the select by "#" + id and call the jQuery combobox plugin with the command of the same
 * name. CCombo passes its select id as the id. create reads every setting from the widget's
 * options and registers an onSelect callback that calls CCombo.fireOnSelectEvent with the row's
 * value.
 */
package com.mileren.jquerywidgets.client.ccombo.jsni;

import com.mileren.jquerywidgets.client.ccombo.CCombo;
import com.google.gwt.core.client.JavaScriptObject;

public abstract class NativeCCombo extends JavaScriptObject {
  protected NativeCCombo() {}
  
  public static JavaScriptObject create(CCombo cComboBox) {
    return CComboJsImpl.create(cComboBox);
  }   

  public static void destroy(String id, boolean revert) {
    CComboJsImpl.destroy(id, revert);
  }       
  
  public static void add(String id, String value) {
    CComboJsImpl.add(id, value);
  } 
  
  public static void remove(String id, String value) {
    CComboJsImpl.remove(id, value);
  }
    
  public static void update(String id) {
    CComboJsImpl.update(id);
  }     
  
  public static String getSelectedText(String id) {
    return CComboJsImpl.getSelectedText(id);    
  }
  
  public static String getSelectedValue(String id) {
    return CComboJsImpl.getSelectedValue(id);    
  }  
  
  public static void setSelected(String id, String value) {
    CComboJsImpl.setSelected(id, value);
  } 
  
  public static int indexOf(String id, String value) {
    return CComboJsImpl.indexOf(id, value);    
  } 
  
  public static int getCount(String id) {
    return CComboJsImpl.getCount(id);    
  } 
  
  public static String getItem(String id, int index) {
    return CComboJsImpl.getItem(id, index);    
  }    
}
