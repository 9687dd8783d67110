/*
 * Fetches one page of records by token and currentNum through RecordingApiService and applies
 * RxHelper.observableIO2Main with the application context. The WithdrawRecordingBean or failure
 * goes to the given observer for WithdrawRecordingContract's view.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.WithdrawRecordingBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.RecordingApiService;

public class WithdrawRecordingModel extends BaseModel {

    public void obtainWithdrawRecording(BaseObserver<WithdrawRecordingBean> observer, String token, int currentNum) {
        HttpManager.newInstance().createService(RecordingApiService.class)
                .obtainWithdrawRecording(token, currentNum)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
