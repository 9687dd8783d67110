/*
 * Fetches consecutive sign-in data with no token or parameters. The observer receives an untyped
 * List of Object, so callers must interpret each element themselves.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.ContinuousSignService;

import java.util.List;

public class ContinuousSignModel extends BaseModel {

    // 连续签到数据
    public void onSignData(BaseObserver<List<Object>> observer) {
        HttpManager.newInstance().createService(ContinuousSignService.class).onSignData()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
