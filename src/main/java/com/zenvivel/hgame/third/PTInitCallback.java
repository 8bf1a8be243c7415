/*
 * Told once the platform handler's init succeeds; HGameSDKAndroid starts login from it.
 */
package com.zenvivel.hgame.third;

public interface PTInitCallback {

    void onInitSuccess();
}
