/*
 * Each public method sends one network request and returns at once, with nothing given back to the
 * caller. It gets a service object from HttpManager.newInstance().createService(...), calls one
 * endpoint with the caller's arguments, composes the RxHelper.observableIO2Main transformer and
 * subscribes the observer that was passed in. One method uses HttpManager2 instead. The class has
 * no fields, so calls share no state and it imposes no order between them. Results and errors
 * reach the caller only through that observer's callbacks.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.GameNewBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetBonusBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.Level60WardBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.NewRoleBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.ShouyiListBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.bean.WheelMyLogBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.base.BaseObserverNoCode;
import com.jalnono.hxt.net.base.DownObserver;
import com.jalnono.hxt.net.callback.ReqProgressCallBack;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.DownLoadService;
import com.jalnono.hxt.net.service.GameApiVersionService;
import com.jalnono.hxt.ui.activity.hongbao.HttpManager2;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * With no fields and no constructor arguments, one instance can serve any number of callers, or a
 * new one can be made per use.
 */
public class MainMenuModel {
    /**
     * Uses HttpManager, CommissionService and a BaseObserver. gameTiyanInfo_new fetches the same
     * GameTiyanInfoBean type by a separate route, so changing one method does not change the
     * other.
     */
    public void gameTiyanInfo(final BaseObserver<GameTiyanInfoBean> observer, String uid) {

        // The service is fetched from the manager on every call rather than kept in a field, so
        // this class holds nothing between requests.
        HttpManager.newInstance().createService(CommissionService.class)
                .gameTiyanInfo(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }



    /**
     * Differs from gameTiyanInfo in three ways: it uses HttpManager2 instead of HttpManager,
     * GameApiVersionService instead of CommissionService, and a BaseObserverNoCode instead of a
     * BaseObserver.
     */
    public void gameTiyanInfo_new(final BaseObserverNoCode<GameTiyanInfoBean> observer, String uid) {

        HttpManager2.newInstance().createService(GameApiVersionService.class)
                .gameTiyanInfo_new(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Fetches the given URL as a raw ResponseBody. The progress callback goes to
     * createResponseService when the service is built, not to the observer, so progress reporting
     * comes from how that service is set up.
     */
    public void onDownloadFile(DownObserver<ResponseBody> responseBodyDownObserver, String imageUrl, ReqProgressCallBack reqProgressCallBack) {
        // Unlike every other method here, it composes the generic no-argument overload of
        // observableIO2Main and passes no application context.
        HttpManager.newInstance().createResponseService(DownLoadService.class,reqProgressCallBack)
                .downLoadImg(imageUrl)
                .compose(RxHelper.<ResponseBody>observableIO2Main())
                .subscribe(responseBodyDownObserver);
    }


    public void superActorsList(final BaseObserver<SuperActorsListBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .superActorsList(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void wheelList(final BaseObserver<WheelListBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .wheelList(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }



    /**
     * Nothing here guards against repeats. Calling it twice sends two requests, so a caller that
     * must not repeat it has to block double calls itself.
     */
    public void startPrize(final BaseObserver<PrizeBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .startPrize(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Gives the same Level60WardBean type as getNewBonus but calls a different endpoint, so an
     * observer of this type can be fed by either method.
     */
    public void getShortBonus(final BaseObserver<Level60WardBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getShortBonus(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Sends only the uid. video_award sends a caller-built map to its own endpoint but gives back
     * the same VideoAwardBean type.
     */
    public void videoAward(final BaseObserver<VideoAwardBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .videoAward(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void tuiInfo(final BaseObserver<TuiInfoBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .tuiInfo(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void chargeGift(final BaseObserver<ChargeGiftBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .chargeGift(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Passes uid and then game, in that order. Neither is checked here, so a null or empty value
     * is handed on as given.
     */
    public void newStartTiyan(final BaseObserver<NewStartTiyanBean> observer, String uid,String game) {

        HttpManager.newInstance().createService(CommissionService.class)
                .newStartTiyan(uid,game)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * The caller builds the whole parameter map, and this class forwards it untouched. Any paging
     * or filter entries must already be in it.
     */
    public void wheelMyLog(final BaseObserver<WheelMyLogBean> observer, Map<String,Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .wheelMyLog(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }


    /**
     * Takes the same uid as isNewRole_bean but calls a different endpoint and yields NewRoleBean
     * rather than NewRoleFhBean.
     */
    public void isNewRole(final BaseObserver<NewRoleBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .isNewRole(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void isNewRole_bean(final BaseObserver<NewRoleFhBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .isNewRole_bean(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Unguarded like the other award calls: each invocation is a separate request.
     */
    public void getBonus(final BaseObserver<GetBonusBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getBonus(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Calls its own endpoint and yields an IsBonusBean. Nothing here links it to getBonus, so any
     * check-then-claim order must be kept by the caller.
     */
    public void isBonus(final BaseObserver<IsBonusBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .isBonus(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * The observer is typed for a List of ShouyiListBean, so the endpoint's data must deserialize
     * as a list. The uid and game arguments are passed in that order.
     */
    public void shouyiList(final BaseObserver<List<ShouyiListBean>> observer, String uid, String game) {
        HttpManager.newInstance().createService(CommissionService.class)
                .shouyiList(uid, game)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    public void getNewBonus(final BaseObserver<Level60WardBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getNewBonus(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }


    /**
     * Takes only the uid and forwards it without any check.
     */
    public void limitBuy(final BaseObserver<LimitBuyBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .limitBuy(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Takes a caller-built Object-valued map and yields a WeChatPayBean. The Alipay variant below
     * takes the same kind of map but yields an AlipayBean.
     */
    public void chargeJingyanWx(final BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .chargeJingyanWx(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * The map is forwarded exactly as the caller built it. This class adds no fields and checks
     * none.
     */
    public void chargeJingyanAlipay(final BaseObserver<AlipayBean> observer, Map<String, Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .chargeJingyanAlipay(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * Expects a list of PopupBean, so an observer typed for a single bean will not fit.
     */
    public void popup(final BaseObserver<List<PopupBean>> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .popup(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * This, shareAward3 and shareAward10 each call a separate CommissionService endpoint with only
     * the uid, and all three yield an EmptyDataBean.
     */
    public void sharePopupAward(final BaseObserver<EmptyDataBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .sharePopupAward(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }


    public void shareAward3(final BaseObserver<EmptyDataBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .shareAward3(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void shareAward10(final BaseObserver<EmptyDataBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .shareAward10(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * The map form of the video award request. The caller supplies every parameter, while
     * videoAward above sends only a uid.
     */
    public void video_award(final BaseObserver<VideoAwardBean> observer, Map<String, Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .video_award(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }


    /**
     * Forwards the caller's map unchanged and yields a GameNewBean.
     */
    public void newest_myGame(final BaseObserver<GameNewBean> observer, Map<String,Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .newest_myGame(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    /**
     * The same request as MyDepositModel.joinQQGroup, built the same way from HttpManager and
     * CommissionService with the uid.
     */
    public void joinQQGroup(final BaseObserver<QqGroupBean> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .joinQQGroup(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);


    }


    /**
     * Shares the GetnewRole result type with getNewRoleAward but uses a different endpoint, so
     * observers tell the replies apart only by which method they were passed to.
     */
    public void getNewRole(final BaseObserver<GetnewRole> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getNewRole(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void getNewRoleAward(final BaseObserver<GetnewRole> observer, String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .getNewRoleAward(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }
}
