/*
 * Adds two CommissionService calls on top of TaskHallFragmentModel, each composed through
 * RxHelper.observableIO2Main and subscribed to the caller's observer straight away.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.MyLuckyInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

import io.reactivex.Observer;

public class PointToCardModel extends TaskHallFragmentModel {

    /**
     * Takes a raw io.reactivex.Observer rather than a typed BaseObserver, so nothing here checks
     * the emitted type and the caller's observer must handle whatever startStraping emits.
     */
    public void startStraping(Observer observer, String userId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .startStraping(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Both userId and activityId are forwarded in that order to myLuckyInfo.
     */
    public void myLuckyInfo(BaseObserver<MyLuckyInfoBean> observer, String userId,String activityId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .myLuckyInfo(userId,activityId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
