/*
 * Requests the system state with channel, version and extra strings through UserApiService and
 * applies RxHelper.observableIO2Main with the application context. The SystemStateBean or failure
 * goes to the observer, and WelcomeContract.systemStateSuccess takes that bean.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

public class WelcomeModel extends BaseModel {

    public void systemState(BaseObserver<SystemStateBean> observer, String channel, String version, String extra) {
        HttpManager.newInstance().createService(UserApiService.class)
                .systemState(channel, version, extra)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
