/*
 * Wraps two LotteryApiService calls keyed by user ID: fetching the draw list and performing a
 * draw. Each passes its result through the caller's observer, and the model holds no state, so it
 * does not refresh the list after a draw.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.LotteryBean;
import com.jalnono.hxt.bean.LotteryListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LotteryApiService;

public class LotteryModel extends BaseModel {

    /**
     * 获得抽奖列表
     *
     * @param observer
     * @param userId
     */
    public void getLotteryList(BaseObserver<LotteryListBean> observer, String userId) {
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getLotteryList(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 抽奖
     *
     * @param observer
     * @param userId
     */
    public void onLottery(BaseObserver<LotteryBean> observer, String userId) {
        // Each call asks the server for one draw; repeated calls make repeated draws, since
        // nothing here blocks them.
        HttpManager.newInstance().createService(LotteryApiService.class)
                .onLottery(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


}
