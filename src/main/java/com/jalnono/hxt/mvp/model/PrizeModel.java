/*
 * Requests a prize data list from PrizeApiSerVice and delivers it as an AGoldCoinBean to the
 * caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.PrizeApiSerVice;

import java.util.Map;

public class PrizeModel extends BaseModel {

    /**
     * The map goes to dataList unchanged, so the caller supplies every request parameter.
     */
    public void dataList(BaseObserver<AGoldCoinBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(PrizeApiSerVice.class)
                .dataList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
