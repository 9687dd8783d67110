/*
 * Issues three independent server calls keyed by a user id, each building its service proxy
 * through HttpManager, passing the call through the RxHelper.observableIO2Main transformer built
 * with the application context, and subscribing the caller's BaseObserver. The methods keep no
 * state and need no call order. Each returns void, so results arrive only through the observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.TaskInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.DragonApiService;

import java.util.List;

public class MyTaskModel extends BaseModel {

    public void getTaskInfo(BaseObserver<TaskInfoBean> observer,String userId) {
        HttpManager.newInstance().createService(DragonApiService.class)
                .getTaskInfo(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Goes to CommissionService, while the other two calls in this class go to DragonApiService.
     */
    public void checkIn(BaseObserver<EmptyDataBean> observer,String userId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .checkIn(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * Unlike the other two calls, this one delivers a List<String> rather than a bean, so the
     * observer is typed on the list itself.
     */
    public void onAdsDevote(BaseObserver<List<String>> observer,String userId) {
        HttpManager.newInstance().createService(DragonApiService.class)
                .onAdsDevote(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
