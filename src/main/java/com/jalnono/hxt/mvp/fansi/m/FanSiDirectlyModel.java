/*
 * Fetches the Directly list by passing the caller's parameter map to
 * FanSiApiService.obtainDirectlyFansi, composing with RxHelper.observableIO2Main and subscribing
 * the given observer. It extends BaseModel rather than BaseFansiModel, so it cannot be handed to
 * FansiPresenter.obtainFansiDetail.
 */
package com.jalnono.hxt.mvp.fansi.m;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.model.BaseModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.FanSiApiService;

import java.util.Map;

public class FanSiDirectlyModel extends BaseModel {

    public void obtainDirectlyFansi(BaseObserver<FansiDirectlyBean> observer, Map<String, Object> params) {
        HttpManager.newInstance().createService(FanSiApiService.class)
                .obtainDirectlyFansi(params)
                .compose(RxHelper.<FansiDirectlyBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
