/*
 * Drives order payment for any view that extends OrderPayView. onOrderCreate asks OrderPayModel
 * for an Alipay or WeChat order and forwards the reply to the view, and checkOrderStatus then
 * confirms an order id. The model is passed in on each call rather than held in a field, so
 * callers choose which OrderPayModel instance is used.
 */
package com.jalnono.hxt.mvp.pay;

import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.CheckOrderStatusBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class BaseOrderPresenter<V extends OrderPayView> extends BasePresenter<V> {

    // payType 1 is Alipay, 2 WeChat.
    public void onOrderCreate(OrderPayModel model, Map<String, Object> map, int payType) {
        // The view is read once, before the request starts, and both callbacks use this captured
        // reference when the reply arrives.
        final V view = getMvpView();
        // Only 1 selects Alipay; any other value, such as 2, 0 or a negative number, falls through
        // to the WeChat branch.
        if (payType == 1) {
            model.createAlipayOrder(new BaseObserver<AlipayBean>(view) {
                @Override
                public void onSuccess(AlipayBean bean) {
                    // Alipay success unpacks the order id and the payment message, while the
                    // WeChat branch hands the view the whole bean.
                    view.onAliPay(bean.getOrder_id(), bean.getAlipay_message());
                }

                @Override
                public void onFailure(String message) {
                    view.onOrderCreateFailure(message);
                }
            }, map);
        } else {
            model.createWeChatOrder(new BaseObserver<WeChatPayBean>(view) {
                @Override
                public void onSuccess(WeChatPayBean bean) {
                    view.onWeChatPay(bean);
                }

                @Override
                public void onFailure(String message) {
                    view.onOrderCreateFailure(message);
                }
            }, map);
        }
    }

    public void checkOrderStatus(OrderPayModel model, final String orderId, String flag) {
        final V view = getMvpView();
        model.checkOrderStatus(new BaseObserver<CheckOrderStatusBean>(view) {
            @Override
            public void onSuccess(CheckOrderStatusBean bean) {
                // The response bean is not read. Any success reports the order as paid, using the
                // orderId the caller passed, not a value from the response.
                view.onOrderPaySuccess(orderId);
            }

            @Override
            public void onFailure(String message) {
                view.onOrderPayFailure(message);
            }
        }, orderId);
    }
}
