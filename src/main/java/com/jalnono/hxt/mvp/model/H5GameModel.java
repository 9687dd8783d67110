/*
 * Wraps the game screen's server calls as one-shot requests: red-packet details, share codes,
 * balances, task lists and rewards, WeChat and Alipay charges, order status, wheel spins and
 * boxes, new-player checks and trial info. Every method gets a service from HttpManager
 * (HttpManager2 for the trial info) and calls one endpoint with its arguments. It then applies
 * RxHelper.observableIO2Main with the application context and subscribes the caller's observer. No
 * method returns a value or keeps state, so results and errors reach the caller only through that
 * observer, and the model itself imposes no call order.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.CheckOrderStatusBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GameWheelBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NewRoleBean;
import com.jalnono.hxt.bean.PrizeNewBean;
import com.jalnono.hxt.bean.SepecialTaskBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.pay.OrderPayModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.base.BaseObserverNoCode;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.GameApiService;
import com.jalnono.hxt.net.service.GameApiVersionService;
import com.jalnono.hxt.net.service.ShareApiService;
import com.jalnono.hxt.ui.activity.hongbao.HttpManager2;

import java.util.Map;

/**
 * Extends OrderPayModel, so callers also get its inherited members; the methods below add no
 * fields of their own.
 */
public class H5GameModel extends OrderPayModel {

    /**
     * 红包详情
     *
     * @param observer
     * @param packageId
     */
    public void openPackageNew(BaseObserver<NewOpenRed> observer, String packageId) {
        // Each call subscribes the given observer once, so two calls with the same packageId make
        // two subscriptions, and the NewOpenRed result or the failure goes to each observer passed
        // in.
        HttpManager.newInstance().createService(CommissionService.class)
                .openPackageNew(packageId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 生成当前邀请码
     *
     * @param observer
     */
    public void createShareCode(BaseObserver<ShareCodeBean> observer, String userid, int type, int deviceType, int channel) {
        // Two channel values are sent: the caller's channel argument comes before the app-wide
        // Constant.channel, so changing one does not change the other; userid, type and deviceType
        // are forwarded unchanged ahead of them.
        HttpManager.newInstance().createService(ShareApiService.class)
                .createShareCode(userid, type, deviceType, channel, Constant.channel)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 赚赏金余额
     *
     * @param observer
     * @param userId
     */
    public void userBalance(BaseObserver<BlanceBean> observer, String userId) {
        // Uses CommissionService like most methods here; only the userId is sent, and the
        // BlanceBean result goes to the observer.
        HttpManager.newInstance().createService(CommissionService.class)
                .userBalance(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 获得总金额
     *
     * @param observer
     * @param userId
     */
    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String userId) {
        // Same chain as userBalance against a different endpoint; the two amounts come from
        // separate requests, so a screen showing both gets no ordering between their observers.
        HttpManager.newInstance().createService(CommissionService.class)
                .myMoneyCash(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 获取游戏loading图
     *
     * @param observer
     */
    public void onGetLoadingImg(BaseObserver<String> observer) {
        // Takes no arguments and uses GameApiService rather than CommissionService; the observer
        // is typed to a plain String, so the result arrives as a String, not a bean.
        HttpManager.newInstance().createService(GameApiService.class)
                .onGetGameLoadingImg()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 专属任务详情
     *
     * @param observer
     * @param userId
     * @param taskId
     */
    public void sepecialTask(BaseObserver<SepecialTaskBean> observer, String userId, String taskId) {
        // userId and taskId are forwarded in that order; both are String, so swapping them at a
        // call site would still compile.
        HttpManager.newInstance().createService(CommissionService.class)
                .sepecialTask(userId, taskId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 任务列表
     *
     * @param observer
     * @param userId
     * @param gameId
     */
    public void commonTaskList(BaseObserver<CommonTaskListBean> observer, String userId, String gameId) {
        // userId then gameId, both String, so the compiler does not catch them being passed in the
        // wrong order.
        HttpManager.newInstance().createService(CommissionService.class)
                .commonTaskList(userId, gameId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 微信支付
     *
     * @param observer
     * @param map
     */
    public void commonGameChargeWeixin(BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {
        // The map goes straight to the endpoint, so the caller must fill every key the charge
        // needs; the WeChatPayBean reply goes to the observer, and nothing here starts the payment
        // itself.
        HttpManager.newInstance().createService(CommissionService.class)
                .commonGameChargeWeixin(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 支付宝支付
     *
     * @param observer
     * @param map
     */
    public void commonGameChargeAlipay(BaseObserver<AlipayBean> observer, Map<String, Object> map) {
        // Mirrors commonGameChargeWeixin; the two differ here only in the endpoint called and the
        // result type.
        HttpManager.newInstance().createService(CommissionService.class)
                .commonGameChargeAlipay(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 领取任务奖券
     *
     * @param observer
     * @param userId
     * @param taskId
     */
    public void getCommonTaskAward(BaseObserver<EmptyDataBean> observer, String userId, String taskId) {
        // Forwards userId and taskId to getCommonTaskAward; the observer is typed to EmptyDataBean
        // rather than a reward bean.
        HttpManager.newInstance().createService(CommissionService.class)
                .getCommonTaskAward(userId, taskId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /*
     *  查询订单
     * */
    public void checkOrderStatus(BaseObserver<CheckOrderStatusBean> observer, String orderId) {
        // Takes only the orderId; checking a charge again means calling this again, since nothing
        // here repeats the request.
        HttpManager.newInstance().createService(CommissionService.class)
                .checkOrderStatus(orderId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



    /**
     * 领券(分享加码)
     *
     * @param observer
     * @param userId
     * @param shareId
     */
    public void prizeNew(BaseObserver<PrizeNewBean> observer, String userId, String shareId) {
        // Calls the service method prize_new; userId and shareId pass through in that order.
        HttpManager.newInstance().createService(CommissionService.class)
                .prize_new(userId, shareId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 领取游戏转盘次数
     *
     * @param userId
     * @param gameId
     */
    public void gameWheel(BaseObserver<GameWheelBean> observer, String userId, String gameId) {
        // Result is typed GameWheelBean; userId goes before gameId.
        HttpManager.newInstance().createService(CommissionService.class)
                .gameWheel(userId, gameId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 抽奖宝箱
     *
     * @param observerm
     * @param userId
     * @param gameId
     * @param gameWheelType
     */
    public void wheelBox(BaseObserver<WheelBoxBean> observerm, String userId, String gameId, String gameWheelType) {
        // The observer parameter is named observerm; gameWheelType is sent as a String after
        // userId and gameId.
        HttpManager.newInstance().createService(CommissionService.class)
                .wheelBox(userId, gameId, gameWheelType)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observerm);
    }


    /**
     * 老新玩家
     *
     * @param observer
     * @param userId
     */
    public void getNewRole(BaseObserver<GetnewRole> observer, String userId) {
        // getNewRole and getNewRoleAward share the GetnewRole result type, so one observer class
        // can serve both the lookup and the claim.
        HttpManager.newInstance().createService(CommissionService.class)
                .getNewRole(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 领取老新玩家福利
     *
     * @param observer
     * @param userId
     */
    public void getNewRoleAward(BaseObserver<GetnewRole> observer, String userId) {
        // Sends only the userId; calling it twice sends two claim requests, since nothing here
        // guards against repeats.
        HttpManager.newInstance().createService(CommissionService.class)
                .getNewRoleAward(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 判断是不是新玩家
     *
     * @param observer
     * @param userId
     */
    public void isNewRole(BaseObserver<NewRoleBean> observer, String userId) {
        // Result is NewRoleBean; isNewRole_bean asks through a separate endpoint with a different
        // bean.
        HttpManager.newInstance().createService(CommissionService.class)
                .isNewRole(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 判断是不是新玩家
     *
     * @param observer
     * @param userId
     */
    public void isNewRole_bean(BaseObserver<NewRoleFhBean> observer, String userId) {
        // Uses the isNewRole_bean endpoint with its result typed NewRoleFhBean; callers pick
        // between this and isNewRole by which bean they need.
        HttpManager.newInstance().createService(CommissionService.class)
                .isNewRole_bean(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 领取分享奖励
     *
     * @param observer
     * @param userId
     * @param packageId
     */
    public void shareAward2(BaseObserver<Object> observer, String userId, String packageId, String actionName) {
        // The observer is typed to Object, so the caller gets the body without a specific bean;
        // actionName is sent after userId and packageId.
        HttpManager.newInstance().createService(CommissionService.class)
                .shareAward2(userId, packageId, actionName)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * 游戏试玩
     *
     * @param observer
     * @param gameId
     */
    public void gameTiyanInfo_new(BaseObserverNoCode<GameTiyanInfoBean> observer, String gameId) {
        // The only method here that uses HttpManager2, GameApiVersionService and
        // BaseObserverNoCode instead of HttpManager and BaseObserver; only the gameId is sent.
        HttpManager2.newInstance().createService(GameApiVersionService.class)
                .gameTiyanInfo_new(gameId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
