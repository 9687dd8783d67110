/*
 * Fetches a page of balance details through UserApiService and passes the request through
 * RxHelper.observableIO2Main, built with the application context. The caller's observer then
 * receives the BalanceDetailBean or the failure.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.BalanceDetailBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

public class BalanceDetailModel extends BaseModel {

    public void obtainBalanceDetails(BaseObserver<BalanceDetailBean> observer, String token, int page, int pageSize) {
        HttpManager.newInstance().createService(UserApiService.class)
                .obtainBalanceDetails(token, page, pageSize)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
