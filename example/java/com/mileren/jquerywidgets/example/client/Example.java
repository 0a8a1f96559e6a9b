/*
 * Builds the demo page when the module loads: a fruit combo with tree icons and the green skin, a
 * colour combo with "Colour" as its empty text, a label, and a ticker that reads news.json. One
 * listener is registered on both combos and rewrites the label on each pick. Each combo is added
 * to RootPanel before its items are filled, in the same order the tests use, and the ticker is
 * added before start is called.
 */
package com.mileren.jquerywidgets.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.mileren.jquerywidgets.client.ccombo.CCombo;
import com.mileren.jquerywidgets.client.ccombo.util.CComboSkin;
import com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions;
import com.mileren.jquerywidgets.client.ccombo.vo.CComboTreeNodeIcons;
import com.mileren.jquerywidgets.client.sexycombo.SxCombo;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionListener;
import com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions;
import com.mileren.jquerywidgets.client.ticker.Ticker;

/**
 * Puts the three widgets on the host page: a pick in either combo shows in the label, and the
 * ticker turns through news.json.
 */
public class Example implements EntryPoint {

  public void onModuleLoad() {
    final Label picked = new Label("Pick a value in either combo");
    // There is one listener instance for both combos, so the label shows the last pick from
    // whichever combo was used.
    ComboSelectionListener showPick = new ComboSelectionListener() {
      public void onSelect(String newValue) {
        picked.setText("Picked: " + newValue);
      }
    };

    CCombo fruit = new CCombo("fruit", new CComboOptions().skin(CComboSkin.GREEN)
        .icons(new CComboTreeNodeIcons("collapse.png", "expand.png")));
    fruit.addComboSelectionListener(showPick);
    RootPanel.get().add(fruit);
    // The fruit items are queued with logicalAdd and applied by the single commit call below, as
    // CComboTest's attach does.
    for (String item : new String[] {"Apple", "Banana", "Cherry"}) {
      fruit.logicalAdd(item);
    }
    fruit.commit();

    SxCombo colour = new SxCombo("colour", new SxComboOptions().emptyText("Colour"));
    colour.addComboSelectionListener(showPick);
    RootPanel.get().add(colour);
    for (String item : new String[] {"Red", "Green", "Blue"}) {
      colour.add(item);
    }

    RootPanel.get().add(picked);
    // ExampleTickerConfig returns "news.json" unchanged, so the request is relative to the host
    // page and shows a new item every 2000 ms.
    Ticker news = new Ticker(new ExampleTickerConfig("news.json"));
    RootPanel.get().add(news);
    // Without start, TickerTest shows that only the first item is loaded and shown.
    news.start();
  }
}
