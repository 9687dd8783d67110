/*
 * Makes two uid-based CommissionService requests, one yielding a SharePicBean and one a
 * ShareAdBean. Each composes RxHelper.observableIO2Main and delivers its result to the caller's
 * observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.SharePicBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

/**
 * Unlike most models in this package, it does not extend BaseModel.
 */
public class MyInvitationCodeModel {

    public void getSharePic(final BaseObserver<SharePicBean> observer,String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getSharePic(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }


    /**
     * Independent of getSharePic. Nothing here requires the picture to be fetched first.
     */
    public void getShareAward(final BaseObserver<ShareAdBean> observer,String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getShareAward(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }
}
