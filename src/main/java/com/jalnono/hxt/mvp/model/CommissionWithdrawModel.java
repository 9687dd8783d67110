/*
 * Extends WithdrawModel with three token-only CommissionService requests: withdrawal info,
 * check-in info, and the check-in action itself. Each subscribes the caller's observer after
 * RxHelper's IO-to-main switch and returns nothing.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.CheckInInfoBean;
import com.jalnono.hxt.bean.CommissionWithdrawInfoBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.mvp.withdraw.WithdrawModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

public class CommissionWithdrawModel extends WithdrawModel {

    // 红包或佣金提现信息
    public void getCommissionWithdrawInfo(BaseObserver<CommissionWithdrawInfoBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).getCommissionWithdrawInfo(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 签到数据获取
    public void getCheckInInfo(BaseObserver<CheckInInfoBean> observer, String token) {
        // Only reads check-in data; checkIn below is the request that performs the action.
        HttpManager.newInstance().createService(CommissionService.class).getCheckInInfo(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 签到接口
    public void checkIn(BaseObserver<EmptyDataBean> observer, String token) {
        // Success carries only an EmptyDataBean, so updated check-in data requires calling
        // getCheckInInfo again.
        HttpManager.newInstance().createService(CommissionService.class).checkIn(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

}
