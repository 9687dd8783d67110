/*
 * Fetches one user's online-service information from UserApiService and hands it to the caller's
 * BaseObserver after the RxHelper.observableIO2Main transformer; extending DownloadModel adds that
 * base class's calls to the same object.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.OnLineServiceBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.download.DownloadModel;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

public class OnLineServiceModel extends DownloadModel {

    /**
     * Subscribing here starts the request at once; the method returns before any response arrives.
     */
    public void getOnLineServiceInfo(BaseObserver<OnLineServiceBean> observer, String userId) {
        HttpManager.newInstance().createService(UserApiService.class)
                .getOnLineServiceInfo(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
