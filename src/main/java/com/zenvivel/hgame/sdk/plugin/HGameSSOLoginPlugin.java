/*
 * Starts login or relogin on the platform handler without sending a result through the callback
 * context; other actions return false.
 */
package com.zenvivel.hgame.sdk.plugin;

import com.zenvivel.hgame.sdk.HGameSDKAndroid;
import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

public class HGameSSOLoginPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if ("login".equals(action)) {
            HGameSDKAndroid.getHandler().login();
        } else if ("relogin".equals(action)) {
            HGameSDKAndroid.getHandler().relogin();
        } else {
            return false;
        }
        return true;
    }
}
