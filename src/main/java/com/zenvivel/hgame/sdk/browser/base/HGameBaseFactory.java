/*
 * Abstract source of game web views, chosen by core type and title flag.
 */
package com.zenvivel.hgame.sdk.browser.base;

public abstract class HGameBaseFactory {

    public enum HGameCoreType {
        X5_WEB_VIEW
    }

    public abstract HGameWebView createWebView(HGameCoreType coreType, boolean showTitle);
}
