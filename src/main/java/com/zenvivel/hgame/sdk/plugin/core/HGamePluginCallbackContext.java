/*
 * Carries a page callback name for one plugin call and posts results to it through the interface;
 * setCallbackName redirects later results to another page function.
 */
package com.zenvivel.hgame.sdk.plugin.core;

import com.zenvivel.hgame.sdk.browser.HGameInterface;

public class HGamePluginCallbackContext {

    private final HGameInterface mInterface;
    private String mCallbackName;

    public HGamePluginCallbackContext(HGameInterface hGameInterface, String callbackName) {
        mInterface = hGameInterface;
        mCallbackName = callbackName;
    }

    public void setCallbackName(String callbackName) {
        mCallbackName = callbackName;
    }

    public void sendPluginResult(HGamePluginResult result) {
        mInterface.onPostResult(mCallbackName, result);
    }
}
