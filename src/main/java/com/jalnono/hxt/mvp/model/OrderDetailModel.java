/*
 * Loads an order's detail from one of two services, OrderApiService or TaoBaoApiService, each
 * yielding its own bean type. Both methods forward orderIds and type unchanged, pass the call
 * through RxHelper.observableIO2Main and subscribe the caller's observer; they share no state.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.TaoBaoOrderDetailBean;
import com.jalnono.hxt.bean.YouXuanOrderDetailBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.OrderApiService;
import com.jalnono.hxt.net.service.TaoBaoApiService;

public class OrderDetailModel extends BaseModel {

    /**
     * Pick this method or the TaoBao one by the order's source; the observers are typed on
     * different beans, so one cannot stand in for the other.
     */
    public void getOrderYouXuanDeatailInfo(BaseObserver<YouXuanOrderDetailBean> observer, String orderIds, int type) {
        HttpManager.newInstance().createService(OrderApiService.class)
                .getOrderYouXuanDetailInfo(orderIds, type)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Same argument order as the YouXuan call, but the request goes to
     * TaoBaoApiService.getTaoBaoOrderDetailInfo.
     */
    public void getOrderTaoBaoDeatailInfo(BaseObserver<TaoBaoOrderDetailBean> observer, String orderIds, int type) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getTaoBaoOrderDetailInfo(orderIds, type)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
