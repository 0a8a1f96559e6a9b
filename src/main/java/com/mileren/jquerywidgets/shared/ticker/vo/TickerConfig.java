package com.mileren.jquerywidgets.shared.ticker.vo;

/**
 * Read into the jQuery ticker plugin's settings when the ticker is created. The timeout and
 * interval values are in milliseconds.
 */
public interface TickerConfig {
    /**
     * @return url The resource that returns the data
     */
    String url();
    
    /**
     * @return timeout The time the ticker waits before removing the old item (in msecs)
     */
    int timeout();

    /**
     * @return interval Time between new items (msec)
     */
    int interval();
    
    /**
     * @return messages Messages for an empty state, error and loading.
     */
    Messages messages();
    
 }
