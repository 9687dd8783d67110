package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.SelfOrderListBean;
import com.jalnono.hxt.mvp.pay.OrderPayModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.OrderApiService;

import java.util.Map;

/**
 * 自购订单
 */
public class SelfOrderListModel extends OrderPayModel {


    /**
     * Forwards the caller's map to OrderApiService.getSelfOrderList untouched, so paging and
     * filters come entirely from the map. The methods inherited from OrderPayModel stay usable on
     * the same object.
     */
    public void getSelfOrderList(BaseObserver<SelfOrderListBean> observer, Map<String,Object> map) {
        HttpManager.newInstance().createService(OrderApiService.class)
                .getSelfOrderList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
