/*
 * Adds a default-address lookup to everything inherited from OrderPayModel, using
 * AddressApiService.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.DefaultAddressBean;
import com.jalnono.hxt.mvp.pay.OrderPayModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.AddressApiService;

public class ConfirmOrderModel extends OrderPayModel {
    // 获取默认收货地址
    public void getDefaultAddress(BaseObserver<DefaultAddressBean> observer, String token) {
        // Only the token is sent; no address id is chosen on this side.
        HttpManager.newInstance().createService(AddressApiService.class).getDefaultAddress(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

}
