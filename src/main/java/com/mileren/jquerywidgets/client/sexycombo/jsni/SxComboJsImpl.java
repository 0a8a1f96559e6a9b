package com.mileren.jquerywidgets.client.sexycombo.jsni;

import com.mileren.jquerywidgets.client.sexycombo.SxCombo;
import com.google.gwt.core.client.JavaScriptObject;

public class SxComboJsImpl {

    /**
     * Applies the plugin to the element found by id, using config(). A value of [0] unwraps the
     * first matched element, giving undefined when nothing matches.
     */
    static native JavaScriptObject create(SxCombo javaComboBox) /*-{
        var id = javaComboBox.@com.mileren.jquerywidgets.client.sexycombo.SxCombo::getElement()().@com.google.gwt.dom.client.Element::getId()();
        return $wnd.jQuery("#" + id).sexy_combo(javaComboBox.@com.mileren.jquerywidgets.client.sexycombo.SxCombo::config()())[0];
    }-*/;

    /**
     * Ids are concatenated into a selector unescaped, so they must be valid CSS identifiers to
     * match.
     */
    static native void destroy(String id, boolean removeInput) /*-{
        $wnd.jQuery("#" + id).sexy_combo('destroy', removeInput);
    }-*/;

    static native void add(String id, String str) /*-{
        $wnd.jQuery("#" + id).sexy_combo('add', str);
    }-*/;

    static native void remove(String id, String str) /*-{
        $wnd.jQuery("#" + id).sexy_combo('remove', str);
    }-*/;

    static native void update(String id) /*-{
        $wnd.jQuery("#" + id).sexy_combo('update');
    }-*/;

    /**
     * Re-wrapping the stored element with jQuery avoids an id lookup.
     */
    static native String getSelected(JavaScriptObject sxcombo) /*-{
         return $wnd.jQuery(sxcombo).sexy_combo('getSelected');
    }-*/;

    static native void setSelected(JavaScriptObject sxcombo, String str) /*-{
        $wnd.jQuery(sxcombo).sexy_combo('setSelected', str);
    }-*/;

    static native int indexOf(String id, String str) /*-{
        return $wnd.jQuery("#" + id).sexy_combo('indexOf', str);
    }-*/;

    static native int getCount(String id) /*-{
        return $wnd.jQuery("#" + id).sexy_combo('getCount');
    }-*/;

    /**
     * The index is passed to the plugin unchanged.
     */
    static native String getItem(String id, int index) /*-{
        return $wnd.jQuery("#" + id).sexy_combo('getItem', index);
    }-*/;
    
}
