/*
 * Supplies the task screen's network calls, whose result types match TaskCenterContract's
 * callbacks. Three methods use CommissionService and createShareCode uses ShareApiService. All of
 * them apply RxHelper.observableIO2Main with the application context, report only through the
 * observer passed in, and keep no state.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AdDownloadAwardBean;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.TaskMoreBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.ShareApiService;

public class TaskHallFragmentModel extends BaseModel {

    public void task_more(BaseObserver<TaskMoreBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class)
                .task_more(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * type and status are strings sent as given; this model does not parse or check them.
     */
    public void getUserJiangli(BaseObserver<ShareAdBean> observer, String token, String type, String status) {
        HttpManager.newInstance().createService(CommissionService.class)
                .getUserJiangli(token, type, status)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void adDownloadAward(BaseObserver<AdDownloadAwardBean> observer, String token, String type) {
        HttpManager.newInstance().createService(CommissionService.class)
                .adDownloadAward(token, type)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Adds Constant.channel as the fifth argument. Callers pass only token, key, type and
     * deviceType and cannot choose the channel themselves.
     */
    public void createShareCode(BaseObserver<ShareCodeBean> observer, String token, String key, int type, int deviceType) {
        HttpManager.newInstance().createService(ShareApiService.class)
                .createShareCode(token, key, type, deviceType, Constant.channel)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
