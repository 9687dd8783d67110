/*
 * Collects seven record queries on CommissionService. Each passes the caller's parameter map
 * without adding to it, applies RxHelper.observableIO2Main with the application context and
 * subscribes the given observer. Five return ShareRecordBean, the type WithdrawRecordContract's
 * view shows. The two money queries return DetailBean, the type IncomeDetailContract's view shows,
 * so a presenter has to pair each call with the matching view. No state is kept between calls.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.DetailBean;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

import java.util.Map;

public class WithdrawRecordModel extends BaseModel {

    /**
     * withdrawShareRecord and withdrawGameRecord share a result type, so the same observer class
     * handles either one; only the endpoint differs.
     */
    public void withdrawShareRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawShareRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawGameRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawGameRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * withdrawRecord, withdrawRecord4 and withdrawRecord5 take the same Map<String, Object> type
     * and give the same ShareRecordBean result. Which keys each endpoint needs is left entirely to
     * the caller's map.
     */
    public void withdrawRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawRecord4(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawRecord4(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void withdrawRecord5(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawRecord5(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The money queries return DetailBean, not ShareRecordBean, so their observers cannot be
     * swapped with the withdraw-record ones.
     */
    public void moneyShareRecord(BaseObserver<DetailBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .moneyShareRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void moneyGameRecord(BaseObserver<DetailBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .moneyGameRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
