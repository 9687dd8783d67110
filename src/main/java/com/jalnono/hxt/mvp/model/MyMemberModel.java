/*
 * Makes two token-based requests through InviteApiService, one for an ActiveStatusBean and one for
 * a VipStatusInfoBean. Results reach only the caller's observer after RxHelper.observableIO2Main.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.InviteApiService;

public class MyMemberModel extends BaseModel {
    /**
     * The two calls are independent. A screen that needs both must start both and combine the
     * results in its own observers.
     */
    public void isActiveStatus(final BaseObserver<ActiveStatusBean> observer, String token) {
        HttpManager.newInstance().createService(InviteApiService.class)
                .isActiveStatus(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void getVipStatusInfo(final BaseObserver<VipStatusInfoBean> observer, String token) {
        HttpManager.newInstance().createService(InviteApiService.class)
                .getVipStatusInfo(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
