/*
 * Offers two requests, a data list from SelectFruitSerVice and a coupon lookup from
 * TaoBaoApiService. Each is composed through RxHelper.observableIO2Main and subscribed to the
 * caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ZeroGoodsBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.SelectFruitSerVice;
import com.jalnono.hxt.net.service.TaoBaoApiService;

import java.util.Map;

public class SelectFruitModel extends BaseModel {

    /**
     * The observer is typed on Object, so whoever uses the result must cast it; the map goes
     * through unchanged.
     */
    public void dataList(BaseObserver<Object> observer,Map<String,Object> map){
        HttpManager.newInstance().createService(SelectFruitSerVice.class)
                .dataList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Same request as TaoBaoFeaturedModel.zeroGoods: one couponId yields a ZeroGoodsBean.
     */
    public void zeroGoods(BaseObserver<ZeroGoodsBean> observer, String couponId) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .zeroGoods(couponId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
