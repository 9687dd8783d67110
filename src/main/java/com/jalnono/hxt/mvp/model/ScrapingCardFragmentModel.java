/*
 * Reads a user's card info and enrolls the user in a bonus through CommissionService, each call
 * composed with RxHelper.observableIO2Main and subscribed to the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.EnrollBonusBean;
import com.jalnono.hxt.bean.MyCardInfo;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

public class ScrapingCardFragmentModel extends BaseModel {

    /**
     * Calls the service's myCardInfo; the result reaches the observer as a MyCardInfo.
     */
    public void getMyCardInfo(BaseObserver<MyCardInfo> observer,String userId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .myCardInfo(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Needs activityId as well as userId, forwarded in that order.
     */
    public void enrollBonus(BaseObserver<EnrollBonusBean> observer,String userId,String activityId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .enrollBonus(userId,activityId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
