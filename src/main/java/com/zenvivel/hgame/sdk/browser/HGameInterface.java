/*
 * Contract between the web view layer, its plugins and the hosting screen; plugins use it to post
 * results to named page callbacks and to hand on actions no built-in plugin takes.
 */
package com.zenvivel.hgame.sdk.browser;

import android.app.Activity;

import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;

public interface HGameInterface {

    Activity getActivity();

    Object onMessage(String id, Object data);

    void onPostResult(String type, HGamePluginResult result);

    void onReload();

    void onExecuteExtPlugin(String action, String rawArgs, HGamePluginCallbackContext callBackContext);

    void onCloseApp();
}
