/*
 * Gson reads pay JSON into these fields, which start as empty strings; the user info key is
 * "cpUserinfo".
 */
package com.zenvivel.hgame.third;

import com.google.gson.annotations.SerializedName;

public class PTPayData {
    @SerializedName("cpOrderId")
    public String cpOrderId = "";
    @SerializedName("cpUserinfo")
    public String cpUserInfo = "";
    @SerializedName("amount")
    public String amount = "";
}
