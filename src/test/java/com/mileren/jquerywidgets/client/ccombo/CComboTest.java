/*
 * Tests CCombo through attach, which builds a combo with an id, adds it to RootPanel, queues each
 * item with logicalAdd and then commits. Every check reads the page through jQuery selectors: the
 * skin class and width style, the hidden backing select whose id is the combo id plus "-select",
 * the list items, the input value, listener calls, and destroy then reconstruct. gwtTearDown
 * clears RootPanel after each test, so ids such as "c" can be reused.
 */
package com.mileren.jquerywidgets.client.ccombo;

import com.google.gwt.user.client.ui.RootPanel;
import com.mileren.jquerywidgets.client.WidgetTestCase;
import com.mileren.jquerywidgets.client.ccombo.util.CComboSkin;
import com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions;
import com.mileren.jquerywidgets.client.ccombo.vo.CComboTreeNodeIcons;

public class CComboTest extends WidgetTestCase {
  /**
   * Every combo gets tree icons, and callers chain further settings onto the returned options.
   */
  private static CComboOptions options() {
    return new CComboOptions().icons(new CComboTreeNodeIcons("collapse.png", "expand.png"));
  }

  private static CCombo attach(String id, CComboOptions options, String... items) {
    CCombo combo = new CCombo(id, options);
    RootPanel.get().add(combo);
    for (String item : items) {
      combo.logicalAdd(item);
    }
    combo.commit();
    return combo;
  }

  /**
   * "typed" has no items, skin or width, and the test expects the default class and a width of
   * 150px for it.
   */
  public void testBuiltOnAttachWithSkinAndWidth() {
    attach("plain", options().skin(CComboSkin.GREEN).width(220), "a");
    attach("typed", options().editable(true));
    assertEquals(1, count("#plain .combobox.green"));
    assertTrue(is("#plain .combobox", "[style*='width: 220px']"));
    assertTrue(is("#plain-select", ":hidden"));
    assertEquals("a", value("#plain .combobox input"));
    // A combo that is not editable has a readonly input, and editable(true) takes the attribute
    // away.
    assertTrue(is("#plain .combobox input", "[readonly]"));
    assertFalse(is("#typed .combobox input", "[readonly]"));
    assertEquals(1, count("#typed .combobox.default"));
    assertTrue(is("#typed .combobox", "[style*='width: 150px']"));
  }

  /**
   * The combo starts empty, then takes two add calls and two logicalAdd calls closed by commit.
   * Indexes follow insertion order, so "three" is at 2, "four" is at 3, and an absent value gives
   * -1.
   */
  public void testItems() {
    CCombo combo = attach("c", options());
    combo.add("one");
    combo.add("two");
    combo.logicalAdd("three");
    combo.logicalAdd("four");
    combo.commit();
    assertEquals(4, combo.getCount());
    assertEquals("three", combo.getItem(2));
    assertEquals(3, combo.indexOf("four"));
    assertEquals(-1, combo.indexOf("five"));
    assertTrue(combo.contains("two"));
    assertFalse(combo.contains("five"));
    assertEquals(4, count("#c li"));
  }

  /**
   * remove("b") and logicalRemove("a") followed by commit leave only "c" at index 0, inside a
   * single .combobox.
   */
  public void testRemoval() {
    CCombo combo = attach("c", options(), "a", "b", "c");
    combo.remove("b");
    combo.logicalRemove("a");
    combo.commit();
    assertEquals(1, combo.getCount());
    assertEquals("c", combo.getItem(0));
    assertFalse(combo.contains("a"));
    assertEquals(1, count("#c .combobox"));
    assertEquals(1, count("#c li"));
    combo.addComboSelectionListener(recorder);
    // The input is clicked first to open the list, and then the remaining item is clicked.
    click("#c input");
    click("#c li:contains(c)");
    assertEquals("[c]", picked.toString());
  }

  /**
   * setSelected works both by value and by index: index 2 is the third item, "c". Either way the
   * selected value and the input text follow. Here the text equals the value because items are
   * added as plain strings.
   */
  public void testSelection() {
    CCombo combo = attach("c", options(), "a", "b", "c");
    combo.setSelected("b");
    assertEquals("b", combo.getSelectedValue());
    assertEquals("b", combo.getSelectedText());
    assertEquals("b", value("#c input"));
    combo.setSelected(2);
    assertEquals("c", combo.getSelectedValue());
    assertEquals("c", value("#c input"));
  }

  public void testPickInTheListReachesListeners() {
    // autoClose(true) is why the list is expected to be hidden again after the pick.
    CCombo combo = attach("c", options().autoClose(true), "a", "b");
    combo.addComboSelectionListener(recorder);
    click("#c input");
    assertTrue(is("#c ul", ":visible"));
    click("#c li:contains(b)");
    assertEquals("[b]", picked.toString());
    assertEquals("b", combo.getSelectedValue());
    assertEquals("b", value("#c input"));
    assertTrue(is("#c ul", ":hidden"));
  }

  /**
   * The items "x", "X", " " and "y" have the shape assertSelectionRules clicks through by index.
   */
  public void testSelectionRules() {
    assertSelectionRules(attach("c", options(), "x", "X", " ", "y"), "c");
  }

  /**
   * destroy(true) removes the .combobox markup and leaves the backing select visible with both
   * options. reconstruct then rebuilds the list with the same two items.
   */
  public void testDestroyAndReconstruct() {
    CCombo combo = attach("c", options(), "a", "b");
    combo.destroy(true);
    assertEquals(0, count("#c .combobox"));
    assertTrue(is("#c-select", ":visible"));
    assertEquals(2, count("#c-select option"));
    combo.reconstruct();
    assertEquals(1, count("#c .combobox"));
    assertEquals(2, count("#c li"));
    assertEquals(2, combo.getCount());
  }
}
