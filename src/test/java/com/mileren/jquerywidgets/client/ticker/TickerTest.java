/*
 * Tests Ticker against JSON files under the module base URL, with the short timeout and interval
 * set in Config. The tests are asynchronous: whenShown polls every 20 ms for the text of the last
 * item in the chosen .gs-ticker and runs its continuation once that text matches. Nested whenShown
 * calls check items in sequence. A test that does not reach finishTest within the delayTestFinish
 * limit fails.
 */
package com.mileren.jquerywidgets.client.ticker;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.RootPanel;
import com.mileren.jquerywidgets.client.WidgetTestCase;
import com.mileren.jquerywidgets.shared.ticker.vo.Messages;
import com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig;

public class TickerTest extends WidgetTestCase {

  /** The caller's config, as a GWT app hands one to its Ticker. */
  static class Config implements TickerConfig {
    /**
     * This is a file name relative to GWT.getModuleBaseURL(), such as "items.json".
     */
    private final String file;

    Config(String file) {
      this.file = file;
    }

    public String url() {
      return GWT.getModuleBaseURL() + file;
    }

    public int timeout() {
      return 50;
    }

    /**
     * A 200 ms interval keeps the tests fast, and the stop check waits three of these intervals.
     */
    public int interval() {
      return 200;
    }

    public Messages messages() {
      return new Messages().setEmpty("Nothing yet").setError("No news").setLoading("Loading");
    }
  }

  private static Ticker attach(String file) {
    Ticker ticker = new Ticker(new Config(file));
    RootPanel.get().add(ticker);
    return ticker;
  }

  /** Runs then once the last item of the ticker shows the text. */
  private void whenShown(final int ticker, final String shown, final Runnable then) {
    delayTestFinish(5000);
    new Timer() {
      @Override
      public void run() {
        // ":eq(n)" picks the n-th ticker in page order, so the first attached ticker is 0 and the
        // second is 1.
        if (shown.equals(text(".gs-ticker:eq(" + ticker + ") li:last"))) {
          // Cancelling before then runs makes sure the continuation runs only once, even though
          // the timer repeats.
          cancel();
          then.run();
        }
      }
    }.scheduleRepeating(20);
  }

  public void testLoadsItemsFromTheUrl() {
    attach("items.json");
    // Right after attach, the single item shows the loading message from Config.
    assertEquals("Loading", text(".gs-ticker li"));
    whenShown(0, "first", new Runnable() {
      public void run() {
        // Without start, the ticker holds a single item once "first" has loaded.
        assertEquals(1, count(".gs-ticker li"));
        finishTest();
      }
    });
  }

  public void testStartShowsItemsInTurnUntilStop() {
    final Ticker ticker = attach("items.json");
    ticker.start();
    whenShown(0, "second", new Runnable() {
      public void run() {
        whenShown(0, "third", new Runnable() {
          public void run() {
            // After stop, the test waits 600 ms, which is three intervals. The one remaining item
            // must still read "third".
            ticker.stop();
            new Timer() {
              @Override
              public void run() {
                assertEquals("the old item taken away, no new one", "third", text(".gs-ticker li"));
                finishTest();
              }
            }.schedule(3 * 200);
          }
        });
      }
    });
  }

  /**
   * missing.json should bring up the error message in ticker 0, and empty.json the empty message
   * in ticker 1.
   */
  public void testErrorAndEmptyMessages() {
    attach("missing.json");
    attach("empty.json");
    whenShown(0, "No news", new Runnable() {
      public void run() {
        whenShown(1, "Nothing yet", new Runnable() {
          public void run() {
            finishTest();
          }
        });
      }
    });
  }
}
