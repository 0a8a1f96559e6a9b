/*
 * Concrete options that apply their defaults in the constructor through the inherited fluent
 * setters, so callers override only what they need.
 */
package com.mileren.jquerywidgets.client.ccombo.vo;

import com.mileren.jquerywidgets.client.ccombo.util.CComboSkin;

public class CComboOptions extends BaseCComboOptions<CComboOptions> {
  private static final int DEFAULT_MAX_HEIGHT = 10;
  private static final int DEFAULT_PAGE_STEP = 10;
  private static final boolean DEFAULT_SELECT_CATEGORIES = true;
  private static final CComboTreeNodeIcons DEFAULT_ICONS = null;
  private static final CComboSkin DEFAULT_SKIN = CComboSkin.DEFAULT;
  private static final boolean DEFAULT_AUTO_CLOSE = true;
  private static final boolean DEFAULT_EDITABLE = false;
  private static final int DEFAULT_WIDTH = 150;
  /**
   * A new instance has width 150, maxHeight and pageStep 10, category selection and auto-close on,
   * editing off, the DEFAULT skin and no icons.
   */
  public CComboOptions() {
    // Defaults
    this.maxHeight(DEFAULT_MAX_HEIGHT);
    this.pageStep(DEFAULT_PAGE_STEP);
    this.selectCategories(DEFAULT_SELECT_CATEGORIES);
    this.icons(DEFAULT_ICONS);
    this.skin(DEFAULT_SKIN);
    this.autoClose(DEFAULT_AUTO_CLOSE);
    this.editable(DEFAULT_EDITABLE);
    this.width(DEFAULT_WIDTH);
  }  
}
