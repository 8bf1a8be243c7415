/*
 * Immutable holder for one sign-in's token, openid and extra text; HGameSDKAndroid keeps the
 * latest one, and Gson serializes it into page results.
 */
package com.zenvivel.hgame.model;

public class UserLoginResult {

    private final String token;
    private final String openid;
    private final String extra;

    public UserLoginResult(String token, String openid, String extra) {
        this.token = token;
        this.openid = openid;
        this.extra = extra;
    }

    public String getToken() {
        return token;
    }

    public String getOpenid() {
        return openid;
    }
}
