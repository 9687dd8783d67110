/*
 * Issues the detail request by id. It builds FanSiApiService through HttpManager, composes the
 * call with RxHelper.observableIO2Main using the application context, and subscribes the caller's
 * observer. Subclasses inherit it, which lets FansiPresenter fetch details through any of them.
 */
package com.jalnono.hxt.mvp.fansi.m;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.FansiDetailBean;
import com.jalnono.hxt.mvp.model.BaseModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.FanSiApiService;

public class BaseFansiModel extends BaseModel {

    public void obtainFansiDetail(BaseObserver<FansiDetailBean> observer, int id) {
        HttpManager.newInstance().createService(FanSiApiService.class)
                .obtainFansiDetail(id)
                .compose(RxHelper.<FansiDetailBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
