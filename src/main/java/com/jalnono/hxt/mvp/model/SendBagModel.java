/*
 * Wraps five CommissionService calls: listing, receiving and paging bags, and paying for a bag
 * through Alipay or WeChat. Each builds a service proxy through HttpManager, composes
 * RxHelper.observableIO2Main and subscribes the caller's observer. The calls share no state. This
 * class extends nothing, so unlike its neighbours it has no BaseModel members.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.BagListBean;
import com.jalnono.hxt.bean.ReceiveBagBean;
import com.jalnono.hxt.bean.SendBagPageBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;

import java.util.Map;

public class SendBagModel {


    /**
     * The map goes to bagList unchanged, so the caller supplies every query parameter.
     */
    public void bagList(BaseObserver<BagListBean> observer, Map<String,Object> map) {
        HttpManager.newInstance().createService(CommissionService.class)
                .bagList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The argument order is bagId then userId, which is the reverse of the user-first order the
     * other calls use.
     */
    public void receiveBag(BaseObserver<ReceiveBagBean> observer,String bagId,String userId) {
        HttpManager.newInstance().createService(CommissionService.class)
                .receiveBag(bagId,userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Needs only userId and delivers a SendBagPageBean.
     */
    public void sendBagPage(BaseObserver<SendBagPageBean> observer, String userId){
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagPage(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The payment parameters come entirely from the caller's map; the result arrives as an
     * AlipayBean.
     */
    public void sendBagAlipay(BaseObserver<AlipayBean> observer, Map<String,Object> map){
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagAlipay(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Same map-driven shape as the Alipay call, but the result arrives as a WeChatPayBean.
     */
    public void sendBagWeChat(BaseObserver<WeChatPayBean> observer,Map<String,Object> map){
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagWeChat(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
