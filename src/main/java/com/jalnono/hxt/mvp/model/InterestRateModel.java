/*
 * Fetches the user's current rate from SuperApiService and delivers the InterestRateBean through
 * the caller's observer, using the same HttpManager and RxHelper chain as the other models.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.InterestRateBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.SuperApiService;

public class InterestRateModel extends BaseModel {

    /**
     * 获得当前利率
     *
     * @param observer
     * @param userId
     */
    public void obtainRate(BaseObserver<InterestRateBean> observer, String userId) {
        // The model keeps no copy of the rate; a caller that needs it later must keep it from the
        // observer.
        HttpManager.newInstance().createService(SuperApiService.class)
                .obtainRate(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
