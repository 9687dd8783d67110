/*
 * A view that shows a SendBagPageBean or a failure message, and also takes OrderPayView's payment
 * callbacks.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.SendBagPageBean;
import com.jalnono.hxt.mvp.pay.OrderPayView;

public interface GiveRedPacketContract extends OrderPayView {

    void showBagPageInfo(SendBagPageBean data);

    void onFailure(String message);
}
