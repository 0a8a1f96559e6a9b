/*
 * Tests SxCombo through attach, which always uses the id "s", adds the combo to RootPanel and then
 * calls add for each item, with no commit. Checks are read through jQuery selectors: the skin
 * class and placeholder on the input, the initial value, list visibility, item operations,
 * selection, listener calls, reconstruct, and a default value set before attach. RootPanel is
 * cleared after each test, so the fixed id never appears twice.
 */
package com.mileren.jquerywidgets.client.sexycombo;

import com.google.gwt.user.client.ui.RootPanel;
import com.mileren.jquerywidgets.client.WidgetTestCase;
import com.mileren.jquerywidgets.client.sexycombo.util.SxComboSkin;
import com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions;

public class SxComboTest extends WidgetTestCase {
  private static SxCombo attach(SxComboOptions options, String... items) {
    SxCombo combo = new SxCombo("s", options);
    RootPanel.get().add(combo);
    for (String item : items) {
      combo.add(item);
    }
    return combo;
  }

  public void testBuiltOnAttach() {
    // initialValue("b") should show in the input, and the list stays hidden until the input is
    // clicked.
    attach(new SxComboOptions().skin(SxComboSkin.PLAIN).emptyText("Pick one").initialValue("b"), "a", "b");
    assertEquals(1, count("#s input.plain"));
    assertEquals(1, count("#s input[placeholder='Pick one']"));
    assertEquals("b", value("#s input"));
    assertEquals(2, count("#s li"));
    assertTrue(is("#s ul", ":hidden"));
    click("#s input");
    assertTrue(is("#s ul", ":visible"));
  }

  /**
   * Trace: removing "two" gives one and three, and after commit logicalAdd("four") and
   * logicalRemove("one") leave "three" at 0 and "four" at 1.
   */
  public void testItems() {
    SxCombo combo = attach(new SxComboOptions(), "one", "two", "three");
    combo.remove("two");
    combo.logicalAdd("four");
    combo.logicalRemove("one");
    combo.commit();
    assertEquals(2, combo.getCount());
    assertEquals("four", combo.getItem(1));
    assertEquals(0, combo.indexOf("three"));
    assertEquals(-1, combo.indexOf("two"));
    assertTrue(combo.contains("four"));
    assertFalse(combo.contains("one"));
    assertEquals(2, count("#s li"));
  }

  public void testSelection() {
    SxCombo combo = attach(new SxComboOptions(), "a", "b", "c");
    combo.setSelected("b");
    assertEquals("b", combo.getSelected());
    assertEquals("b", value("#s input"));
    combo.setSelected(2);
    assertEquals("c", combo.getSelected());
  }

  /**
   * No closing option is set here, yet the list is expected to be hidden after the pick.
   */
  public void testPickInTheListReachesListeners() {
    SxCombo combo = attach(new SxComboOptions(), "a", "b");
    combo.addComboSelectionListener(recorder);
    click("#s input");
    click("#s li:contains(b)");
    assertEquals("[b]", picked.toString());
    assertEquals("b", combo.getSelected());
    assertTrue(is("#s ul", ":hidden"));
  }

  public void testSelectionRules() {
    assertSelectionRules(attach(new SxComboOptions(), "x", "X", " ", "y"), "s");
  }

  /**
   * The listener is added before reconstruct and still receives the later pick. The item is
   * clicked without opening the list first.
   */
  public void testReconstruct() {
    SxCombo combo = attach(new SxComboOptions(), "a", "b");
    combo.addComboSelectionListener(recorder);
    combo.reconstruct();
    assertEquals(1, count("#s input"));
    assertEquals(1, count("#s ul"));
    assertEquals(2, count("#s li"));
    click("#s li:contains(b)");
    assertEquals("[b]", picked.toString());
    combo.setSelected("a");
    assertEquals("a", combo.getSelected());
  }

  /**
   * setDefaultValue before attach overrides initialValue: both the input and getSelected give "z",
   * even though the combo has no items.
   */
  public void testDefaultValueBeforeAttach() {
    SxCombo combo = new SxCombo("s", new SxComboOptions().initialValue("a"));
    combo.setDefaultValue("z");
    RootPanel.get().add(combo);
    assertEquals("z", value("#s input"));
    assertEquals("z", combo.getSelected());
  }
}
