/*
 * Base for native plugins: initialize must hand over the interface before execute, since
 * subclasses read mInterface there.
 */
package com.zenvivel.hgame.sdk.plugin.core;

import com.zenvivel.hgame.sdk.browser.HGameInterface;

public abstract class HGamePlugin {

    protected HGameInterface mInterface;

    public void initialize(HGameInterface hGameInterface) {
        mInterface = hGameInterface;
    }

    /** Returns whether the plugin took the action. */
    public abstract boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext);
}
