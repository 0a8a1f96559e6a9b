/*
 * Widget that renders as a ul with hidden overflow and binds the jQuery ticker plugin to it on
 * attach; start and stop then act on the element kept in jso.
 */
package com.mileren.jquerywidgets.client.ticker;

import com.mileren.jquerywidgets.client.ticker.jsni.NativeTicker;
import com.mileren.jquerywidgets.shared.ticker.vo.TickerConfig;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;

public class Ticker extends Widget {

    private final TickerConfig config;
    private JavaScriptObject jso;
    
    public Ticker(TickerConfig config) {
        // Checked only when Java assertions are enabled; the other config fields are not checked.
        assert config.url()!=null : "url and data must be initialized!";
        this.config = config;
        Element ul = DOM.createElement("ul");
        ul.getStyle().setOverflow(Style.Overflow.HIDDEN);
        setElement(ul);
        addStyleName("gs-ticker");
    }
    
    @Override
    protected void onLoad() {
        super.onLoad();
        // Runs on each attach and replaces jso; before the first attach jso is null, so start and
        // stop need the widget attached first.
        jso = NativeTicker.create(this,config);
    }

    public void start(){
        NativeTicker.start(this,config);
    }
    
    public void stop(){
        NativeTicker.stop(this);
    }
    
    public JavaScriptObject getJso() {
        return jso;
    }
   
}
