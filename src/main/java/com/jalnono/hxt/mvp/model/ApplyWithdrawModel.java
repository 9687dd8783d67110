/*
 * Extends WithdrawModel with one request that fetches withdrawal info for a given id. The result
 * reaches the observer after the IO-to-main switch.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.mvp.withdraw.WithdrawModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

public class ApplyWithdrawModel extends WithdrawModel {

    // 抢红包提现信息获取
    public void getReadBagWithdrawInfo(BaseObserver<RedBagWithdrawInfoBean> observer, String token, String id) {
        // token and id are sent unchanged, and a RedBagWithdrawInfoBean reaches the observer.
        HttpManager.newInstance().createService(CommissionService.class).getRedBagWithdrawInfo(token, id)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
