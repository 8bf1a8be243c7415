package com.zenvivel.hgame.sdk.plugin.ext.pay;

/**
 * The page's pay request; payData is PTPayData as JSON text.
 */
public class PayArguments {
    public String payData;
}
