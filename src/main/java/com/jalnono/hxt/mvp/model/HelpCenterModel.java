/*
 * Requests the help-center list from UserApiService with no arguments and runs it through
 * RxHelper.observableIO2Main with the application context. The List of HelpCenterBean goes to the
 * caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

import java.util.List;

public class HelpCenterModel extends BaseModel {

    public void onGetImgList(BaseObserver<List<HelpCenterBean>> observer) {
        HttpManager.newInstance().createService(UserApiService.class)
                .onGetImgList()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
