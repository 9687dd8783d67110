/*
 * Makes the receiveMemberActive request through InviteApiService with the caller's token and
 * applies RxHelper.observableIO2Main with the application context. The ReceiveMemberActiveBean or
 * failure goes to the given observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ReceiveMemberActiveBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.InviteApiService;

public class VipBeneficialModel extends BaseModel {

    public void receiveMemberActive(BaseObserver<ReceiveMemberActiveBean> observer, String token) {
        HttpManager.newInstance().createService(InviteApiService.class)
                .receiveMemberActive(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
