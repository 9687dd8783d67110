/*
 * Groups account requests behind one model. Each method gets a UserApiService from
 * HttpManager.newInstance(), calls one endpoint, applies RxHelper.observableIO2Main with the
 * application context and subscribes the observer the caller passes in. The model keeps no state
 * between calls, and every result arrives only through that observer. Several result types line up
 * with MenuContract's view callbacks.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NoticeBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.bean.StartAppBean;
import com.jalnono.hxt.bean.StopAppBean;
import com.jalnono.hxt.bean.StoreTokenBean;
import com.jalnono.hxt.bean.UserChannelBean;
import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

import java.util.Map;

public class InfomationModel extends BaseModel {

    /**
     * Takes only the token. MyMoneyCashBean is the type shown by both the MenuContract and
     * H5AllGameContract views.
     */
    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .myMoneyCash(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * onStartApp and onStopApp differ only in endpoint and result type.
     * MenuContract.IMenuPresenter exposes both with the same token argument.
     */
    public void onStartApp(BaseObserver<StartAppBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .onStartApp(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void onStopApp(BaseObserver<StopAppBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .onStopApp(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void obtainPersonal(BaseObserver<PersonalInfoBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .obtainPersonal(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Unlike the token-only calls, its request parameters come in a map the caller fills. This
     * method adds nothing to that map.
     */
    public void storeToken(BaseObserver<StoreTokenBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(UserApiService.class)
                .storeToken(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void gameVideoPopup(BaseObserver<GameVideoPopupBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .gameVideoPopup(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The result type is a class nested in MenuPresenter, not a bean from the bean package.
     */
    public void getOneMoney(BaseObserver<MenuPresenter.GetOneMoney> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .getOneMoney(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The only call here that sends no token; it passes game_name and switch_name in that order.
     */
    public void userChannel(BaseObserver<UserChannelBean> observer, String game_name, String switch_name) {
        HttpManager.newInstance().createService(UserApiService.class)
                .userChannel(game_name, switch_name)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Token-only request whose result is a NoticeBean.
     */
    public void notice(BaseObserver<NoticeBean> observer, String token) {
        HttpManager.newInstance().createService(UserApiService.class)
                .notice(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
