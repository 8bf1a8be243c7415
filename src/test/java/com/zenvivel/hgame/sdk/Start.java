/*
 * Launches the game activity the way the tests do, with sign-in code 0, and prints the resulting
 * view tree to standard output.
 */
package com.zenvivel.hgame.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (not a test): launches the app and prints what is on screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        print(new HGameBaseActivityTest().launch(0).getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof WebView ? " loaded " + shadowOf((WebView) view).getLastLoadedUrl() : ""));
        // Walks depth first, adding two spaces per level; a web view line also shows the URL it
        // last loaded.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
