/*
 * Wraps each backend endpoint in a method that builds form fields, posts them through the service
 * in NetDataManager._allrxinternet and hands a typed result to an AllView. Every endpoint method
 * passes an anonymous MoveNet to commanPublic, or to commanPublicMaps when it also needs headers.
 * These run the request on the io scheduler, deliver on the Android main thread, and wrap either
 * the response or the error text in a MoveNetBean with state 1 or 0. The callback turns the raw
 * response back into JSON, parses it into that endpoint's bean and checks the bean's code. A code
 * of 200 sends the bean, or a String drawn from it, with the caller's mark; any other code sends
 * the bean's msg with "er". Callers reach the shared object through getInstance, and it keeps no
 * per-request state, so calls are independent of each other.
 */
package com.jalnono.newxy;

import android.util.Log;

import com.jalnono.hxt.adapter.recview.hongbao.bean.CfBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameMsgBean;
import com.jalnono.hxt.bean.GameSuccessBean;
import com.jalnono.hxt.bean.NewNoticeBean;
import com.jalnono.hxt.bean.activty.PlayMainData;
import com.jalnono.hxt.ui.hxt.bean.BonusRankListData;
import com.jalnono.hxt.ui.hxt.bean.BounsData;
import com.jalnono.hxt.ui.hxt.bean.CommanData;
import com.jalnono.hxt.ui.hxt.bean.HxtMenber;
import com.jalnono.hxt.ui.hxt.bean.InviteInfoData;
import com.jalnono.hxt.ui.hxt.bean.MsgData;
import com.jalnono.hxt.ui.hxt.bean.PhoneData;
import com.jalnono.hxt.ui.hxt.bean.StarBonusRecordData;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.ui.hxt.bean.VipInfoData;
import com.jalnono.hxt.ui.hxt.bean.WithdrawInfoData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared object with no instance fields; each request method is self-contained and
 * reports back only through the AllView it is given.
 */
public class UtilsDataManager {
    /**
     * Set by the first getInstance call; only this class can assign it, and nothing here resets
     * it, so the same object serves every later caller.
     */
    private static UtilsDataManager _instance;

    /**
     * Private so that getInstance is the only way to get an object of this class.
     */
    private UtilsDataManager() {

    }

    /**
     * Creates the instance on the first call, while _instance is still null, and returns that same
     * object on every later call.
     */
    public static UtilsDataManager getInstance() {
        if (_instance == null) {
            _instance = new UtilsDataManager();
        }
        return _instance;

    }

    public static final String APP_DOMAIN = "http://app-main.example/api/";
    public static final String APP_DOMAIN_YANGQI = "http://app-third.example/api/";
    public static final String token_lose="token_lose";//token失效
    /**
     * 查看大图参数和图片参数
     */
    public static final String PREVIEW_IMG_LIST="preview_img_list";
    public static final String PREVIEW_IMG_POSITION="preview_img_position";
    public static final String succss_code = "1";
    public static final String APP_DOMAIN_SHOP = "http://app-shop.example/api/";
    /**
     * 请求失败状态码
     */
    public static final int ERRORCODE = 0;
    /**
     * 请求成功状态码
     */
    public static final int SUCCSSCODE = 1;
    /**
     * 请求错误名称
     */
    public static final String code = "code";
    public static final String start = "start";
    public static final String message = "message";
    public static final String error = "error";

    /**
     * Posts only the token, and logs the raw response under its own tag before parsing it as a
     * CfBean, on top of the log line commanPublic already writes.
     */
    public void shareMoneyRankList(final AllView allView, final String mark, String token) {
        HashMap mp = new HashMap<>();
        // Prefixing with "" turns a null token into the text "null" instead of putting null into
        // the form; the same idiom recurs in every request builder below.
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                // State 0 means the request itself failed. The view then gets the error text with
                // "er", here and below, except where a caller takes any callBack as success.
                if (data.getState() == 1) {

                    Object data1 = data.getData();
                    Log.i("shareMoneyRankList",MyJsonObject.jsonObject(data1));
                    CfBean startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CfBean.class, 0);
                    // Only an exact 200 counts as success; for example, a reply with code 201
                    // sends getMsg() to the view tagged "er" instead of sending the bean.
                    if (startData.getCode() == 200) {
                        // mark + "" hands the caller's tag back so one AllView can tell which
                        // request answered; a null mark arrives as the string "null".
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/newest/shareMoneyRankList");
    }

    /**
     * Sends the token twice: once as a request header through mp1, and once among the form fields
     * in mp, together with a fixed type of "1" and the current game id.
     */
    public void jiuzhou_giftAward(final AllView allView, final String mark, String token) {
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("type", "1");
        // Read from the application's SystemStateBean when the request is built, so that bean must
        // be non-null at this point or this line throws a NullPointerException.
        mp.put("game_id", "" + BaseApplication.getInstance().getSystemStateBean().getGame_id());
        // Logs a copy of the fields with the token removed, so the log shows type and game_id
        // while mp itself still carries the token to the server.
        HashMap logMap = new HashMap<>(mp);
        logMap.remove("token");
        Log.i("lingqucode", MyJsonObject.jsonObject(logMap));
        // Header map for commanPublicMaps; its only entry is the token, while mp goes out as the
        // form body.
        HashMap mp1 = new HashMap<>();
        mp1.put("token", "" + token);
        commanPublicMaps(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CfBean startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CfBean.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                }
            }
        }, mark, mp1, mp, "https://app-service.example/api/jiuzhou/giftAward");
    }

    /**
     * Posts only the token and parses the reply as a NewNoticeBean.
     */
    public void news_isNewRole(final AllView allView, final String mark, String token) {
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    NewNoticeBean startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , NewNoticeBean.class, 0);
                    // This bean holds its code as a string, so it is parsed before being compared
                    // with 200; a code that is not numeric throws NumberFormatException on the
                    // main thread.
                    if (Integer.parseInt(startData.getCode()) == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/news/isNewRole");
    }

    /**
     * Posts token, aid and level_id, and parses the reply as a GameSuccessBean.
     */
    public void activity_activityLevelAward(final AllView allView, final String mark, String token
            , String aid, String level_id) {
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("aid", "" + aid);
        mp.put("level_id", "" + level_id);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    GameSuccessBean startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , GameSuccessBean.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/activity/activityLevelAward");
    }

    /**
     * Posts token and aid, and parses the reply as a GameMsgBean.
     */
    public void activity_activityReg(final AllView allView, final String mark, String token
            , String aid) {
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("aid", "" + aid);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    GameMsgBean startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , GameMsgBean.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/activity/activityReg");
    }

    /**
     * Posts only the token and parses the reply as PlayMainData.
     */
    public void activity_activityInfo(final AllView allView, final String mark, String token) {
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    PlayMainData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , PlayMainData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/activity/activityInfo");
    }


    /**
     * 公共请求
     *
     * @param allView
     * @param mark
     * @param hashMap
     * @param url
     */
    public synchronized void commanPublic(final MoveNet allView, final String mark,
                                          HashMap<String, String> hashMap, String url) {
        // subscribeOn(io) runs the HTTP call off the main thread and observeOn(mainThread) brings
        // results back to it, so MoveNet callbacks may touch views directly; synchronized covers
        // only building and subscribing, not the later callbacks.
        NetDataManager._allrxinternet
                .all(url, hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // Kept from onSubscribe so that each terminal callback can dispose of its own
                    // subscription.
                    Disposable d;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The whole serialized response is logged under commanPublic_ plus mark,
                        // so mark also identifies the request in the log.
                        Log.i("commanPublic_" + mark, MyJsonObject.jsonObject(o));
                        // State 1 only means a response arrived, whatever its content; the
                        // server's own code is checked later by the endpoint's callback.
                        MoveNetBean mb = new MoveNetBean(o, 1);
                        allView.data(mb);
                        // Disposing after the first item means allView.data runs at most once for
                        // each request.
                        d.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("commanPublic_" + mark, e.toString());
                        // The exception's toString text becomes the payload with state 0, so a
                        // network failure reaches the view as exception text rather than as a
                        // server msg.
                        MoveNetBean mb = new MoveNetBean(e.toString(), 0);
                        allView.data(mb);
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // If the stream completes without any item, no MoveNetBean is built and
                        // allView.data is never called.
                        d.dispose();
                    }
                });
    }

    /**
     * Same flow as commanPublic, except that heads are sent as HTTP headers through all_maps while
     * hashMap remains the form body.
     */
    public synchronized void commanPublicMaps(final MoveNet allView, final String mark,
                                              HashMap<String, String> heads,
                                              HashMap<String, String> hashMap, String url) {
        NetDataManager._allrxinternet
                .all_maps(url, heads, hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Logs under the same commanPublic_ tag as commanPublic, so both paths
                        // look the same in the log.
                        Log.i("commanPublic_" + mark, MyJsonObject.jsonObject(o));
                        MoveNetBean mb = new MoveNetBean(o, 1);
                        allView.data(mb);
                        d.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("commanPublic_" + mark, e.toString());
                        MoveNetBean mb = new MoveNetBean(e.toString(), 0);
                        allView.data(mb);
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /**
     * 星星瓜分明细
     *
     * @param allView
     * @param mark
     * @param token
     */
    public void partition_partitionLog(final AllView allView, final String mark, String token) {
        // Posts only the token to vip/bonusScreenLog and parses the reply as BounsData.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);

        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    BounsData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , BounsData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/bonusScreenLog");
    }

    /**
     * 领取会长的分成
     *
     * @param allView
     */
    public void vip_bonusInfo(final AllView allView, final String mark, String token) {
        // Posts only the token; a 200 reply is delivered as the parsed HxtMenber.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    HxtMenber startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , HxtMenber.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/bonusInfo");
    }

    /**
     * 用户领取星星分红
     *
     * @param allView
     */
    public void vip_getStarBonus(final AllView allView, final String mark, String token) {
        // Posts only the token; on success the view receives the parsed CommanData itself.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CommanData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CommanData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/getStarBonus");
    }

    /**
     * 免费注册获取验证码
     *
     * @param allView
     */
    public void Sendsms_index(final AllView allView, final String mark, String phone_number) {
        // Needs no token: the form carries the phone number, a fixed type of "3" and the device's
        // Android id taken from BaseApplication.
        HashMap mp = new HashMap<>();
        mp.put("phone_number", "" + phone_number);
        mp.put("type", "3");
        mp.put("android_id", "" + BaseApplication.getInstance().getAndroid_Id());
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CommanData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CommanData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/Sendsms/index");
    }

    /**
     * 完善个人信息
     *
     * @param allView
     */
    public void user_personal(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {
        // The caller builds the whole form, and the reply is read as CommanData; the token
        // overload of user_personal further down posts to the same URL but reads PhoneData.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CommanData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CommanData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/user/personal");
    }

    /**
     * 星级会长邀请信息
     *
     * @param allView
     * @param mark
     * @param token
     * @param pagesize
     */
    public void vip_inviteInfo(final AllView allView, final String mark, String token,
                               int page, int pagesize, int pages) {
        // This overload builds the paging form itself; the map overload below lets the caller send
        // any fields to the same URL.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("page", "" + page);
        mp.put("pagesize", "" + pagesize);
        // pages is sent under the field name type; for example, page 2, pagesize 10 and pages 1
        // post page=2, pagesize=10 and type=1.
        mp.put("type", "" + pages);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    InviteInfoData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , InviteInfoData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/inviteInfo");
    }

    /**
     * 星级会长邀请信息
     *
     * @param allView
     */
    public void vip_inviteInfo(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {

        // Sends the caller's map unchanged to the same URL as the overload above, and parses the
        // reply as InviteInfoData in the same way.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    InviteInfoData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , InviteInfoData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/vip/inviteInfo");
    }

    /**
     * 领取总星星瓜分排行榜
     *
     * @param allView
     */
    public void vip_bonusRankList(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {

        // Sends the caller's map unchanged and parses the reply as BonusRankListData.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    BonusRankListData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , BonusRankListData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/vip/bonusRankList");
    }

    /**
     * 获取vip信息
     *
     * @param allView
     */
    public void vip_vipCenter(final AllView allView, final String mark, String token) {
        // Posts only the token and parses the reply as VipCenterData.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    VipCenterData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , VipCenterData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/vipCenter");
    }

    /**
     * 获取vip1信息一次性获取三个
     *
     * @param allView
     */
    public void vip_vipInfo(final AllView allView, final String mark, String token) {
        // Posts only the token and parses the reply as VipInfoData.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    VipInfoData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , VipInfoData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/vipInfo");
    }

    /**
     * 领取会长
     *
     * @param allView
     */
    public void vip_getFreeVip(final AllView allView, final String mark, String token, String qu_id) {
        // Posts token and qu_id; a success hands the parsed CommanData to the view.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("qu_id", "" + qu_id);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CommanData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CommanData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/getFreeVip");
    }

    /**
     * 购买会长
     *
     * @param allView
     */
    public void vip_buyVip(final AllView allView, final String mark, String token, String payType, String qu_id) {
        // payType and qu_id come from the caller, while way is always sent as "2".
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        mp.put("payType", "" + payType);
        mp.put("way", "2");
        mp.put("qu_id", "" + qu_id);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    CommanData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , CommanData.class, 0);
                    if (startData.getCode() == 200) {
                        // On success the view receives a String rather than the bean: the
                        // CommanData is turned back into JSON and getdataCode pulls out its data
                        // field, giving "" when that field is absent.
                        allView.callBack(getdataCode(MyJsonObject.jsonObject(startData), "data"), mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/buyVip");
    }

    /**
     * Returns the named field of a JSON object as text, or "" when the field is missing or the
     * input is not valid JSON; parse errors are printed, not thrown. For example, {"data":"abc"}
     * with name data gives "abc".
     */
    public static String getdataCode(String json, String name) {
        Log.i("rinimatiantianlai", json);
        String code = "";
        try {
            JSONObject jsonobject = new JSONObject(json);
            if (jsonobject.has(name)) {
                code = jsonobject.getString(name);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 领取会长金币
     *
     * @param allView
     */
    public void vip_getVipMoney(final AllView allView, final String mark, String token) {
        // Parses the reply as MsgData and, on success, passes on only the msg nested inside its
        // data.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    MsgData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , MsgData.class, 0);
                    if (startData.getCode() == 200) {
                        // The success payload is a String, so this view gets text on both branches
                        // and only mark versus "er" tells them apart; a null getData() would throw
                        // here.
                        allView.callBack(startData.getData().getMsg(), mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/getVipMoney");
    }

    /**
     * 领取会长礼包
     *
     * @param allView
     */
    public void vip_getVipGift(final AllView allView, final String mark, String token) {
        // Same handling as vip_getVipMoney, but against vip/getVipGift; the success payload is
        // again the nested msg text.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    MsgData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , MsgData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData.getData().getMsg(), mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/getVipGift");
    }

    /**
     * 提现前的方式
     *
     * @param allView
     */
    public void vip_withdrawInfo(final AllView allView, final String mark, String token) {
        // Posts only the token and parses the reply as WithdrawInfoData.
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    WithdrawInfoData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , WithdrawInfoData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, mp, "https://app-service.example/api/vip/withdrawInfo");
    }

    /**
     * 提现
     *
     * @param allView
     * @param mark
     * @param hashMap
     */
    public void vip_withdrawStar(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {
        // The caller supplies the whole form, and the reply is read as the same WithdrawInfoData
        // type that vip_withdrawInfo uses.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    WithdrawInfoData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , WithdrawInfoData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/vip/withdrawStar");
    }

    /**
     * 星星领取记录
     *
     * @param allView
     * @param mark
     * @param hashMap
     */
    public void vip_starBonusRecord(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {
        // Posts to vip/withdrawStarRecord, whereas vip_starBonusRecord1 below posts to
        // vip/starBonusRecord; both parse StarBonusRecordData.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    StarBonusRecordData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , StarBonusRecordData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/vip/withdrawStarRecord");
    }

    /**
     * 星星领取记录
     *
     * @param allView
     * @param mark
     * @param hashMap
     */
    public void vip_starBonusRecord1(final AllView allView, final String mark, HashMap<String, String> hashMap
    ) {
        // Differs from vip_starBonusRecord only in its URL, vip/starBonusRecord; the parsing and
        // the callbacks are identical.
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    StarBonusRecordData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , StarBonusRecordData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                } else {
                    allView.callBack(String.valueOf(data.getData()), "er");
                }
            }
        }, mark, hashMap, "https://app-service.example/api/vip/starBonusRecord");
    }




    /**
     * 获取个人中心信息
     *
     * @param allView
     * @param mark
     * @param token
     */
    public void user_personal(final AllView allView, final String mark, String token) {
        // Writes a log line before the request and the raw reply after it, then reads the reply as
        // PhoneData, unlike the map overload that posts to the same URL.
        Log.i("rinimauserinfo", "user_personal----> ");
        HashMap mp = new HashMap<>();
        mp.put("token", "" + token);
        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean data) {
                if (data.getState() == 1) {
                    Object data1 = data.getData();
                    Log.i("rinimauserinfo", MyJsonObject.jsonObject(data1));
                    PhoneData startData = MyJsonObject.fromJson(MyJsonObject.jsonObject(data1)
                            , PhoneData.class, 0);
                    if (startData.getCode() == 200) {
                        allView.callBack(startData, mark + "");
                    } else {
                        allView.callBack(startData.getMsg(), "er");
                    }
                }
            }
        }, mark, mp, "https://app-service.example/api/user/personal");
    }



}
