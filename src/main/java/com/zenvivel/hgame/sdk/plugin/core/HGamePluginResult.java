/*
 * Status, payload and messages of one plugin reply; toJson turns it into the object passed to the
 * page callback, for example {"status":"ERROR","data":"","message":"unsupported","extra":""}.
 */
package com.zenvivel.hgame.sdk.plugin.core;

import com.google.gson.Gson;

public class HGamePluginResult {

    public enum Status {
        SUCCESS, ERROR, CANCEL
    }

    private final Status status;
    private final Object data;
    private final String message;
    private final String extra;

    public HGamePluginResult(Status status, Object data, String message, String extra) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.extra = extra;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
