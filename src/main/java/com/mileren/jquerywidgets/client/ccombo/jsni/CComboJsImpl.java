package com.mileren.jquerywidgets.client.ccombo.jsni;

import com.mileren.jquerywidgets.client.ccombo.CCombo;
import com.google.gwt.core.client.JavaScriptObject;

/**
 * Native bridge to the jQuery combobox plugin through the page's $wnd.$. Each call looks up the
 * select by "#" plus the select id, so the widget must already be attached.
 */
public class CComboJsImpl {
  
  /**
   * Copies the option values into the plugin settings. Icons and skin are dereferenced here, so
   * options need a non-null icons object and skin before the widget loads. byId passes the widget
   * id, not the select id. onSelect forwards row.value to fireOnSelectEvent.
   */
  static native JavaScriptObject create(CCombo cComboBox) /*-{
    var selectId = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getSelectId()();
    var maxHeight = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::maxHeight()();    
    var pageStep = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::pageStep()();
    
    var selectCategories = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::selectCategories()();        
    var collapsePath = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::icons()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboTreeNodeIcons::collapsePath()();
    var expandPath = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::icons()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboTreeNodeIcons::expandPath()();
    
    var skinName = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::skinName()();
    var autoClose = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::autoClose()();
    var byId = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getId()();
    var editable = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::editable()();
    var width = cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::getOptions()().@com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions::width()();
                    
    return $wnd.$("#" + selectId).combobox({
                                            onSelect: function(row) { 
                                                       cComboBox.@com.mileren.jquerywidgets.client.ccombo.CCombo::fireOnSelectEvent(Ljava/lang/String;)(row.value);
                                                   },
                                            maxHeight: maxHeight,
                                            pageStep: pageStep,
                                            selectCategories: selectCategories,
                                            icons: 
                                              {
                                               collapsePath: collapsePath,
                                               expandPath: expandPath
                                              },
                                            skin: skinName,
                                            autoClose: autoClose,
                                            byId: byId,
                                            editable: editable,
                                            width: width
                                     });                                                  
   }-*/;  
   
   /**
    * The revert flag goes straight to the plugin's destroy call.
    */
   static native void destroy(String selectId, boolean revert) /*-{
     $wnd.$("#" + selectId).combobox("destroy", revert);
   }-*/;
   
   static native void add(String selectId, String value) /*-{
     $wnd.$("#" + selectId).combobox("add", value);
   }-*/;   
   
   static native void remove(String selectId, String value) /*-{
     $wnd.$("#" + selectId).combobox("remove", value);     
   }-*/;   
                               
   static native void update(String selectId) /*-{
     $wnd.$("#" + selectId).combobox("update");
   }-*/;     
   
   static native String getSelectedText(String selectId) /*-{
     return $wnd.$("#" + selectId).combobox("getSelectedText");
   }-*/;
      
   static native String getSelectedValue(String selectId) /*-{
     return $wnd.$("#" + selectId).combobox("getSelectedValue");
   }-*/;
   
   static native void setSelected(String selectId, String value) /*-{
     $wnd.$("#" + selectId).combobox("setSelected", value);          
   }-*/;   
   
   /**
    * Returns the plugin's index, and callers read -1 as absent.
    */
   static native int indexOf(String selectId, String value) /*-{
     return $wnd.$("#" + selectId).combobox("indexOf", value);
   }-*/;    
   
   static native int getCount(String selectId) /*-{
     return $wnd.$("#" + selectId).combobox("getCount");
   }-*/;
      
   /**
    * Returns whatever the plugin reports for the index.
    */
   static native String getItem(String selectId, int index) /*-{
     return $wnd.$("#" + selectId).combobox("getItem", index);
   }-*/;   
}
