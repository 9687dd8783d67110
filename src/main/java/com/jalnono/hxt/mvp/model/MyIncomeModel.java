/*
 * Requests one page of income records through DragonApiService, always asking for 10 items per
 * page, and delivers the MyIncomeBean to the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.MyIncomeBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.DragonApiService;

public class MyIncomeModel extends BaseModel {
    /**
     * page is passed unchanged, so page 3 sends (token, 3, 10). The service decides whether pages
     * start at 0 or 1.
     */
    public void getMyIncomeList(final BaseObserver<MyIncomeBean> observer,String token,int page) {
        HttpManager.newInstance().createService(DragonApiService.class)
                .getMyIncomeList(token,page,10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
