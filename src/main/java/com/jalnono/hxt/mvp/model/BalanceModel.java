/*
 * Two balance requests on different services. obtainBalance uses UserApiService and yields
 * BalanceBean, while userBalance uses CommissionService and yields BlanceBean. Both subscribe the
 * caller's observer after RxHelper's IO-to-main switch and return nothing.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.BalanceBean;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.UserApiService;

public class BalanceModel extends BaseModel {
    // 查看余额
    public void obtainBalance(BaseObserver<BalanceBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class).obtainBalance(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 获取余额次数
    public void userBalance(BaseObserver<BlanceBean> observer, String token) {
        // Identical to AllModel.userBalance: same service, method and bean type.
        HttpManager.newInstance().createService(CommissionService.class).userBalance(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

}
