/*
 * Issues two independent requests to InviteApiService, one for today's recharge service fee and
 * one for today's share data, each keyed only by user ID. The results arrive through separate
 * observers, so a screen that calls both cannot rely on which returns first.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.DepositDayBean;
import com.jalnono.hxt.bean.TodayShareDayBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.InviteApiService;

public class InviteFriendLoginModel extends BaseModel {


    /**
     * 获得今日充值服务费
     *
     * @param observer
     * @param userId
     */
    public void depositDay(BaseObserver<DepositDayBean> observer, String userId) {
        // The result is typed DepositDayBean, and userId is the only argument.
        HttpManager.newInstance().createService(InviteApiService.class)
                .depositDay(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 获得今日分享
     *
     * @param observer
     * @param userId
     */
    public void todayShare(BaseObserver<TodayShareDayBean> observer, String userId) {
        // The result is typed TodayShareDayBean; it shares the service with depositDay but not the
        // observer.
        HttpManager.newInstance().createService(InviteApiService.class)
                .todayShare(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
