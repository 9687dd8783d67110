/*
 * Requests one page of the high-return list for a user and hands the HighAreaListBean to the
 * caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.HighAreaListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.HighAreService;

public class HighAreaModel extends BaseModel {

    /**
     * 高返列表
     * @param observer
     * @param userId
     * @param page
     */
    public void getHighAreaList(BaseObserver<HighAreaListBean> observer, String userId, int page) {
        // Page size is fixed at 10 here; the caller supplies only the page number.
        HttpManager.newInstance().createService(HighAreService.class)
                .getHighAreaList(userId, page, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
