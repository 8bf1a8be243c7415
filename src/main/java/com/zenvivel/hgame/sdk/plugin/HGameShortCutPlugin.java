/*
 * Asks the launcher to pin a shortcut that reopens the current activity. It replies SUCCESS when
 * the request is made, and ERROR with message unsupported when pinning is not offered.
 */
package com.zenvivel.hgame.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;

public class HGameShortCutPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if (!"createShortCut".equals(action)) {
            return false;
        }
        Activity activity = mInterface.getActivity();
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        if (manager.isRequestPinShortcutSupported()) {
            // The fixed id game means every request targets the same shortcut; ShortcutManager
            // needs API level 26.
            manager.requestPinShortcut(new ShortcutInfo.Builder(activity, "game")
                    .setShortLabel(activity.getTitle())
                    .setIntent(new Intent(Intent.ACTION_MAIN).setClass(activity, activity.getClass()))
                    .build(), null);
            // With a null result IntentSender nothing reports whether the user accepted the pin,
            // so SUCCESS only means the request was sent.
            callbackContext.sendPluginResult(new HGamePluginResult(HGamePluginResult.Status.SUCCESS, "", "", ""));
        } else {
            callbackContext.sendPluginResult(new HGamePluginResult(HGamePluginResult.Status.ERROR, "", "unsupported", ""));
        }
        return true;
    }
}
