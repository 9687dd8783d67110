/*
 * Callbacks for a payment screen: order-creation failure, payment success or failure, the payloads
 * that start a WeChat or Alipay payment, and the pay results inherited from PayResultListener.
 */
package com.jalnono.hxt.mvp.pay;

import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.view.MvpView;
import com.jalnono.hxt.pay.PayResultListener;

public interface OrderPayView extends MvpView, PayResultListener {

    void onOrderCreateFailure(String message);

    void onOrderPaySuccess(String orderNo);

    void onOrderPayFailure(String message);

    void onWeChatPay(WeChatPayBean payBean);

    void onAliPay(String orderInfo, String orderId);
}
