/*
 * Two DragonApiService requests: a token-only detail fetch and a paged list. Both subscribe the
 * caller's observer after RxHelper's IO-to-main switch.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.DividedDragonDetailBean;
import com.jalnono.hxt.bean.DividedDragonListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.DragonApiService;

public class DividendModel extends BaseModel {
    // 分龙详情
    public void getDividedDragonDetail(BaseObserver<DividedDragonDetailBean> observer, String token) {
        HttpManager.newInstance().createService(DragonApiService.class).getDividedDragonDetail(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 分龙详情列表
    public void getDividedDragonList(BaseObserver<DividedDragonListBean> observer, String token, int startPage) {
        // Page size is fixed at 10, so startPage is the only paging input; for example, startPage
        // 1 sends (token, 1, 10).
        HttpManager.newInstance().createService(DragonApiService.class).getDividedDragonList(token, startPage, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
