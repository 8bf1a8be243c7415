/*
 * Base for a third-party platform handler. It holds the activity and the init and login listeners,
 * and keeps a registry of named actions. It leaves init, login, payment, lifecycle forwarding,
 * start URL building and exit to subclasses. Subclasses register PTActions, and handleAction
 * dispatches page calls to them by name.
 */
package com.zenvivel.hgame.third;

import android.app.Activity;
import android.content.Intent;

import com.zenvivel.hgame.model.UserLoginResult;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

import java.util.HashMap;

public abstract class ThirdPTBaseHandler {

    protected Activity mContext;
    protected SSOLoginCallback mLoginListener;
    protected PTInitCallback mInitListener;
    private final HashMap<String, PTAction> mActions = new HashMap<String, PTAction>();

    public ThirdPTBaseHandler(Activity mContext, SSOLoginCallback loginListener, PTInitCallback initListener) {
        this.mContext = mContext;
        this.mLoginListener = loginListener;
        this.mInitListener = initListener;
    }

    protected void registerAction(PTAction action) {
        // A second action with the same name replaces the first.
        mActions.put(action.name, action);
    }

    /**
     * Returns false for an unregistered name, so the plugin manager can pass the call to
     * onExecuteExtPlugin; otherwise the action runs on the calling thread and replies, if at all,
     * through the callback context.
     */
    public boolean handleAction(String name, String data, HGamePluginCallbackContext callbackContext) {
        PTAction action = mActions.get(name);
        if (action == null) {
            return false;
        }
        action.handleAction(data, callbackContext);
        return true;
    }

    public abstract void init();
    public abstract void initLogin();
    public abstract void initPay();
    public abstract void onCreate();
    public abstract void onStart();
    public abstract void onResume();
    public abstract void onRestart();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onDestroy();
    public abstract void onNewIntent(Intent intent);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void login();
    public abstract void relogin();
    public abstract void pay(String payDataJson, HGamePluginCallbackContext callbackContext);
    public abstract String createIndexUrl(String originUrl, UserLoginResult loginResult);
    public abstract void exitApplication();
}
