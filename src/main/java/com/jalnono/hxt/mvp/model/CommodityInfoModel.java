/*
 * Fetches one commodity's details by its integer id through OrderApiService. No token is sent, and
 * the result reaches the observer after RxHelper's IO-to-main switch.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.CommodityInfoBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.OrderApiService;

public class CommodityInfoModel extends BaseModel {

    // 获取商品信息
    public void obtainCommodityInfo(BaseObserver<CommodityInfoBean> observer, int commodityId) {
        HttpManager.newInstance().createService(OrderApiService.class).obtainCommodityInfo(commodityId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
