/*
 * Loads one page of the user's draw records from LotteryApiService, the same service LotteryModel
 * uses.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.LotteryRecordingBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LotteryApiService;

public class LotteryRecordingModel extends BaseModel {

    /**
     * 获得抽奖记录
     * @param observer
     * @param userId
     * @param page
     */
    public void getLotteryRecording(BaseObserver<LotteryRecordingBean> observer, String userId, int page) {
        // As in the other paged models, page size is fixed at 10 and only the page number varies
        // per call.
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getLotteryRecording(userId, page, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
