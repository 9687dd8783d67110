/*
 * Shared static holders: a Resources reference, a channel string that starts empty and an APK
 * path, plus fixed withdrawal message texts.
 */
package com.jalnono.hxt.config;

import android.content.res.Resources;

public class Constant {

    /**
     * Public and mutable; it stays null until some code assigns it, so reading it earlier gives
     * null.
     */
    public static Resources RESOURCES;

    public static String channel = "";

    public static String APK_PATH;

    public static final String BALANCE_SCARCITY = "余额不足";
    public static final String CONFIRM_WITHDRAW = "确认提现";
    public static final String BINDIND_ALIPAY = "绑定支付宝";
    public static final String BINDIND_WECHAT = "绑定微信";
    public static final String MORE_THAN_THE_INPUT = "您输入的金额大于账户余额";
}
