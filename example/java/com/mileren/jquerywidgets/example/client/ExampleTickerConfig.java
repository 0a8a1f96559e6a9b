package com.mileren.jquerywidgets.example.client;

import com.mileren.jquerywidgets.shared.ticker.vo.Messages;
import com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig;

/**
 * The example's ticker settings: a new item every two seconds from a JSON file beside the page.
 */
public class ExampleTickerConfig implements TickerConfig {
  private final String url;

  public ExampleTickerConfig(String url) {
    this.url = url;
  }

  public String url() {
    return url;
  }

  public int timeout() {
    return 500;
  }

  public int interval() {
    return 2000;
  }

  public Messages messages() {
    return new Messages().setEmpty("No news").setError("The news could not be loaded")
        .setLoading("Loading the news...");
  }
}
