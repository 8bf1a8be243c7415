/*
 * Stand-in for the game platform SDK's sign-in and billing. Results come later on the main looper:
 * loginCode with a fresh account, and payCode (unpaid unless a test sets it).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {

    public static int loginCode = 0;
    public static int payCode = -18003;
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static long sNextUid = 1;

    public static void Init(Context context, MiAppInfo appInfo) {
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        int code = loginCode;
        MiAccountInfo account = new MiAccountInfo(sNextUid++, UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> listener.finishLoginProcess(code, account));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "miUniPay " + buyInfo);
        int code = payCode;
        new Handler(Looper.getMainLooper()).post(() -> listener.finishPayProcess(code));
    }
}
