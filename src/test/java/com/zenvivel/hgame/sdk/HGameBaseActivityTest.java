/*
 * Robolectric tests that launch the game activity with a chosen sign-in code and drive the page
 * bridge directly. call invokes the bridge, drains the main looper so posted results land, and
 * returns the last URL loaded. Tests then check the game URL, toasts, lifecycle forwarding or the
 * javascript: callback a plugin produced.
 */
package com.zenvivel.hgame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.QbSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zenvivel.hgame.sdk.browser.base.HGameWebView;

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

    private ActivityController<HGameBaseActivity> controller;
    private ShadowWebView page;

    /**
     * Returns the started activity and, when sign-in produced a web view, stores its shadow in
     * page for later checks.
     */
    HGameBaseActivity launch(int loginCode) {
        HashMap<String, Object> settings = new HashMap<String, Object>();
        settings.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(settings);
        // The sign-in result code the platform reports; the tests treat 0 as success.
        MiCommplatform.loginCode = loginCode;
        // setup drives the activity through create, start, resume and visible; by its return the
        // sign-in result has been delivered, which the first test relies on.
        controller = Robolectric.buildActivity(HGameBaseActivity.class).setup();
        HGameWebView appView = controller.get().appView;
        // appView stays null when sign-in fails, as the fail and cancel test asserts.
        if (appView != null) {
            // Child 0 is the web view because the game page is loaded with the title row hidden.
            com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) appView.getMainContentView().getChildAt(0);
            page = shadowOf((android.webkit.WebView) x5.getView());
        }
        return controller.get();
    }

    private String call(String service, String action, String rawArgs) {
        ((HGameWebView) page.getJavascriptInterface("HGameBridge")).exec(service, action, "cb", rawArgs);
        // Runs UI-thread posts, such as onPostResult's javascript: load and the platform's posted
        // results, before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page.getLastLoadedUrl();
    }

    @Test
    public void launchSignsInAndLoadsTheGameWithTheSession() {
        HGameBaseActivity activity = launch(0);
        String session = HGameSDKAndroid.getLoginResult().getToken();
        // The expected start URL is game_url with session set to the token and uid set to the
        // openid.
        assertEquals("http://localhost:8080/index.html?session=" + session + "&uid="
                + HGameSDKAndroid.getLoginResult().getOpenid(), page.getLastLoadedUrl());
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, root.getChildCount());
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
    }

    @Test
    public void signInFailAndCancelAreToldAndLoadNothing() {
        // Code -102 toasts fail, -12 toasts cancel, and -18006 shows no toast; none of them
        // creates a web view.
        int[] codes = {-102, -12, -18006};
        String[] toasts = {"fail", "cancel", null};
        for (int i = 0; i < codes.length; i++) {
            ShadowToast.reset();
            assertNull(launch(codes[i]).appView);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Loading a URL directly still builds the web view and its plugin manager.
        controller.get().loadUrl("http://localhost/", null, false);
        assertTrue(controller.get().appView.mPluginManager != null);
    }

    @Test
    public void lifecycleReachesAnalyticsAndTheWebView() {
        launch(0);
        ShadowLog.clear();
        controller.pause();
        assertTrue(page.wasOnPauseCalled());
        controller.resume();
        assertTrue(page.wasOnResumeCalled());
        // Exactly one pause and one resume log from the analytics agent since the log was cleared.
        assertEquals(2, ShadowLog.getLogsForTag("MobclickAgent").size());
        controller.pause().stop().destroy();
        assertTrue(page.wasDestroyCalled());
    }

    @Test
    public void payResultsReachThePayCallback() {
        launch(0);
        // Pay codes 0, -18004 and -18003 map to SUCCESS, CANCEL and ERROR on hdJsConn.payCallback,
        // not on cb.
        int[] codes = {0, -18004, -18003};
        String[] statuses = {"SUCCESS", "CANCEL", "ERROR"};
        for (int i = 0; i < codes.length; i++) {
            MiCommplatform.payCode = codes[i];
            // rawArgs is JSON whose payData field holds the order as a JSON string, here amount
            // 600.
            assertTrue(call("Pay", "showPayView", "{\"payData\":\"{\\\"amount\\\":\\\"600\\\"}\"}")
                    .startsWith("javascript:hdJsConn.payCallback({\"status\":\"" + statuses[i]));
        }
        String last = page.getLastLoadedUrl();
        // Empty payData loads nothing, so the last URL is unchanged.
        assertEquals(last, call("Pay", "showPayView", "{\"payData\":\"\"}"));
    }

    @Test
    public void appReloadsAndCloses() {
        HGameBaseActivity activity = launch(0);
        call("App", "reload", null);
        // The reload is posted to the UI thread, so it counts only after call drains the looper.
        assertEquals(1, page.getReloadInvocations());
        call("App", "closeApp", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ssoLoginOpensTheGameWithANewSession() {
        launch(0);
        String first = page.getLastLoadedUrl();
        String url = call("SSOLogin", "login", null);
        assertTrue(url.startsWith("http://localhost:8080/index.html?session=") && !url.equals(first));
    }

    @Test
    public void loginAndInfoAnswerThePage() {
        launch(0);
        assertTrue(call("Login", "getLoginInfo", null).startsWith("javascript:cb({\"status\":\"SUCCESS\",\"data\":{\"token\":\""
                + HGameSDKAndroid.getLoginResult().getToken()));
        assertTrue(call("Info", "getInfo", null).contains("\"versionName\":\"1.0\""));
    }

    @Test
    public void shortCutIsPinnedOrRefused() {
        ShortcutManager manager = launch(0).getSystemService(ShortcutManager.class);
        assertTrue(call("ShortCut", "createShortCut", null).startsWith("javascript:cb({\"status\":\"SUCCESS\""));
        // One shortcut is pinned; after support is turned off, the same action replies ERROR.
        assertEquals(1, manager.getPinnedShortcuts().size());
        shadowOf(manager).setIsRequestPinShortcutSupported(false);
        assertTrue(call("ShortCut", "createShortCut", null).startsWith("javascript:cb({\"status\":\"ERROR\""));
    }

    @Test
    public void shareAndEventReachTheSystem() {
        HGameBaseActivity activity = launch(0);
        call("Share", "share", "my score");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent, whose text is the raw arguments.
        assertEquals("my score", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ShadowLog.clear();
        call("MC", "onEvent", "level_up");
        assertEquals("onEvent level_up", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    @Test
    public void untakenCallsAnswerNothing() {
        launch(0);
        String last = page.getLastLoadedUrl();
        // Neither an unknown service nor an unknown action of a known service loads anything.
        assertEquals(last, call("Nope", "x", null));
        assertEquals(last, call("Info", "x", null));
    }
}
