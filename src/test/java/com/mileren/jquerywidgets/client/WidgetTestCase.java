package com.mileren.jquerywidgets.client;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionListener;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Widgets attached to RootPanel in the test module, with jQuery and the plugin stand-ins on the
 * page, read and clicked through jQuery as a user's browser would show them.
 */
public abstract class WidgetTestCase extends GWTTestCase {
  protected final List<String> picked = new ArrayList<String>();
  protected final ComboSelectionListener recorder = new ComboSelectionListener() {
    public void onSelect(String newValue) {
      picked.add(newValue);
    }
  };

  @Override
  public String getModuleName() {
    return "com.mileren.jquerywidgets.JQueryWidgetsTest";
  }

  @Override
  protected void gwtTearDown() {
    RootPanel.get().clear();
  }

  /**
   * The rules both combos state, on a combo with id whose list holds "x", "X", " " and "y": the
   * same value again ignoring case, a blank value and a removed listener notify nobody, and a
   * listener that throws does not stop the others.
   */
  protected void assertSelectionRules(ComboSelectionNotifier combo, String id) {
    final List<String> second = new ArrayList<String>();
    combo.addComboSelectionListener(new ComboSelectionListener() {
      public void onSelect(String newValue) {
        throw new IllegalStateException("a listener failing");
      }
    });
    combo.addComboSelectionListener(recorder);
    combo.addComboSelectionListener(new ComboSelectionListener() {
      public void onSelect(String newValue) {
        second.add(newValue);
      }
    });
    click("#" + id + " li:eq(0)");
    click("#" + id + " li:eq(1)");
    assertEquals("the same value again, ignoring case", "[x]", picked.toString());
    click("#" + id + " li:eq(2)");
    assertEquals("a blank value", "[x]", picked.toString());
    combo.removeComboSelectionListener(recorder);
    click("#" + id + " li:eq(3)");
    assertEquals("a removed listener", "[x]", picked.toString());
    assertEquals("after a listener that throws", "[x, y]", second.toString());
  }

  protected static native int count(String selector) /*-{
    return $wnd.$(selector).length;
  }-*/;

  protected static native String text(String selector) /*-{
    return $wnd.$(selector).text();
  }-*/;

  protected static native String value(String selector) /*-{
    return $wnd.$(selector).val();
  }-*/;

  protected static native boolean is(String selector, String test) /*-{
    return $wnd.$(selector).is(test);
  }-*/;

  protected static native void click(String selector) /*-{
    $wnd.$(selector).click();
  }-*/;
}
