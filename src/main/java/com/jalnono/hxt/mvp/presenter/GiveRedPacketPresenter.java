/*
 * Loads the send-red-packet page and creates the orders that fund packets. Each method fetches the
 * view on first use, builds an observer that forwards results or errors to view callbacks, and
 * calls SendBagModel. The Alipay and WeChat methods send the same token, money and number fields
 * and differ only in payType and in which response fields reach the view.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.SendBagPageBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.contract.GiveRedPacketContract;
import com.jalnono.hxt.mvp.model.SendBagModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 赠送红包页面Presenter
 */

public class GiveRedPacketPresenter extends BasePresenter<GiveRedPacketContract> {
    private GiveRedPacketContract view;
    private SendBagModel model = new SendBagModel();


    /**
     * 赠送红包页面信息
     *
     * @param token token
     */
    public void sendBagPage(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<SendBagPageBean> observer = new BaseObserver<SendBagPageBean>() {

            @Override
            public void onSuccess(SendBagPageBean data) {
                view.showBagPageInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.sendBagPage(observer, token);
    }

    /**
     * 充值红包 支付宝支付
     *
     * @param token  token
     * @param money  金额 如2.00
     * @param number 数量
     */
    public void sendBagAlipay(String token, String money, String number) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("money", money);
        // payType "1" marks Alipay here and "2" marks WeChat in sendBagWeChat; money is sent as
        // the string the caller gives.
        map.put("payType", "1");
        map.put("number", number);
        // Here the map is built before the view is fetched; the order has no effect, because the
        // view is used only inside the callbacks.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<AlipayBean> observer = new BaseObserver<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean data) {
                // Only the order id and the alipay message string are passed on; a failure to
                // create the order goes to onOrderCreateFailure instead.
                view.onAliPay(data.getOrder_id(), data.getAlipay_message());
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };
        model.sendBagAlipay(observer, map);
    }

    /**
     * 充值红包 微信支付
     *
     * @param token  token
     * @param money  金额
     * @param number 数量
     */
    public void sendBagWeChat(String token, String money, String number) {
        if (view == null) {
            view = getMvpView();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("money", money);
        map.put("payType", "2");
        map.put("number", number);
        BaseObserver<WeChatPayBean> observer = new BaseObserver<WeChatPayBean>() {
            @Override
            public void onSuccess(WeChatPayBean data) {
                view.onWeChatPay(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };
        model.sendBagWeChat(observer, map);
    }
}
