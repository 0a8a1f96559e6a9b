/*
 * Holds the ticker's empty, error and loading texts; setters return this for chaining, and
 * TickerJsImpl.create copies all three into the plugin's messages setting. Fields stay null until
 * set.
 */
package com.mileren.jquerywidgets.shared.ticker.vo;

public class Messages{

        private String empty;
        private String error;
        private String loading;
        
        public String getEmpty() {
            return empty;
        }
        
        public Messages setEmpty(String empty) {
            this.empty = empty;
            return this;
        }
        
        public String getError() {
            return error;
        }
        
        public Messages setError(String error) {
            this.error = error;
            return this;
        }
        
        public String getLoading() {
            return loading;
        }
        
        public Messages setLoading(String loading) {
            this.loading = loading;
            return this;
        }
    }
