/*
 * Declares the Retrofit POST calls under api/user for balance and balance details, personal info,
 * login and pay passwords, service and help content, notices, app start and stop reports, token
 * storage and channel switches. Most calls identify the user by token and a few by userId.
 * Map-based calls send every entry as a form field. Each returns an Observable, so no request goes
 * out until it is subscribed.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.bean.BalanceBean;
import com.jalnono.hxt.bean.BalanceDetailBean;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.bean.IsSetPayPassword;
import com.jalnono.hxt.bean.ListNullBean;
import com.jalnono.hxt.bean.ModifyPersonalBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NewGoldDetailBean;
import com.jalnono.hxt.bean.NoticeBean;
import com.jalnono.hxt.bean.OnLineServiceBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.bean.StartAppBean;
import com.jalnono.hxt.bean.StopAppBean;
import com.jalnono.hxt.bean.StoreTokenBean;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.bean.UserChannelBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * Retrofit leaves a null token out of the form.
     */
    @FormUrlEncoded
    @POST("api/user/obtainBalance")
    Observable<BalanceBean> obtainBalance(@Field("token") String token);

    /**
     * Map keys become field names and values are sent by their string form; Retrofit rejects null
     * keys and values.
     */
    @FormUrlEncoded
    @POST("api/user/modifyPersonal")
    Observable<ModifyPersonalBean> modifyPersonal(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/user/getOnLineServiceInfo")
    Observable<OnLineServiceBean> getOnLineServiceInfo(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/user/isSetPayPassword")
    Observable<IsSetPayPassword> isSetPayPassword(@Field("userId") String userId);

    /**
     * The old and new passwords are sent as separate form fields next to the userId.
     */
    @FormUrlEncoded
    @POST("api/user/setUserLoginPassWord")
    Observable<ListNullBean> setUserLoginPassWord(@Field("userId") String userId, @Field("old_password") String old_password, @Field("new_password") String new_password);

    @FormUrlEncoded
    @POST("api/user/setUserPayPassword")
    Observable<ListNullBean> setUserPayPassword(@FieldMap Map<String, Object> map);

    /**
     * Sends channel, version and extra; unlike most calls here, it carries no user id or token.
     */
    @FormUrlEncoded
    @POST("api/user/systemState")
    Observable<SystemStateBean> systemState(@Field("channel") String channel, @Field("version") String version, @Field("extra") String extra);

    /**
     * This is a plain POST with an empty body, and its reply is a JSON array of help entries.
     */
    @POST("api/user/onGetImgList")
    Observable<List<HelpCenterBean>> onGetImgList();

    @FormUrlEncoded
    @POST("api/user/myMoneyCash")
    Observable<MyMoneyCashBean> myMoneyCash(@Field("token") String token);

    /**
     * onStartApp and onStopApp each post only the token.
     */
    @FormUrlEncoded
    @POST("api/user/onStartApp")
    Observable<StartAppBean> onStartApp(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/onStopApp")
    Observable<StopAppBean> onStopApp(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/obtainPersonal")
    Observable<PersonalInfoBean> obtainPersonal(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/storeToken")
    Observable<StoreTokenBean> storeToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/user/gameVideoPopup")
    Observable<GameVideoPopupBean> gameVideoPopup(@Field("token") String token);

    /**
     * The reply type is nested in MenuPresenter, so this interface depends on that presenter
     * class.
     */
    @FormUrlEncoded
    @POST("api/user/getOneMoney")
    Observable<MenuPresenter.GetOneMoney> getOneMoney(@Field("token") String token);

    /**
     * Sends game_name and switch_name with no user identity.
     */
    @FormUrlEncoded
    @POST("api/user/userChannel")
    Observable<UserChannelBean> userChannel(@Field("game_name") String game_name, @Field("switch_name") String switch_name);

    @FormUrlEncoded
    @POST("api/user/notice")
    Observable<NoticeBean> notice(@Field("token") String token);

    /**
     * The paging field here is pageSize, camel-cased, unlike the pagesize used by the other
     * services.
     */
    @FormUrlEncoded
    @POST("api/user/obtainBalanceDetails")
    Observable<BalanceDetailBean> obtainBalanceDetails(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/user/newGoldDetail")
    Observable<NewGoldDetailBean> newGoldDetail(@FieldMap Map<String, Object> map);
}
