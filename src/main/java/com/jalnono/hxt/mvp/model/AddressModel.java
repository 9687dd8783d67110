/*
 * Address requests for listing, setting the default, and deleting. Each method creates
 * AddressApiService through HttpManager, applies the RxHelper IO-to-main transformer with the
 * application context, and subscribes the caller's observer. Results therefore arrive through that
 * observer, not as a return value.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AddressListBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.AddressApiService;

public class AddressModel extends BaseModel {
    // 地址列表数据获取
    public void getAddressList(BaseObserver<AddressListBean> observer, String token, int startPage) {
        // A fixed 10 follows startPage on every call, so callers choose only the page; for
        // example, startPage 2 sends (token, 2, 10).
        HttpManager.newInstance().createService(AddressApiService.class).getAddressList(token, startPage, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 设置默认收货地址
    public void setDefaultAddress(BaseObserver<EmptyDataBean> observer, String token, String addressId) {
        // Only EmptyDataBean comes back, so the caller learns the outcome from which observer
        // callback fires.
        HttpManager.newInstance().createService(AddressApiService.class).setDefaultAddress(token, addressId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 删除收货地址
    public void deleteAddress(BaseObserver<EmptyDataBean> observer, String token, String addressId) {
        HttpManager.newInstance().createService(AddressApiService.class).deleteAddress(token, addressId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
