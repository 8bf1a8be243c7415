/*
 * Starts the platform handler for an activity, then chains the handler's init success into login
 * and a successful login into loading the game page. The handler and the latest login result sit
 * in static fields, so plugins can reach them without a reference to the activity. Both stay null
 * until initWithHGameActivity runs, and the result stays null until a login succeeds.
 */
package com.zenvivel.hgame.sdk;

import android.widget.Toast;

import com.zenvivel.hgame.model.UserLoginResult;
import com.zenvivel.hgame.sdk.browser.base.HGameBaseFactory;
import com.zenvivel.hgame.sdk.config.HGamePreferences;
import com.zenvivel.hgame.third.PTHandler;
import com.zenvivel.hgame.third.PTInitCallback;
import com.zenvivel.hgame.third.SSOLoginCallback;
import com.zenvivel.hgame.third.ThirdPTBaseHandler;

public class HGameSDKAndroid {

    private static ThirdPTBaseHandler sHandler;
    private static UserLoginResult sLoginResult;

    public static void initWithHGameActivity(final HGameBaseActivity activity) {
        sHandler = new PTHandler(activity, new SSOLoginCallback() {
            @Override
            public void onSSOLoginSuccess(String uid, UserLoginResult result) {
                // Overwritten on each successful login, so a later login or relogin replaces what
                // getLoginResult returns.
                sLoginResult = result;
                activity.loadUrl(sHandler.createIndexUrl(HGamePreferences.getGameUrl(), result),
                        HGameBaseFactory.HGameCoreType.X5_WEB_VIEW, false);
            }

            @Override
            public void onSSOLoginFail(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSSOLoginCancel(String msg) {
                onSSOLoginFail(msg);
            }
        }, new PTInitCallback() {
            @Override
            public void onInitSuccess() {
                sHandler.login();
            }
        });
        // Called only after sHandler is assigned, because the callbacks above read sHandler.
        sHandler.init();
    }

    public static ThirdPTBaseHandler getHandler() {
        return sHandler;
    }

    public static UserLoginResult getLoginResult() {
        return sLoginResult;
    }
}
