/*
 * Fetches the Potential list by sending the parameter map to obtainPotentialFansi, composing with
 * RxHelper.observableIO2Main and subscribing the observer. As a BaseFansiModel it also serves
 * detail requests for FanSiPotentialPresenter.
 */
package com.jalnono.hxt.mvp.fansi.m;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.FanSiPotentialBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.FanSiApiService;

import java.util.Map;

public class FanSiPotentialModel extends BaseFansiModel {

    public void obtainFansi(BaseObserver<FanSiPotentialBean> observer, Map<String, Object> params) {
        HttpManager.newInstance()
                .createService(FanSiApiService.class)
                .obtainPotentialFansi(params)
                .compose(RxHelper.<FanSiPotentialBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
