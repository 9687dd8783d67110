/*
 * Declares the form-encoded POST calls under api/commission/ that the Retrofit stack turns into
 * Observables. Each call is cold: a new request goes out for every subscription, and its reply
 * passes through the envelope converter, so a non-success code reaches onError as an ApiException
 * while the data part is decoded into the declared type. Most calls carry a uid, userId or token
 * field, and the name differs from call to call, so it must match the method used. Maps given to
 * the FieldMap calls become one form field per entry.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import com.jalnono.hxt.adapter.bean.FenhongBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.bean.AdDownloadAwardBean;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.BagListBean;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.CardTuijianBean;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.CheckInInfoBean;
import com.jalnono.hxt.bean.CheckOrderStatusBean;
import com.jalnono.hxt.bean.CommissionWithdrawInfoBean;
import com.jalnono.hxt.bean.DetailBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.EnrollBonusBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.GameNewBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GameWheelBean;
import com.jalnono.hxt.bean.GetBonusBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.InviteInfoBean;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.Level60WardBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.MyCardInfo;
import com.jalnono.hxt.bean.MyLuckyInfoBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NewRoleBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.PartnerInfoBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.PrizeNewBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.ReceiveBagBean;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean2;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.bean.SendBagPageBean;
import com.jalnono.hxt.bean.SepecialTaskBean;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.SharePicBean;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.bean.ShouyiListBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.bean.TaskMoreBean;
import com.jalnono.hxt.bean.TeamListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.bean.WheelMyLogBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommissionService {

    /**
     * Sends only uid; data decodes into ChargeGiftBean, or the whole envelope does if that bean
     * declares a code field.
     */
    @FormUrlEncoded
    @POST("api/commission/chargeGift")
    Observable<ChargeGiftBean> chargeGift(@Field("uid") String uid);

    /**
     * Each map entry is sent as a form field with its value's toString text; a null key or value
     * makes Retrofit reject the request.
     */
    @FormUrlEncoded
    @POST("api/commission/chargeJingyanAlipay")
    Observable<AlipayBean> chargeJingyanAlipay(@FieldMap Map<String, Object> map);

    /**
     * Uses the same map handling as the Alipay variant; only the path and the result type differ.
     */
    @FormUrlEncoded
    @POST("api/commission/chargeJingyanWx")
    Observable<WeChatPayBean> chargeJingyanWx(@FieldMap Map<String, Object> map);

    /**
     * Shares GameTiyanInfoBean with gameTiyanInfo_new in GameApiVersionService, which posts the
     * same uid field to another path.
     */
    @FormUrlEncoded
    @POST("api/commission/gameTiyanInfo")
    Observable<GameTiyanInfoBean> gameTiyanInfo(@Field("uid") String uid);

    /**
     * A reply without data still emits a GetBonusBean decoded from an empty JSON object, never
     * null.
     */
    @FormUrlEncoded
    @POST("api/commission/getBonus")
    Observable<GetBonusBean> getBonus(@Field("uid") String uid);

    /**
     * Shares Level60WardBean with getShortBonus, and both post just uid.
     */
    @FormUrlEncoded
    @POST("api/commission/getNewBonus")
    Observable<Level60WardBean> getNewBonus(@Field("uid") String uid);

    /**
     * Decodes into GetnewRole, the same type getNewRoleAward returns.
     */
    @FormUrlEncoded
    @POST("api/commission/getNewRole")
    Observable<GetnewRole> getNewRole(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/getNewRoleAward")
    Observable<GetnewRole> getNewRoleAward(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/getShortBonus")
    Observable<Level60WardBean> getShortBonus(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/isBonus")
    Observable<IsBonusBean> isBonus(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/isNewRole")
    Observable<NewRoleBean> isNewRole(@Field("uid") String uid);

    /**
     * Returns NewRoleFhBean from the adapter bean package, while isNewRole posts the same uid
     * field and returns NewRoleBean.
     */
    @FormUrlEncoded
    @POST("api/commission/isNewRole_bean")
    Observable<NewRoleFhBean> isNewRole_bean(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/joinQQGroup")
    Observable<QqGroupBean> joinQQGroup(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/limitBuy")
    Observable<LimitBuyBean> limitBuy(@Field("uid") String uid);

    /**
     * Posts uid and game as two fields; a null game is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/commission/newStartTiyan")
    Observable<NewStartTiyanBean> newStartTiyan(@Field("uid") String uid, @Field("game") String game);

    @FormUrlEncoded
    @POST("api/commission/newest_myGame")
    Observable<GameNewBean> newest_myGame(@FieldMap Map<String, Object> map);

    /**
     * Missing or null data emits an empty list, because the converter decodes it from [].
     */
    @FormUrlEncoded
    @POST("api/commission/popup")
    Observable<List<PopupBean>> popup(@Field("uid") String uid);

    /**
     * On success this emits an EmptyDataBean even when data is null; any other code ends in an
     * ApiException.
     */
    @FormUrlEncoded
    @POST("api/commission/shareAward10")
    Observable<EmptyDataBean> shareAward10(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/shareAward3")
    Observable<EmptyDataBean> shareAward3(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/sharePopupAward")
    Observable<EmptyDataBean> sharePopupAward(@Field("uid") String uid);

    /**
     * Takes the same uid and game pair as newStartTiyan but yields a list, which is empty when
     * data is missing.
     */
    @FormUrlEncoded
    @POST("api/commission/shouyiList")
    Observable<List<ShouyiListBean>> shouyiList(@Field("uid") String uid, @Field("game") String game);

    @FormUrlEncoded
    @POST("api/commission/startPrize")
    Observable<PrizeBean> startPrize(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/superActorsList")
    Observable<SuperActorsListBean> superActorsList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/tuiInfo")
    Observable<TuiInfoBean> tuiInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/videoAward")
    Observable<VideoAwardBean> videoAward(@Field("uid") String uid);

    /**
     * Shares VideoAwardBean with videoAward, but its fields come from a caller-built map instead
     * of a single uid.
     */
    @FormUrlEncoded
    @POST("api/commission/video_award")
    Observable<VideoAwardBean> video_award(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/wheelList")
    Observable<WheelListBean> wheelList(@Field("uid") String uid);

    /**
     * Map entries are sent via their toString text, so an int page of 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("api/commission/wheelMyLog")
    Observable<WheelMyLogBean> wheelMyLog(@FieldMap Map<String, Object> map);

    /**
     * The only call keyed by orderId; to ask again, subscribe again, since each subscription posts
     * anew.
     */
    @FormUrlEncoded
    @POST("api/commission/checkOrderStatus")
    Observable<CheckOrderStatusBean> checkOrderStatus(@Field("orderId") String orderId);

    /**
     * Shares AlipayBean with chargeJingyanAlipay and sendBagAlipay, all of them driven by a map.
     */
    @FormUrlEncoded
    @POST("api/commission/commonGameChargeAlipay")
    Observable<AlipayBean> commonGameChargeAlipay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/commonGameChargeWeixin")
    Observable<WeChatPayBean> commonGameChargeWeixin(@FieldMap Map<String, Object> map);

    /**
     * Posts userId then gameId, the same pair gameWheel takes.
     */
    @FormUrlEncoded
    @POST("api/commission/commonTaskList")
    Observable<CommonTaskListBean> commonTaskList(@Field("userId") String userId, @Field("gameId") String gameId);

    @FormUrlEncoded
    @POST("api/commission/gameWheel")
    Observable<GameWheelBean> gameWheel(@Field("userId") String userId, @Field("gameId") String gameId);

    @FormUrlEncoded
    @POST("api/commission/getCommonTaskAward")
    Observable<EmptyDataBean> getCommonTaskAward(@Field("userId") String userId, @Field("taskId") String taskId);

    @FormUrlEncoded
    @POST("api/commission/myMoneyCash")
    Observable<MyMoneyCashBean> myMoneyCash(@Field("userId") String userId);

    /**
     * Sends packageId alone with no user field, and NewOpenRed comes from the adapter bean
     * package.
     */
    @FormUrlEncoded
    @POST("api/commission/openPackageNew")
    Observable<NewOpenRed> openPackageNew(@Field("packageId") String packageId);

    @FormUrlEncoded
    @POST("api/commission/prize_new")
    Observable<PrizeNewBean> prize_new(@Field("userId") String userId, @Field("shareId") String shareId);

    @FormUrlEncoded
    @POST("api/commission/sepecialTask")
    Observable<SepecialTaskBean> sepecialTask(@Field("userId") String userId, @Field("taskId") String taskId);

    /**
     * Declared as Object, so data arrives in Gson's generic form: objects as maps, arrays as
     * lists, 200 as Long 200 and 2.5 as Double, and an empty map when data is missing.
     */
    @FormUrlEncoded
    @POST("api/commission/shareAward2")
    Observable<Object> shareAward2(@Field("userId") String userId, @Field("packageId") String packageId, @Field("actionName") String actionName);

    @FormUrlEncoded
    @POST("api/commission/userBalance")
    Observable<BlanceBean> userBalance(@Field("userId") String userId);

    /**
     * Posts three fields, with gameWheelType sent after the same userId and gameId pair.
     */
    @FormUrlEncoded
    @POST("api/commission/wheelBox")
    Observable<WheelBoxBean> wheelBox(@Field("userId") String userId, @Field("gameId") String gameId, @Field("gameWheelType") String gameWheelType);

    /**
     * Shares RedBagWithdrawInfoBean with withdraw and the other withdraw calls that take a map.
     */
    @FormUrlEncoded
    @POST("api/commission/getRedBagWithdrawInfo")
    Observable<RedBagWithdrawInfoBean> getRedBagWithdrawInfo(@Field("token") String token, @Field("id") String id);

    /**
     * Declared as ArrayList, which Gson fills directly; missing data gives an empty ArrayList.
     */
    @FormUrlEncoded
    @POST("api/commission/chiefBonusList")
    Observable<ArrayList<FenhongBean>> chiefBonusList(@Field("token") String token);

    /**
     * Two overloads post to the same path; this one leaves type out entirely, so passing a null
     * type to the other overload sends the same form.
     */
    @FormUrlEncoded
    @POST("api/commission/gameList")
    Observable<List<GameListBean>> gameList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/commission/gameList")
    Observable<List<GameListBean>> gameList(@Field("token") String token, @Field("type") String type);

    /**
     * Takes the same token-only form and FenhongBean list as chiefBonusList, at another path.
     */
    @FormUrlEncoded
    @POST("api/commission/powerBonusList")
    Observable<ArrayList<FenhongBean>> powerBonusList(@Field("token") String token);

    /**
     * Object result: data decodes generically, as with shareAward2.
     */
    @FormUrlEncoded
    @POST("api/commission/testData")
    Observable<Object> testData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/card_tuijian")
    Observable<CardTuijianBean> card_tuijian(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/commission/checkIn")
    Observable<EmptyDataBean> checkIn(@Field("token") String token);

    /**
     * Posts token, while openPackageNew posts packageId instead.
     */
    @FormUrlEncoded
    @POST("api/commission/openPackage")
    Observable<OpenPackageBean> openPackage(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/commission/openTimeAward")
    Observable<OpenTimeAwardBean> openTimeAward(@Field("token") String token);

    /**
     * Missing data yields an empty list rather than an empty stream.
     */
    @FormUrlEncoded
    @POST("api/commission/taskList")
    Observable<List<TaskListBean>> taskList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/commission/partnerInfo")
    Observable<PartnerInfoBean> partnerInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/getCheckInInfo")
    Observable<CheckInInfoBean> getCheckInInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/commission/getCommissionWithdrawInfo")
    Observable<CommissionWithdrawInfoBean> getCommissionWithdrawInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/commission/inviteInfo")
    Observable<InviteInfoBean> inviteInfo(@Field("uid") String uid);

    /**
     * Map-driven; any entry whose value is null makes Retrofit reject the request before it is
     * sent.
     */
    @FormUrlEncoded
    @POST("api/commission/teamList")
    Observable<TeamListBean> teamList(@FieldMap Map<String, Object> map);

    /**
     * Shares ShareAdBean with getUserJiangli, which adds type and status fields and uses token
     * instead of uid.
     */
    @FormUrlEncoded
    @POST("api/commission/getShareAward")
    Observable<ShareAdBean> getShareAward(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/getSharePic")
    Observable<SharePicBean> getSharePic(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/commission/myLuckyInfo")
    Observable<MyLuckyInfoBean> myLuckyInfo(@Field("userId") String userId, @Field("activityId") String activityId);

    /**
     * Object result that decodes as generic maps, lists and numbers.
     */
    @FormUrlEncoded
    @POST("api/commission/startStraping")
    Observable<Object> startStraping(@Field("userId") String userId);

    /**
     * Posts userId and activityId, the same pair myLuckyInfo takes.
     */
    @FormUrlEncoded
    @POST("api/commission/enrollBonus")
    Observable<EnrollBonusBean> enrollBonus(@Field("userId") String userId, @Field("activityId") String activityId);

    @FormUrlEncoded
    @POST("api/commission/myCardInfo")
    Observable<MyCardInfo> myCardInfo(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/commission/bagList")
    Observable<BagListBean> bagList(@FieldMap Map<String, Object> map);

    /**
     * Takes bagId before userId; passing them swapped sends each value under the other's name.
     */
    @FormUrlEncoded
    @POST("api/commission/receiveBag")
    Observable<ReceiveBagBean> receiveBag(@Field("bagId") String bagId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/commission/sendBagAlipay")
    Observable<AlipayBean> sendBagAlipay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/sendBagPage")
    Observable<SendBagPageBean> sendBagPage(@Field("userId") String userId);

    /**
     * Shares WeChatPayBean with the other WeChat calls, each filled from a map.
     */
    @FormUrlEncoded
    @POST("api/commission/sendBagWeChat")
    Observable<WeChatPayBean> sendBagWeChat(@FieldMap Map<String, Object> map);

    /**
     * Five record calls share ShareRecordBean and differ only by path, so the map's keys must suit
     * the path chosen.
     */
    @FormUrlEncoded
    @POST("api/commission/withdrawShareRecord")
    Observable<ShareRecordBean> withdrawShareRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawGameRecord")
    Observable<ShareRecordBean> withdrawGameRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawRecord")
    Observable<ShareRecordBean> withdrawRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawRecord4")
    Observable<ShareRecordBean> withdrawRecord4(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawRecord5")
    Observable<ShareRecordBean> withdrawRecord5(@FieldMap Map<String, Object> map);

    /**
     * Shares DetailBean with moneyGameRecord; both are map-driven.
     */
    @FormUrlEncoded
    @POST("api/commission/moneyShareRecord")
    Observable<DetailBean> moneyShareRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/moneyGameRecord")
    Observable<DetailBean> moneyGameRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdraw")
    Observable<RedBagWithdrawInfoBean> withdraw(@FieldMap Map<String, Object> map);

    /**
     * Returns RedBagWithdrawInfoBean2, not the RedBagWithdrawInfoBean of the other withdraw calls.
     */
    @FormUrlEncoded
    @POST("api/commission/withdrawList")
    Observable<RedBagWithdrawInfoBean2> withdrawList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawActivity")
    Observable<RedBagWithdrawInfoBean> withdrawActivity(@FieldMap Map<String, Object> map);

    /**
     * Object result, unlike withdrawActivity, which decodes into RedBagWithdrawInfoBean.
     */
    @FormUrlEncoded
    @POST("api/commission/withdrawActivity2")
    Observable<Object> withdrawActivity2(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawShare")
    Observable<RedBagWithdrawInfoBean> withdrawShare(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/withdrawGame")
    Observable<RedBagWithdrawInfoBean> withdrawGame(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/commission/task_more")
    Observable<TaskMoreBean> task_more(@Field("token") String token);

    /**
     * Posts token, type and status; a null type or status is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/commission/getUserJiangli")
    Observable<ShareAdBean> getUserJiangli(@Field("token") String token, @Field("type") String type, @Field("status") String status);

    /**
     * Posts token and type, decoded into AdDownloadAwardBean.
     */
    @FormUrlEncoded
    @POST("api/commission/adDownloadAward")
    Observable<AdDownloadAwardBean> adDownloadAward(@Field("token") String token, @Field("type") String type);
}
