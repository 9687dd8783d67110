/*
 * Each public method sends one CommissionService request through HttpManager, composes
 * RxHelper.observableIO2Main and subscribes the caller's observer. Every method takes a string
 * named token except joinQQGroup, which takes a uid. The class keeps no state, so it imposes no
 * order between calls. gameList is overloaded, and the overload chosen decides whether a check
 * value is sent.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

import java.util.List;

public class MyDepositModel extends BaseModel {



    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .myMoneyCash(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * There is no guard against repeats. Each call sends a new request.
     */
    public void openPackage(BaseObserver<OpenPackageBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .openPackage(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The two-argument overload. The three-argument one below also sends a check value, and both
     * deliver to the same List<GameListBean> observer type.
     */
    public void gameList(BaseObserver<List<GameListBean>> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .gameList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The same request as MainMenuModel.joinQQGroup. Its parameter is a uid, while the
     * neighbouring methods take a token.
     */
    public void joinQQGroup(final BaseObserver<QqGroupBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .joinQQGroup(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);


    }

    /**
     * Sends token and then check, in that order. Choosing this overload is the only way a check
     * value reaches the service.
     */
    public void gameList(BaseObserver<List<GameListBean>> observer, String token,String check) {
        HttpManager.newInstance().createService(CommissionService.class)
                .gameList(token,check)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



    /**
     * Expects a list of TaskListBean, so an empty task set reaches the observer as whatever list
     * the service yields.
     */
    public void taskList(BaseObserver<List<TaskListBean>> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .taskList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * Yields an EmptyDataBean. Nothing here records an earlier call, so calling it again sends a
     * second request.
     */
    public void checkIn(BaseObserver<EmptyDataBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .checkIn(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Takes the same token as the other methods and forwards it unchecked.
     */
    public void openTimeAward(BaseObserver<OpenTimeAwardBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .openTimeAward(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Nothing is cached. Each call sends a fresh request and delivers a new BlanceBean to the
     * observer.
     */
    public void userBalance(BaseObserver<BlanceBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .userBalance(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



}
