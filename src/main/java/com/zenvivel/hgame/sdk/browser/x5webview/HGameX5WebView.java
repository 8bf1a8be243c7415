/*
 * Adapts an X5 WebView to HGameWebView: it turns on JavaScript, exposes itself to the page under
 * BRIDGE_NAME so the page can call exec, and forwards loading and lifecycle calls to the wrapped
 * view.
 */
package com.zenvivel.hgame.sdk.browser.x5webview;

import com.tencent.smtt.sdk.WebView;
import com.zenvivel.hgame.sdk.browser.HGameInterface;
import com.zenvivel.hgame.sdk.browser.base.HGameWebView;

public class HGameX5WebView extends HGameWebView {

    private final WebView mWebView;

    public HGameX5WebView(HGameInterface hGameInterface, WebView webView, boolean showTitle) {
        super(hGameInterface, webView, showTitle);
        mWebView = webView;
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The page sees this object as a global named HGameBridge, and only methods marked
        // @JavascriptInterface, such as exec, are callable from it.
        mWebView.addJavascriptInterface(this, BRIDGE_NAME);
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onReload() {
        // Page calls arrive off the UI thread.
        mInterface.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.reload();
            }
        });
    }

    @Override
    public void resume() {
        mWebView.onResume();
    }

    @Override
    public void pause() {
        mWebView.onPause();
    }

    @Override
    public void destroy() {
        mWebView.destroy();
    }
}
