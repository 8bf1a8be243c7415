/*
 * Runs a full-screen web game and bridges its plugin calls and lifecycle to an HGameWebView.
 * onCreate fills pluginEntries, initializes HGamePreferences and HGameSDKAndroid, and removes the
 * title bar; the web view itself is built only on the first loadUrl call, on the UI thread. That
 * build creates the view through HGameX5ViewFactory, attaches the plugins and puts the view's
 * content under a black root FrameLayout with a splash image on top. Plugin results, reload and
 * pause/resume/destroy are forwarded to appView, and MobclickAgent is told of each resume and
 * pause.
 */
package com.zenvivel.hgame.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvivel.hgame.sdk.browser.HGameInterface;
import com.zenvivel.hgame.sdk.browser.base.HGameBaseFactory;
import com.zenvivel.hgame.sdk.browser.base.HGameWebView;
import com.zenvivel.hgame.sdk.browser.x5webview.HGameX5ViewFactory;
import com.zenvivel.hgame.sdk.config.HGamePreferences;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginEntry;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class HGameBaseActivity extends Activity implements HGameInterface {


    /**
     * The only message code mHandler acts on; createViews posts it with a delay so the splash is
     * removed even if nothing else dismisses it.
     */
    private static final int DISMISS_SPLASH = 100;
    protected HGameWebView appView;
    protected ArrayList<HGamePluginEntry> pluginEntries;
    private ImageView mSplashImageView;
    private FrameLayout root;
    /**
     * Built with no Looper argument, so it binds to the thread that constructs the activity, the
     * main thread, and dismissSplashView runs where views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DISMISS_SPLASH:
                    dismissSplashView();
                    break;
            }
        }
    };
    /**
     * True only from showSplashView until dismissSplashView; it keeps a second dismissal, from
     * loadUrl or the delayed message, from removing the view twice.
     */
    private boolean mSplashShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills pluginEntries now so the list is ready when init later hands it to initPlugins.
        loadConfig();
        HGameSDKAndroid.initWithHGameActivity(this);
        // requestFeature must come before any content is set; setContentView is only called later
        // in createViews, so this order holds.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void loadConfig() {
        // Each entry pairs a service name with a plugin class name; all eight pass true as the
        // third argument.
        pluginEntries = new ArrayList<HGamePluginEntry>();
        pluginEntries.add(new HGamePluginEntry("App", "com.zenvivel.hgame.sdk.plugin.HGameAppPlugin", true));
        pluginEntries.add(new HGamePluginEntry("Pay", "com.zenvivel.hgame.sdk.plugin.HGamePayPlugin", true));
        pluginEntries.add(new HGamePluginEntry("Login", "com.zenvivel.hgame.sdk.plugin.HGameLoginPlugin", true));
        pluginEntries.add(new HGamePluginEntry("Info", "com.zenvivel.hgame.sdk.plugin.HGameInfoPlugin", true));
        pluginEntries.add(new HGamePluginEntry("ShortCut", "com.zenvivel.hgame.sdk.plugin.HGameShortCutPlugin", true));
        pluginEntries.add(new HGamePluginEntry("Share", "com.zenvivel.hgame.sdk.plugin.HGameSharePlugin", true));
        pluginEntries.add(new HGamePluginEntry("SSOLogin", "com.zenvivel.hgame.sdk.plugin.HGameSSOLoginPlugin", true));
        pluginEntries.add(new HGamePluginEntry("MC", "com.zenvivel.hgame.sdk.plugin.HGameMCPlugin", true));
        HGamePreferences.initialize(this);
    }

    /**
     * Posted to the UI thread because it may create and attach views; coreType and showTitle are
     * used only while appView is null, so later calls just reuse the existing view.
     */
    public void loadUrl(final String url, final HGameBaseFactory.HGameCoreType coreType, final boolean showTitle) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (appView == null) {
                    init(coreType, showTitle);
                }
                // On the first call this runs right after init in the same runnable, so the splash
                // that createViews added is taken down at once.
                dismissSplashView();
                appView.loadUrl(url);
            }
        });
    }

    /**
     * Initialize webview.
     */
    private void init(HGameBaseFactory.HGameCoreType coreType, boolean showTitle) {
        // Only the X5 core is created here
        appView = new HGameX5ViewFactory(this)
                .createWebView(coreType, showTitle);
        // Plugins are attached only if the view has none yet, and the manager's init runs after
        // createViews has set the content view.
        if (appView.mPluginManager == null) {
            appView.initPlugins(this, pluginEntries);
        }
        createViews();
        if (appView.mPluginManager != null) {
            appView.mPluginManager.init();
        }
    }


    private void createViews() {
        root = new FrameLayout(this);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        LinearLayout contentView = appView.getMainContentView();

        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A view may have only one parent and addView throws IllegalStateException otherwise, so
        // contentView is detached from any other parent first.
        ViewParent mainViewParent = contentView.getParent();
        if (mainViewParent != null && mainViewParent != root) {
            ((ViewGroup) mainViewParent).removeView(contentView);
        }

        root.addView(contentView);

        setContentView(root);
        // The splash is added after the content view, so as the later FrameLayout child it is
        // drawn over the page.
        showSplashView();
        root.setBackgroundColor(Color.BLACK);

        try {
            // The flag is read by reflection at runtime; if the field is missing, the exception is
            // printed and no flag is added.
            int flagNeedsMenuKey = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null);
            getWindow().addFlags(flagNeedsMenuKey);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // 2500 ms after the views are built, the handler message removes the splash if it is still
        // showing.
        mHandler.sendEmptyMessageDelayed(DISMISS_SPLASH, 2500);
    }

    protected void showSplashView() {
        mSplashImageView = new ImageView(this);
        // Looks up a drawable named load_page in the app's own package by name rather than by a
        // compiled resource id.
        int resId = getResources().getIdentifier("load_page", "drawable", getActivity().getApplication().getPackageName());
        mSplashImageView.setImageResource(resId);
        mSplashImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mSplashImageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mSplashImageView);
        mSplashShowing = true;
    }

    protected void dismissSplashView() {
        // Does nothing if the splash was never shown or is already gone.
        if (mSplashImageView != null && mSplashShowing) {
            mSplashImageView.setVisibility(View.GONE);
            root.removeView(mSplashImageView);
            mSplashShowing = false;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Returns null for every id; no message is handled here.
        return null;
    }

    @Override
    public void onPostResult(String type, HGamePluginResult result) {
        appView.onPostResult(type, result);
    }

    @Override
    public void onReload() {
        appView.onReload();
    }

    @Override
    public void onExecuteExtPlugin(String action, String rawArgs, HGamePluginCallbackContext callBackContext) {

    }

    @Override
    public void onCloseApp() {
        finish();
    }

    @Override
    protected void onResume() {
        // Analytics are resumed before appView, and appView is null-checked because it only exists
        // after the first loadUrl.
        MobclickAgent.onResume(this);
        if (appView != null) {
            appView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        if (appView != null) {
            appView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        if (appView != null) {
            appView.destroy();
        }
        super.onDestroy();
    }


}
