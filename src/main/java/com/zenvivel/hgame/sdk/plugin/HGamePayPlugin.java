/*
 * Passes every action to the platform handler's handleAction, so the pay actions are whatever that
 * handler registered; unregistered names return false.
 */
package com.zenvivel.hgame.sdk.plugin;

import com.zenvivel.hgame.sdk.HGameSDKAndroid;
import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

public class HGamePayPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        return HGameSDKAndroid.getHandler().handleAction(action, rawArgs, callbackContext);
    }
}
