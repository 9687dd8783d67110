/*
 * Backs SearchContract's two presenter requests. Both methods get TaoBaoApiService, not
 * UserApiService, from HttpManager.newInstance(), apply RxHelper.observableIO2Main with the
 * application context and subscribe the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.HistoryRecordingBean;
import com.jalnono.hxt.bean.SearchHotBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.TaoBaoApiService;

public class SearchModel extends BaseModel {

    public void getSearchHot(BaseObserver<SearchHotBean> observer) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getSearchHot()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The keyword goes to the service as given; this method does not trim it or check it for null
     * or empty.
     */
    public void getHistoryRecording(BaseObserver<HistoryRecordingBean> observer, String keyword) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getHistoryRecording(keyword)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
