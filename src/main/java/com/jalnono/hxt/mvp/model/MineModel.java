/*
 * Requests gold details with a caller-built parameter map through UserApiService and applies
 * RxHelper.observableIO2Main with the application context. The NewGoldDetailBean or failure goes
 * to the given observer, which is the type GoldDetailContract's view shows.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.NewGoldDetailBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

import java.util.Map;

public class MineModel extends BaseModel {

    public void newGoldDetail(BaseObserver<NewGoldDetailBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(UserApiService.class)
                .newGoldDetail(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
