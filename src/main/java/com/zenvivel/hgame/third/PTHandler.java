/*
 * Connects the game's third-party handler contract to MiCommplatform for SDK setup, login and
 * payment. init registers a showPayView action that turns the JS pay arguments into a pay call,
 * starts the SDK with the app id and key, and reports init success. login maps the SDK's result
 * code onto the SSO login listener; pay builds a MiBuyInfo from PTPayData JSON, starts payment on
 * the UI thread and turns the returned code into a success, cancel or fail plugin result.
 * createIndexUrl adds the session and uid from login to the game URL, and every lifecycle hook is
 * left empty.
 */
package com.zenvivel.hgame.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvivel.hgame.model.UserLoginResult;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginResult;
import com.zenvivel.hgame.sdk.plugin.ext.pay.PayArguments;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class PTHandler extends ThirdPTBaseHandler {


    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    /**
     * Constructs a new instance
     *
     * @param mContext      上下文
     * @param loginListener 登录回调
     * @param initListener  初始化回调
     */
    public PTHandler(Activity mContext, SSOLoginCallback loginListener,
                     PTInitCallback initListener) {
        super(mContext, loginListener, initListener);
    }

    @Override
    public void init() {
        registerAction(new PTAction("showPayView") {
            @Override
            public void handleAction(String data, HGamePluginCallbackContext callbackContext) {
                // The callback name is set on the context before pay sends any result through it.
                callbackContext.setCallbackName("hdJsConn.payCallback");
                // payData is itself a JSON string, which pay parses a second time into PTPayData.
                PayArguments payArgs = new Gson().fromJson(data, PayArguments.class);
                pay(payArgs.payData, callbackContext);
            }
        });

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(MI_APP_ID);
        appInfo.setAppKey(MI_APP_KEY);
        MiCommplatform.Init(mContext, appInfo);
        // Success is reported as soon as Init returns; no SDK callback is awaited.
        mInitListener.onInitSuccess();
    }

    @Override
    public void initLogin() {

    }

    @Override
    public void initPay() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void login() {
        MiCommplatform.getInstance().miLogin(mContext, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                switch (code) {
                    case 0:
                        // On code 0 the numeric uid becomes a decimal string used both as the user
                        // id and as the openid of UserLoginResult, with the session id as its
                        // token; for example uid 12345 gives "12345".
                        long uid = accountInfo.getUid();
                        String session = accountInfo.getSessionId();
                        if (mLoginListener != null) {
                            mLoginListener.onSSOLoginSuccess(String.valueOf(uid), new UserLoginResult(session, String.valueOf(uid), ""));
                        }
                        break;
                    // Code -102 and any code not listed report failure, -12 reports cancel, and
                    // -18006 calls no listener at all.
                    case -102:
                        if (mLoginListener != null) {
                            mLoginListener.onSSOLoginFail("fail");
                        }
                        break;
                    case -12:
                        if (mLoginListener != null) {
                            mLoginListener.onSSOLoginCancel("cancel");
                        }
                        break;
                    case -18006:
                        break;
                    default:
                        if (mLoginListener != null) {
                            mLoginListener.onSSOLoginFail("fail");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void relogin() {

    }

    @Override
    public void pay(String payDataJson, HGamePluginCallbackContext callbackContext) {
        // Null or empty input sends no result to the callback context.
        if (!TextUtils.isEmpty(payDataJson)) {
            PTPayData ptPayData = new Gson().fromJson(payDataJson, PTPayData.class);
            final MiBuyInfo miBuyInfo = new MiBuyInfo();
            miBuyInfo.setCpOrderId(ptPayData.cpOrderId);
            // amount must be a decimal integer string, for example "600" gives 600. Other text,
            // including the default "", fails the payment.
            try {
                miBuyInfo.setAmount(Integer.parseInt(ptPayData.amount));
            } catch (NumberFormatException e) {
                sendPayFailResult("fail", callbackContext);
                return;
            }
            miBuyInfo.setCpUserInfo(ptPayData.cpUserInfo);
            Bundle extraInfo = new Bundle();
            // Every order carries the same extra bundle, the key "vip" with the value "vip".
            extraInfo.putString("vip", "vip");
            miBuyInfo.setExtraInfo(extraInfo);
            // The pay UI is started from the UI thread, and the listener's code decides the result
            // sent back through callbackContext.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MiCommplatform.getInstance().miUniPay(mContext, miBuyInfo, new OnPayProcessListener() {
                        @Override
                        public void finishPayProcess(int gamecode) {
                            // Only 0 counts as success and -18004 as cancel; every other code is
                            // sent as a failure.
                            switch (gamecode) {
                                case 0:
                                    sendPaySuccessResult("success", callbackContext);
                                    break;
                                case -18004:
                                    sendPayCancelResult("cance;", callbackContext);
                                    break;
                                default:
                                    sendPayFailResult("fail", callbackContext);
                                    break;
                            }
                        }
                    });
                }
            });


        }
    }

    @Override
    public String createIndexUrl(String originUrl, UserLoginResult loginResult) {
        // The token and openid set at login hold the session and uid; for example "index.html"
        // with token "abc" and uid "7" gives "index.html?session=abc&uid=7", with values inserted
        // as they are.
        String session = loginResult.getToken();
        String uid = loginResult.getOpenid();
        return originUrl + "?" + "session" + "=" + session + "&" + "uid"
                + "=" + uid;
    }

    @Override
    public void exitApplication() {
        // The activity is finished first, then the process is killed; System.exit follows the kill
        // call.
        mContext.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    protected void sendPayFailResult(String payResultData, HGamePluginCallbackContext callbackContext) {
        // The message is the given text with a "fail:" prefix, so "fail" becomes "fail:fail".
        HGamePluginResult result = new HGamePluginResult(HGamePluginResult.Status.ERROR, "fail:" + payResultData, "支付失败", "");
        callbackContext.sendPluginResult(result);
    }

    /**
     * 发送支付取消结果
     */
    private void sendPayCancelResult(String payResultData, HGamePluginCallbackContext callbackContext) {
        // payResultData is not used; the message is always "cancel".
        HGamePluginResult result = new HGamePluginResult(HGamePluginResult.Status.CANCEL, "cancel", "支付取消", "");
        callbackContext.sendPluginResult(result);
    }

    /**
     * 发送支付成功结果
     */
    private void sendPaySuccessResult(String payResultData, HGamePluginCallbackContext callbackContext) {
        // As with cancel, the passed text is ignored and the message is always "success".
        HGamePluginResult result = new HGamePluginResult(HGamePluginResult.Status.SUCCESS, "success", "支付成功,请耐心等待游戏发货", "");
        callbackContext.sendPluginResult(result);
    }


}
