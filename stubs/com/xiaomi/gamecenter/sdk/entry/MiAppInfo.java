/* Stand-in for the game platform SDK's app registration. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

    public void setAppId(String appId) {
    }

    public void setAppKey(String appKey) {
    }
}
