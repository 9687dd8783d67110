/*
 * Backs a featured-goods screen with five independent calls: a paged home feed, a self-employed
 * listing and a coupon lookup from TaoBaoApiService, plus two recommendation calls keyed by
 * userId, one of them sent to CommissionService. Each call is composed through
 * RxHelper.observableIO2Main and subscribed to the caller's observer at once, so responses can
 * come back in any order.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.CardTuijianBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.bean.ZeroGoodsBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.TaoBaoApiService;

import java.util.List;

public class TaoBaoFeaturedModel extends BaseModel {


    /**
     * Only pageId varies; the second argument is fixed at 10.
     */
    public void getTaoBaoHome(BaseObserver<TaoBaoHomeBean> observer,int pageId) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getTaoBaoHome( pageId,10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Takes no request parameters, so every call sends the same request.
     */
    public void getSelfEmployed(BaseObserver<SelfEmployedBean> observer){
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getSelfEmployed()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Same request as SelectFruitModel.zeroGoods, reached from this screen.
     */
    public void zeroGoods(BaseObserver<ZeroGoodsBean> observer,String couponId) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .zeroGoods(couponId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The only call in this class that goes to CommissionService rather than TaoBaoApiService.
     */
    public void card_tuijian(BaseObserver<CardTuijianBean> observer, String userId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .card_tuijian(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * Delivers a List<TuijianBean> directly rather than a wrapper bean.
     */
    public void game_tuijian(BaseObserver<List<TuijianBean>> observer, String userId) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .game_tuijian(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
