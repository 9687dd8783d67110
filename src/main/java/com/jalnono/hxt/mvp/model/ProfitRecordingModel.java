/*
 * Fetches one page of a user's profit records from SuperApiService for the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ProfitRecordingBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.SuperApiService;

public class ProfitRecordingModel extends BaseModel {

    /**
     * Only userId and page vary per call; the third argument is fixed at 10 and the caller cannot
     * change it.
     */
    public void  getProfitRecording(BaseObserver<ProfitRecordingBean> observer,String userId,int page) {
        HttpManager.newInstance().createService(SuperApiService.class)
                .getProfitRecording(userId,page,10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
