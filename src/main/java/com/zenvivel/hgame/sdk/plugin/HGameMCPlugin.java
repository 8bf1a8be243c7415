/*
 * Forwards page events to the analytics agent with the activity as context; only onEvent is taken,
 * and no result is sent back.
 */
package com.zenvivel.hgame.sdk.plugin;

import com.umeng.analytics.MobclickAgent;
import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

/**
 * Counts an analytics event; rawArgs is the event id.
 */
public class HGameMCPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if (!"onEvent".equals(action)) {
            return false;
        }
        MobclickAgent.onEvent(mInterface.getActivity(), rawArgs);
        return true;
    }
}
