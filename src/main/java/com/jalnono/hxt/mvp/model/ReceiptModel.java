/*
 * Sends address writes to AddressApiService, passing the caller's map through untouched and
 * subscribing the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.AddressApiService;

import java.util.Map;

public class ReceiptModel extends BaseModel {

    /**
     * An update yields only an EmptyDataBean, so the observer learns success or failure but gets
     * no data back.
     */
    public void updateAddress(BaseObserver<EmptyDataBean> observer,Map<String,Object> map) {
        HttpManager.newInstance().createService(AddressApiService.class)
                .updateAddress(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Unlike an update, adding an address yields a String, so the observer is typed on String.
     */
    public void addAddress(BaseObserver<String> observer,Map<String,Object> map) {
        HttpManager.newInstance().createService(AddressApiService.class)
                .addAddress(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


}
