/*
 * Answers getInfo with the app's package name and version plus the device model and Android
 * release; other actions return false.
 */
package com.zenvivel.hgame.sdk.plugin;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;

import java.util.Map;

public class HGameInfoPlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if (!"getInfo".equals(action)) {
            return false;
        }
        Activity activity = mInterface.getActivity();
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // Map.of has no fixed iteration order, so JSON key order can differ; the page should
            // look keys up by name rather than by position.
            callbackContext.sendPluginResult(new HGamePluginResult(HGamePluginResult.Status.SUCCESS, Map.of(
                    "packageName", packageInfo.packageName, "versionName", packageInfo.versionName,
                    "model", Build.MODEL, "release", Build.VERSION.RELEASE), "", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when the package lookup fails, so that case sends no result and is not
        // passed on.
        return true;
    }
}
