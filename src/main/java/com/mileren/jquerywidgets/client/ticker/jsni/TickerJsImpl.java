package com.mileren.jquerywidgets.client.ticker.jsni;

import com.mileren.jquerywidgets.client.ticker.Ticker;
import com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.Element;

public class TickerJsImpl {

    
  /**
   * Copies the config into the plugin settings. [0] returns the first DOM element from the
   * plugin's result, which start and stop wrap again.
   */
  static native JavaScriptObject create(Ticker ticker, TickerConfig config) /*-{
    var messages = config.@com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig::messages()();
    var settings = {
      url: config.@com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig::url()(),
      timeout: config.@com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig::timeout()(),
      interval: config.@com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig::interval()(),
      messages: {
        empty: messages.@com.mileren.jquerywidgets.shared.ticker.vo.Messages::getEmpty()(),
        error: messages.@com.mileren.jquerywidgets.shared.ticker.vo.Messages::getError()(),
        loading: messages.@com.mileren.jquerywidgets.shared.ticker.vo.Messages::getLoading()()
      }
    };
    return $wnd.jQuery(ticker.@com.mileren.jquerywidgets.client.ticker.Ticker::getElement()()).ticker(settings)[0];
  }-*/;
  
  static native JavaScriptObject start(Ticker ticker, TickerConfig config) /*-{
    $wnd.jQuery(ticker.@com.mileren.jquerywidgets.client.ticker.Ticker::getJso()()).ticker('start');
  }-*/;
  

  static native void stop(Ticker ticker) /*-{
    return $wnd.jQuery(ticker.@com.mileren.jquerywidgets.client.ticker.Ticker::getJso()()).ticker('stop');
  }-*/;
  
  /**
   * Splits ms evenly, so 600 gives 300 each. jQuery queues both effects, so they run in sequence.
   */
  static native void tick(Element elm, int ms) /*-{
    $wnd.jQuery(elm).slideUp(ms/2);
    $wnd.jQuery(elm).slideDown(ms/2);
  }-*/;
  
  
  
    
}
