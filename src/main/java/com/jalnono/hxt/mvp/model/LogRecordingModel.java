/*
 * Loads one page of the user's interest records from RecordingApiService and passes the
 * LogRecordingBean to the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.LogRecordingBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.RecordingApiService;

public class LogRecordingModel extends BaseModel {

    /**
     * 获得利息记录
     * @param observer
     * @param userId
     * @param page
     */
    public void obtainLogRecording(BaseObserver<LogRecordingBean> observer, String userId, int page,int deviceType) {
        // Argument order at the endpoint is userId, page, deviceType, then a fixed page size of
        // 10, so deviceType comes after page in the service call.
        HttpManager.newInstance().createService(RecordingApiService.class)
                .obtainLogRecording(userId, page,deviceType,10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
