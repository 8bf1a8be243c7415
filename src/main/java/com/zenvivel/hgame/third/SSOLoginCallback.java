/*
 * Receives a login's outcome: success with uid and result, failure, or cancel.
 */
package com.zenvivel.hgame.third;

import com.zenvivel.hgame.model.UserLoginResult;

public interface SSOLoginCallback {

    void onSSOLoginSuccess(String uid, UserLoginResult result);

    void onSSOLoginFail(String msg);

    void onSSOLoginCancel(String msg);
}
