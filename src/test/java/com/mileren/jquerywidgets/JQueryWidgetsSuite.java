package com.mileren.jquerywidgets;

import com.google.gwt.junit.tools.GWTTestSuite;
import com.mileren.jquerywidgets.client.ccombo.CComboTest;
import com.mileren.jquerywidgets.client.sexycombo.SxComboTest;
import com.mileren.jquerywidgets.client.ticker.TickerTest;

import junit.framework.Test;

/**
 * All widget tests in one run, so the test module is compiled once with every test class in it.
 */
public class JQueryWidgetsSuite extends GWTTestSuite {
  public static Test suite() {
    GWTTestSuite suite = new GWTTestSuite("jQuery widgets");
    suite.addTestSuite(CComboTest.class);
    suite.addTestSuite(SxComboTest.class);
    suite.addTestSuite(TickerTest.class);
    return suite;
  }
}
