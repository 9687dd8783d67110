/*
 * Requests spanning CommissionService and TaoBaoApiService endpoints. Every method builds its
 * service through HttpManager, switches threads with RxHelper.observableIO2Main using the
 * application context, and subscribes the supplied observer. Nothing is returned and no state is
 * kept, so each call issues one independent request whose outcome reaches only that observer.
 * Methods that take a token forward it unchanged. testData, getSelfEmployed and getTaoBaoHome send
 * no token from here.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.adapter.bean.FenhongBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.TaoBaoApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllModel extends BaseModel {

    /**
     * The map goes to the service unchanged, and the result is typed only as Object, so callers
     * must cast or inspect it themselves.
     */
    public void testData(BaseObserver<Object> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).testData(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * Overload carrying a type value; the overload below calls a separate service method with only
     * the token.
     */
    public void gameList(BaseObserver<List<GameListBean>> observer, String token, String type) {
        HttpManager.newInstance().createService(CommissionService.class).gameList(token, type)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * Same observer type as the overload above, but without type, so a different service method is
     * invoked.
     */
    public void gameList(BaseObserver<List<GameListBean>> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).gameList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * Goes to TaoBaoApiService rather than CommissionService and yields a list of TuijianBean.
     */
    public void game_tuijian(BaseObserver<List<TuijianBean>> observer, String token) {
        HttpManager.newInstance().createService(TaoBaoApiService.class).game_tuijian(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * Takes nothing but the observer, so no caller data is sent with this request.
     */
    public void getSelfEmployed(BaseObserver<SelfEmployedBean> observer) {
        HttpManager.newInstance().createService(TaoBaoApiService.class).getSelfEmployed()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    public void getTaoBaoHome(BaseObserver<TaoBaoHomeBean> observer, int startPage) {
        // A fixed page size of 10 follows startPage; for example, startPage 3 sends (3, 10) and no
        // token.
        HttpManager.newInstance().createService(TaoBaoApiService.class).getTaoBaoHome(startPage, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 获取运营数据
    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).myMoneyCash(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 获取运营商团队
    public void superActorsList(BaseObserver<SuperActorsListBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).superActorsList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     *  新开红包
     * @param observer
     * @param token
     */
    public void openPackageNew(BaseObserver<NewOpenRed> observer, String token) {
        // Token-only request whose result arrives as a NewOpenRed.
        HttpManager.newInstance().createService(CommissionService.class).openPackageNew(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * Same service method and bean type as BalanceModel.userBalance.
     */
    public void userBalance(BaseObserver<BlanceBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).userBalance(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 分红榜 -五级代理返点
    public void powerBonusList(BaseObserver<ArrayList<FenhongBean>> observer, String token) {
        // The observer must be typed with ArrayList, not List, to match the service method's
        // result.
        HttpManager.newInstance().createService(CommissionService.class).powerBonusList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    /**
     * 总经理分红榜-总经理返点
     */
    public void chiefBonusList(BaseObserver<ArrayList<FenhongBean>> observer, String token) {
        // Same FenhongBean list type as powerBonusList; only the service method called differs.
        HttpManager.newInstance().createService(CommissionService.class).chiefBonusList(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

}
