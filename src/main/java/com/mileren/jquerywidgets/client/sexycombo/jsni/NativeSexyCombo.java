/*
 * Static facade over the sexy_combo jQuery plugin: each method forwards to SxComboJsImpl, which
 * finds the input with a "#" + id selector and calls the plugin with a command name. create must
 * run first, since it applies the widget's config and returns the plugin's first DOM element;
 * getSelected and setSelected take that element instead of an id.
 */
package com.mileren.jquerywidgets.client.sexycombo.jsni;

import com.mileren.jquerywidgets.client.sexycombo.SxCombo;
import com.google.gwt.core.client.JavaScriptObject;

public abstract class NativeSexyCombo extends JavaScriptObject {

    /**
     * GWT overlay types need a protected no-argument constructor; they are never built with new in
     * Java.
     */
    protected NativeSexyCombo() {
    }
    
    public static JavaScriptObject create(SxCombo javaComboBox){
        return SxComboJsImpl.create(javaComboBox);
    }
    
    public static void destroy(String id, boolean removeInput){
        SxComboJsImpl.destroy(id,removeInput);
    }
    
    public static void add(String id, String str){
        SxComboJsImpl.add(id,str);
    }
    
    public static void remove(String id, String str){
        SxComboJsImpl.remove(id,str);
    }
    
    public static void update(String id){
        SxComboJsImpl.update(id);
    }
    
    public static String getSelected(JavaScriptObject sxcombo){
        return SxComboJsImpl.getSelected(sxcombo);
    }
    
    public static void setSelected(JavaScriptObject sxcombo, String str){
        SxComboJsImpl.setSelected(sxcombo,str);
    }
    
    public static int indexOf(String id, String str){
        return SxComboJsImpl.indexOf(id,str);
    }
    
    public static int getCount(String id){
        return SxComboJsImpl.getCount(id);
    }
    
    public static String getItem(String id, int index){
        return SxComboJsImpl.getItem(id,index);
    }
}
