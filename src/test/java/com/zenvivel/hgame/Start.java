package com.zenvivel.hgame;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tencent.smtt.sdk.QbSdk;
import com.zenvivel.hgame.sdk.HGameBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The start (not a test): launches the app and prints what is on screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        HashMap<String, Object> settings = new HashMap<String, Object>();
        settings.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(settings);
        print(Robolectric.buildActivity(HGameBaseActivity.class).setup().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof WebView ? " loaded " + shadowOf((WebView) view).getLastLoadedUrl() : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
