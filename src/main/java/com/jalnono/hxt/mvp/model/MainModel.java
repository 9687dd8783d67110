/*
 * Makes two independent requests with no shared state. The first downloads a file through a
 * response service built with a progress callback. The second fetches partner information through
 * HttpManager2 and CommissionService. Both compose RxHelper.observableIO2Main with the application
 * context, and results arrive only through the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.PartnerInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.callback.ReqProgressCallBack;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.BaseApiService;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.ui.activity.hongbao.HttpManager2;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

public class MainModel {

    /*
     * 下载图片
     */
    public void downLoadImage(Observer<ResponseBody> observer, ReqProgressCallBack callBack) {
        // downLoadFile takes no arguments, so the caller cannot choose what is fetched here. The
        // progress callback is attached when the service is built.
        HttpManager.newInstance().createResponseService(BaseApiService.class, callBack)
                .downLoadFile()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void partnerInfo(final BaseObserver<PartnerInfoBean> observer, String uid) {

        // Uses HttpManager2 rather than HttpManager, even though the service interface is
        // CommissionService.
        HttpManager2.newInstance().createService(CommissionService.class)
                .partnerInfo(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }
}
