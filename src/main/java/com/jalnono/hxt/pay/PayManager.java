/*
 * Starts a payment with the WeChat or Alipay SDK and reports the outcome to PayListener.
 * getInstance builds a new manager bound to the given activity on every call. The WeChat overload
 * turns the server's bean into a PayReq. The String overload hands the signed order string to
 * Alipay on a worker thread and posts the result back to the main thread.
 */
package com.jalnono.hxt.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order created by the server: type 1 through WeChat with the order's WeChat fields,
 * type 2 through Alipay with the signed order string. The result reaches PayListener.
 */
public class PayManager {

    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;

    private static final String ALIPAY_SUCCESS = "9000";
    private static final String ALIPAY_CANCEL = "6001";

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PayManager(Activity activity) {
        this.activity = activity;
    }

    public static PayManager getInstance(Activity activity) {
        return new PayManager(activity);
    }

    public void pay(int type, WeChatPayBean payBean) {
        // The bean becomes a JSON tree so its fields can be read by their serialized names. A
        // missing appid falls back to WX_APP_ID, a missing package to Sign=WXPay, and every other
        // field to null.
        JsonObject order = new Gson().toJsonTree(payBean).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = field(order, "appid", WeChatUtils.WX_APP_ID);
        req.partnerId = field(order, "partnerid", null);
        req.prepayId = field(order, "prepayid", null);
        req.packageValue = field(order, "package", "Sign=WXPay");
        req.nonceStr = field(order, "noncestr", null);
        req.timeStamp = field(order, "timestamp", null);
        req.sign = field(order, "sign", null);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        api.registerApp(req.appId);
        // A request that WeChat does not take (no WeChat app, incomplete order) fails at once.
        if (!api.sendReq(req)) {
            PayListener.getInstance().notifyError();
        }
    }

    private static String field(JsonObject order, String name, String fallback) {
        JsonElement element = order.get(name);
        // Example: for {"sign":null}, or with no sign key at all, the fallback is returned; for
        // {"sign":"ab"}, "ab" is returned.
        return element == null || element.isJsonNull() ? fallback : element.getAsString();
    }

    public void pay(int type, String orderInfo) {
        // payV2 blocks until Alipay finishes, so it runs on a new thread, and handler brings the
        // outcome back onto the main looper.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            handler.post(() -> {
                // ALIPAY_SUCCESS notifies success and ALIPAY_CANCEL notifies cancel. Any other
                // status, including a missing one, notifies error.
                if (ALIPAY_SUCCESS.equals(status)) {
                    PayListener.getInstance().notifySuccess();
                } else if (ALIPAY_CANCEL.equals(status)) {
                    PayListener.getInstance().notifyCancel();
                } else {
                    PayListener.getInstance().notifyError();
                }
            });
        }).start();
    }
}
