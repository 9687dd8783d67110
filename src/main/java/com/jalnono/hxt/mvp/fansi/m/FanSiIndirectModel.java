/*
 * Fetches the InDirectly list the same way: it sends the parameter map to obtainInDirectlyFansi
 * and subscribes the observer after RxHelper composition. Extending BaseFansiModel also gives it
 * the detail request, which FanSiIndirectPresenter relies on.
 */
package com.jalnono.hxt.mvp.fansi.m;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.FanSiApiService;

import java.util.Map;

public class FanSiIndirectModel extends BaseFansiModel {

    public void obtainInDirectlyFansi(BaseObserver<FansiDirectlyBean> observer, Map<String, Object> params) {
        HttpManager.newInstance()
                .createService(FanSiApiService.class)
                .obtainInDirectlyFansi(params)
                .compose(RxHelper.<FansiDirectlyBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
