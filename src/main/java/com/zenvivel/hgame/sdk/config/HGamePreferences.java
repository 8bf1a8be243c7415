/*
 * Caches the game URL read from the game_url string resource; initialize must run before
 * getGameUrl, which gives null until then.
 */
package com.zenvivel.hgame.sdk.config;

import android.content.Context;

public class HGamePreferences {

    private static String sGameUrl;

    public static void initialize(Context context) {
        int resId = context.getResources().getIdentifier("game_url", "string", context.getPackageName());
        sGameUrl = context.getString(resId);
    }

    public static String getGameUrl() {
        return sGameUrl;
    }
}
