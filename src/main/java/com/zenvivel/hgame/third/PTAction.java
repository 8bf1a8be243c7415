/*
 * A named platform action; the handler finds it by name and passes it the raw page arguments.
 */
package com.zenvivel.hgame.third;

import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

public abstract class PTAction {

    public final String name;

    public PTAction(String name) {
        this.name = name;
    }

    public abstract void handleAction(String data, HGamePluginCallbackContext callbackContext);
}
