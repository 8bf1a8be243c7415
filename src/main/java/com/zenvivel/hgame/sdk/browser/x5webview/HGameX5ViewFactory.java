/*
 * Builds the X5-backed game web view on the interface's activity; the core type argument is not
 * read, so every call gives an HGameX5WebView with the given title flag.
 */
package com.zenvivel.hgame.sdk.browser.x5webview;

import com.tencent.smtt.sdk.WebView;
import com.zenvivel.hgame.sdk.browser.HGameInterface;
import com.zenvivel.hgame.sdk.browser.base.HGameBaseFactory;
import com.zenvivel.hgame.sdk.browser.base.HGameWebView;

public class HGameX5ViewFactory extends HGameBaseFactory {

    private final HGameInterface mInterface;

    public HGameX5ViewFactory(HGameInterface hGameInterface) {
        mInterface = hGameInterface;
    }

    @Override
    public HGameWebView createWebView(HGameCoreType coreType, boolean showTitle) {
        return new HGameX5WebView(mInterface, new WebView(mInterface.getActivity()), showTitle);
    }
}
