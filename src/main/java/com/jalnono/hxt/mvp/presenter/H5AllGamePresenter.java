/*
 * Presenter behind the H5 game screen: it forwards red-packet, balance, cash, task, payment,
 * order-check and video-reward requests to H5GameModel or MainMenuModel and routes each response
 * to one callback on the H5AllGameContract view. The view is fetched lazily through getMvpView()
 * on the first request and cached in a field, so every later callback goes to that same instance.
 * Several results share view.data and are told apart by a string tag. It also has helpers that
 * turn a JSON string into a flat map, build the JSON reply sent back to the page, and sign the
 * video-reward request.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.CheckOrderStatusBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SepecialTaskBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.contract.H5AllGameContract;
import com.jalnono.hxt.mvp.model.H5GameModel;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.utils.AppUtils;
import com.google.gson.Gson;
import com.kf5.sdk.system.image.utils.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.MD5;

public class H5AllGamePresenter extends BasePresenter<H5AllGameContract> {
    /**
     * Handles every request except the video reward.
     */
    private H5GameModel model = new H5GameModel();
    /**
     * Used only by seeVideoAward.
     */
    private MainMenuModel model_main =new MainMenuModel();
    /**
     * Starts null and is filled from getMvpView() at the top of each request method, then reused
     * by the callbacks.
     */
    private H5AllGameContract view;
    /**
     * The caller's mark is returned unchanged as the tag of view.data, so the view can tell which
     * request this red-packet result belongs to.
     */
    public void openPackageNew(String token, String mark) {
        if (view == null) view = getMvpView();
        model.openPackageNew(new BaseObserver<NewOpenRed>(view) {
            @Override
            public void onSuccess(NewOpenRed result) {
                view.data(result,mark);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }



    /**
     * The balance result reaches the same view.data callback under the fixed tag "userBalance".
     */
    public void userBalance(String token) {
        if (view == null) view = getMvpView();
        model.userBalance(new BaseObserver<BlanceBean>(view) {
            @Override
            public void onSuccess(BlanceBean result) {
                view.data(result,"userBalance");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }


    public void myMoneyCash(String token) {
        if (view == null) view = getMvpView();
        model.myMoneyCash(new BaseObserver<MyMoneyCashBean>(view) {
            @Override
            public void onSuccess(MyMoneyCashBean result) {
                view.showMyMoneyCash(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }


    /**
     * Unlike most requests here, this BaseObserver is built with no view argument.
     */
    public void sepecialTask(String token, String types) {
        if (view == null) view = getMvpView();
        model.sepecialTask(new BaseObserver<SepecialTaskBean>() {
            @Override
            public void onSuccess(SepecialTaskBean result) {
                view.showSepecialTask(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token, types);
    }



    public void commonTaskList(String token, String types) {
        if (view == null) view = getMvpView();
        model.commonTaskList(new BaseObserver<CommonTaskListBean>() {
            @Override
            public void onSuccess(CommonTaskListBean result) {
                view.showCommonTaskList(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token, types);
    }

    /**
     * A failure goes to onOrderCreateFailure rather than onFailure, so order-creation errors are
     * handled apart from ordinary request errors.
     */
    public void commonGameChargeWeixin(Map<String, Object> map) {
        if (view == null) view = getMvpView();
        model.commonGameChargeWeixin(new BaseObserver<WeChatPayBean>(view) {
            @Override
            public void onSuccess(WeChatPayBean data) {
                view.onWeChatPay(data);
            }

            @Override
            public void onFailure(String message) {
                view.onOrderCreateFailure(message);
            }
        }, map);
    }


    /**
     * Takes the same order map as the WeChat path. On success the view gets the order id and the
     * Alipay message string separately.
     */
    public void commonGameChargeAlipay(Map<String, Object> map) {
        if (view == null) view = getMvpView();
        model.commonGameChargeAlipay(new BaseObserver<AlipayBean>(view) {
            @Override
            public void onSuccess(AlipayBean result) {
                // A null result produces no callback, so the view hears nothing for that request.
                if (result != null)
                    view.onAliPay(result.getOrder_id(), result.getAlipay_message());
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }

        }, map);
    }



    /**
     * The response body is ignored, and success always passes the same fixed message to the view.
     */
    public void getCommonTaskAward(String token, String id) {
        if (view == null) view = getMvpView();
        model.getCommonTaskAward(new BaseObserver<EmptyDataBean>(view) {
            @Override
            public void onSuccess(EmptyDataBean result) {
                view.getCommonTaskAwardSuccess("领取成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token, id);
    }
    /**
     * Success carries no data to the view. Only the failure path passes the server message on.
     */
    public void checkOrderStatus(String order_id) {
        if (view == null) view = getMvpView();
        model.checkOrderStatus(new BaseObserver<CheckOrderStatusBean>(view) {
            @Override
            public void onSuccess(CheckOrderStatusBean data) {
                view.checkOrderStatusSuccess();
            }

            @Override
            public void onFailure(String message) {
                view.checkOrderStatusFailure(message);
            }
        }, order_id);
    }


    /**
     * Flattens one level of a JSON object into a map with String values. Any parse error or other
     * Throwable is swallowed, so the caller gets an empty map or the entries read so far, and
     * never an exception.
     */
    public  Map<String,Object> getMapData(String data){
        Map<String,Object> map = new HashMap<>();
        try {
            try {
                JSONObject jsonObject =new JSONObject(data);
                // 遍历jsonObject数据，添加到Map对象
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns every value into text, so {"a":1,"b":{"c":2}} gives a="1"
                    // and b="{\"c\":2}".
                    String value = jsonObject.optString(key);
                    map.put(key, value);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }

        return map;
    }


    /**
     * Builds the reply for the page in the form {"data":{handle,msg,order,result}} and adds
     * jinbiMap's entries at the top level. jinbiMap must not be null because size() is called on
     * it.
     */
    public String getBackJson(String handle,String order,String result,String msg,Map<String,Object> jinbiMap){
        Map<String,String>  dataMap =new  HashMap<>();
        dataMap.put("handle",handle);
        dataMap.put("msg",msg);
        dataMap.put("order",order);
        dataMap.put("result",result);
        Map<String,Object>  resultMap =new  HashMap<>();
        resultMap.put("data",dataMap);
        // putAll replaces keys that already exist, so a "data" entry in jinbiMap would overwrite
        // the built data object.
        if(jinbiMap.size()>0){
            resultMap.putAll(jinbiMap);
        }
        // JSONObject(Map) wraps the nested dataMap as a JSON object. Because both maps are
        // HashMaps, key order in the output is not fixed.
        JSONObject obj =new JSONObject(resultMap);
        String json = obj.toString();
        Log.e("json=", json);
        return json;
    }



    //视频观看奖励领取
    public void seeVideoAward(String token, String money_little, String integral_little, int game_id,int videoType) {
        if (view == null) view = getMvpView();
        Log.e("videoType:",videoType+"");
        // The timestamp string goes into both the signature and the "time" field, so both use the
        // same value.
        String ctime=TimeUtils.getSecondTimestampTwo(new Date())+"";
        String sept= AppUtils.getVideoTypeExtra(videoType);
        String otherKel=AppUtils.getVideoTypeKey(videoType);
        // The signature input is key, extra, money_little, integral_little, time and token joined
        // in that order with no separators. The server can only check it if this order matches.
        // The key itself is hashed but never sent.
        String signSource=otherKel+sept+money_little+integral_little+ctime+token;
        String newsignStr=MD5.md5(signSource);
        Log.e("signMd5ago:"," signafter:"+newsignStr);
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("time",ctime);
        map.put("extra",sept);
        // money_little is sent as reward_name and integral_little as reward_amount, the same
        // values that were signed.
        map.put("reward_name",money_little);
        map.put("reward_amount",integral_little);
        map.put("sign",newsignStr);
        map.put("game_id",game_id+"");
        model_main.video_award(new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean data) {
                view.showVideoAward(data);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
                // A failed reward is also recorded as a Umeng analytics event, on top of telling
                // the view.
                MobclickAgent.onEvent(BaseApplication.getAppContext(), "event_game_ad_getreward_faiure");
            }
        }, map);
    }

    /**
     * Serializes any object to JSON with a fresh Gson on each call.
     */
    public String jsonObject(Object obj){
        Gson gson =new Gson();
        String jsonStr = gson.toJson( obj);
        return  jsonStr;
    }
}
