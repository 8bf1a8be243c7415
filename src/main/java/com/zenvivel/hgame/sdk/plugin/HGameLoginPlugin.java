/*
 * Returns the current login result to the page for getLoginInfo; other actions return false.
 */
package com.zenvivel.hgame.sdk.plugin;

import com.zenvivel.hgame.sdk.HGameSDKAndroid;
import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;

public class HGameLoginPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if (!"getLoginInfo".equals(action)) {
            return false;
        }
        // Before any successful login the result is null, and Gson leaves a null data field out of
        // the JSON.
        callbackContext.sendPluginResult(new HGamePluginResult(HGamePluginResult.Status.SUCCESS,
                HGameSDKAndroid.getLoginResult(), "", ""));
        return true;
    }
}
