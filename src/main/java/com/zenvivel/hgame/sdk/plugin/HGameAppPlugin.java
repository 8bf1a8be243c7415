/*
 * Handles the page's app-level actions: closing, reloading, and exiting through the platform
 * handler. Any other action returns false, so the plugin manager hands it to onExecuteExtPlugin.
 */
package com.zenvivel.hgame.sdk.plugin;

import com.zenvivel.hgame.sdk.HGameSDKAndroid;
import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

public class HGameAppPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if ("closeApp".equals(action)) {
            mInterface.onCloseApp();
        } else if ("reload".equals(action)) {
            mInterface.onReload();
        } else if ("exitApp".equals(action)) {
            HGameSDKAndroid.getHandler().exitApplication();
        } else {
            return false;
        }
        return true;
    }
}
