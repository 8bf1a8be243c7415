/*
 * Wraps a platform web view in a vertical layout with an optional title row, and bridges the page
 * to native plugins. The page calls exec through the object registered under BRIDGE_NAME, and the
 * plugin manager dispatches the call. Results come back through onPostResult as a javascript: URL
 * loaded on the UI thread. initPlugins has to run before the first exec, since exec uses
 * mPluginManager.
 */
package com.zenvivel.hgame.sdk.browser.base;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvivel.hgame.sdk.browser.HGameInterface;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginEntry;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginManager;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;

import java.util.ArrayList;

public abstract class HGameWebView {

    public static final String BRIDGE_NAME = "HGameBridge";
    public HGamePluginManager mPluginManager;
    protected HGameInterface mInterface;
    private final LinearLayout mMainContentView;

    protected HGameWebView(HGameInterface hGameInterface, View webView, boolean showTitle) {
        mInterface = hGameInterface;
        Activity activity = hGameInterface.getActivity();
        mMainContentView = new LinearLayout(activity);
        mMainContentView.setOrientation(LinearLayout.VERTICAL);
        if (showTitle) {
            TextView title = new TextView(activity);
            title.setText(activity.getTitle());
            mMainContentView.addView(title);
        }
        // The web view fills the layout and is added after the title, so it is child 0 only when
        // showTitle is false.
        mMainContentView.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void initPlugins(HGameInterface hGameInterface, ArrayList<HGamePluginEntry> entries) {
        mPluginManager = new HGamePluginManager(hGameInterface, entries);
    }

    public LinearLayout getMainContentView() {
        return mMainContentView;
    }

    public void onPostResult(final String callbackName, final HGamePluginResult result) {
        // WebView calls have to happen on the UI thread, while results may be sent from the bridge
        // thread.
        mInterface.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For callback cb and a SUCCESS result with empty strings, this loads
                // javascript:cb({"status":"SUCCESS","data":"","message":"","extra":""}).
                loadUrl("javascript:" + callbackName + "(" + result.toJson() + ")");
            }
        });
    }

    @JavascriptInterface
    public void exec(String service, String action, String callbackName, String rawArgs) {
        mPluginManager.exec(service, action, callbackName, rawArgs);
    }

    public abstract void loadUrl(String url);

    public abstract void onReload();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();
}
