/*
 * Static entry points for the jQuery ticker plugin, forwarding to TickerJsImpl; create builds the
 * plugin settings from the config, and start and stop reuse the element create returned, read back
 * through Ticker.getJso.
 */
package com.mileren.jquerywidgets.client.ticker.jsni;

import com.mileren.jquerywidgets.client.ticker.Ticker;
import com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig;
import com.google.gwt.core.client.JavaScriptObject;

public class NativeTicker extends JavaScriptObject{

    
    protected NativeTicker(){
    }

    public static JavaScriptObject create(Ticker ticker, TickerConfig config){
        return TickerJsImpl.create(ticker, config);
    }

    public static JavaScriptObject start(Ticker ticker, TickerConfig config) {
        return TickerJsImpl.start(ticker,config);
    }
    
    public static void stop(Ticker ticker) {
        TickerJsImpl.stop(ticker);
    }

    
}
