/*
 * Issues the withdrawal requests of CommissionService: each method builds the service with
 * HttpManager, calls one endpoint with the given parameter map, applies RxHelper.observableIO2Main
 * with the application context, and subscribes the caller's observer. The observer decides what
 * the view sees, and the model holds no state of its own.
 */
package com.jalnono.hxt.mvp.withdraw;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean2;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

import java.util.Map;

public class WithdrawModel {

    public void withdraw(BaseObserver<RedBagWithdrawInfoBean> observer, Map<String, Object> map) {
        // Nothing runs until subscribe; the compose step comes before it so the observer receives
        // the transformed stream.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdraw(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * withdrawList alone is typed with RedBagWithdrawInfoBean2, and withdrawActivity2 with Object;
     * the other four methods share RedBagWithdrawInfoBean, so an observer written for one of those
     * four fits the others too.
     */
    public void withdrawList(BaseObserver<RedBagWithdrawInfoBean2> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawActivity(BaseObserver<RedBagWithdrawInfoBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawActivity(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Typed with Object, so the observer gets the reply without a bean type and must read it
     * itself.
     */
    public void withdrawActivity2(BaseObserver<Object> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawActivity2(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawShare(BaseObserver<RedBagWithdrawInfoBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawShare(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawGame(BaseObserver<RedBagWithdrawInfoBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawGame(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
