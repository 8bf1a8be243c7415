package com.zenvivel.hgame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.QbSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HGameBaseActivityTest {

    static ActivityController<HGameBaseActivity> launch(int loginCode) {
        HashMap<String, Object> settings = new HashMap<String, Object>();
        settings.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(settings);
        MiCommplatform.loginCode = loginCode;
        return Robolectric.buildActivity(HGameBaseActivity.class).setup();
    }

    static ShadowWebView webView(HGameBaseActivity activity) {
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) activity.appView.getMainContentView().getChildAt(0);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    @Test
    public void launchSignsInAndLoadsTheGameWithTheSession() {
        HGameBaseActivity activity = launch(0).get();
        String session = HGameSDKAndroid.getLoginResult().getToken();
        assertTrue(session.matches("[0-9a-f-]{36}"));
        assertEquals("http://localhost:8080/index.html?session=" + session + "&uid="
                + HGameSDKAndroid.getLoginResult().getOpenid(), webView(activity).getLastLoadedUrl());
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, root.getChildCount());
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
    }

    @Test
    public void signInFailAndCancelAreToldAndLoadNothing() {
        int[] codes = {-102, -12, 7, -18006};
        String[] toasts = {"fail", "cancel", "fail", null};
        for (int i = 0; i < codes.length; i++) {
            ShadowToast.reset();
            assertNull(launch(codes[i]).get().appView);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void lifecycleReachesAnalyticsAndTheWebView() {
        ActivityController<HGameBaseActivity> controller = launch(0);
        ShadowWebView webView = webView(controller.get());
        ShadowLog.clear();
        controller.pause();
        assertTrue(webView.wasOnPauseCalled());
        controller.resume();
        assertTrue(webView.wasOnResumeCalled());
        assertEquals(2, ShadowLog.getLogsForTag("MobclickAgent").size());
        controller.pause().stop().destroy();
        assertTrue(webView.wasDestroyCalled());
    }
}
