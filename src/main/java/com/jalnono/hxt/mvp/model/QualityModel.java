/*
 * Adds two InviteApiService queries for one user on top of BannerModel's calls. Each runs through
 * RxHelper.observableIO2Main and reports only to the caller's observer; the two are independent,
 * so they may be issued in either order or together.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;
import com.jalnono.hxt.mvp.banner.BannerModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.InviteApiService;

public class QualityModel extends BannerModel {


    /**
     * Delivers an ActiveStatusBean; the request carries nothing but userId.
     */
    public void isActiveStatus(BaseObserver<ActiveStatusBean> observer,String userId) {
        HttpManager.newInstance().createService(InviteApiService.class)
                .isActiveStatus(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * Delivers a VipStatusInfoBean from the same service as isActiveStatus.
     */
    public void getVipStatusInfo(BaseObserver<VipStatusInfoBean> observer,String userId) {
        HttpManager.newInstance().createService(InviteApiService.class)
                .getVipStatusInfo(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
