/*
 * Issues the payment requests BaseOrderPresenter uses. The two order-creation calls go to
 * OrderApiService with a caller-built map, and the status check goes to CommissionService with an
 * order id. Each applies RxHelper.observableIO2Main with the application context and reports only
 * through the observer passed in.
 */
package com.jalnono.hxt.mvp.pay;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.CheckOrderStatusBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.model.BaseModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.OrderApiService;

import java.util.Map;

public class OrderPayModel extends BaseModel {

    /**
     * The map goes to the service as given, so every order field has to be in it already.
     */
    public void createAlipayOrder(BaseObserver<AlipayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(OrderApiService.class)
                .createAlipayOrder(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void createWeChatOrder(BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(OrderApiService.class)
                .createWeChatOrder(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Sends only the order id; which payment method created the order is not part of this request.
     */
    public void checkOrderStatus(BaseObserver<CheckOrderStatusBean> observer, String orderId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .checkOrderStatus(orderId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
