/*
 * Presenter for the H5 game page: it sends loading-image, share-code, payment, new-player gift,
 * trial-info, share-award and limited-buy requests through H5GameModel or MainMenuModel and passes
 * each result to the IH5GameView. Order creation and order-status checks are handed to
 * BaseOrderPresenter together with this class's model. The view is taken from getMvpView() on the
 * first request and cached. Many results go through view.showData with a string tag telling which
 * request produced them. Its JSON map and reply helpers work exactly like those in
 * H5AllGamePresenter.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.contract.H5GameContract;
import com.jalnono.hxt.mvp.model.H5GameModel;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.mvp.pay.BaseOrderPresenter;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.base.BaseObserverNoCode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5GamePresenter extends BaseOrderPresenter<H5GameContract.IH5GameView> implements H5GameContract.IH5GamePresenter {

    /**
     * Handles every request except limitBuy.
     */
    private H5GameModel model = new H5GameModel();
    /**
     * Used only by limitBuy.
     */
    private MainMenuModel model2=new MainMenuModel();
    /**
     * Cached on the first request, then read inside the asynchronous callbacks.
     */
    private H5GameContract.IH5GameView view;

    /**
     * The loading image comes back as a plain String and is passed to the view unchanged.
     */
    @Override
    public void onGetLoadingImg() {
        if (view == null) view = getMvpView();
        model.onGetLoadingImg(new BaseObserver<String>() {
            @Override
            public void onSuccess(String userBean) {
                view.onGetLoadingImgSuccess(userBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onGetLoadingImgFailure(msg);
            }
        });
    }

    /**
     * All four arguments are passed straight to the model. Success and failure each have their own
     * view callback.
     */
    @Override
    public void createShareCode(String token, int type, int addMoney, int gameId) {
        if (view == null) view = getMvpView();
        model.createShareCode(new BaseObserver<ShareCodeBean>(view) {
            @Override
            public void onSuccess(ShareCodeBean data) {
                view.createShareCodeSuccess(data);
            }

            @Override
            public void onFailure(String message) {
                view.createShareCodeFailure(message);
            }
        }, token, type, addMoney, gameId);
    }

    /**
     * The shared order flow in BaseOrderPresenter does the work. This class supplies only its
     * H5GameModel and passes map and type through.
     */
    @Override
    public void onOrderCreate(Map<String, Object> map, int type) {
        super.onOrderCreate(model, map, type);
    }

    /**
     * Hands off to the base class with this presenter's model. The baidu_flag argument is passed
     * on as is.
     */
    @Override
    public void checkOrderStatus(String orderId, String baidu_flag) {
        super.checkOrderStatus(model, orderId, baidu_flag);
    }



    /**
     * Order-creation failures go to onOrderCreateFailure, not onFailure.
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
     * On success the view gets the order id and the Alipay message separately.
     */
    public void commonGameChargeAlipay(Map<String, Object> map) {
        if (view == null) view = getMvpView();
        model.commonGameChargeAlipay(new BaseObserver<AlipayBean>(view) {
            @Override
            public void onSuccess(AlipayBean result) {
                // A null result triggers no callback at all.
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
     * Reads one level of JSON into String values. Every error is swallowed and a partial or empty
     * map is returned.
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
                    // Nested objects and numbers come out as their text, for example {"n":5} gives
                    // n="5".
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
     * Wraps handle, msg, order and result under "data", then merges jinbiMap's entries at the top
     * level. jinbiMap must not be null.
     */
    public String getBackJson(String handle,String order,String result,String msg,Map<String,Object> jinbiMap){
        Map<String,String>  dataMap =new  HashMap<>();
        dataMap.put("handle",handle);
        dataMap.put("msg",msg);
        dataMap.put("order",order);
        dataMap.put("result",result);
        Map<String,Object>  resultMap =new  HashMap<>();
        resultMap.put("data",dataMap);
        // An entry named "data" in jinbiMap would replace the data object built above.
        if(jinbiMap.size()>0){
            resultMap.putAll(jinbiMap);
        }
        JSONObject obj =new JSONObject(resultMap);
        String json = obj.toString();
        Log.e("json=", json);
        return json;
    }



    //查询可领取的新手礼包
    public void isNewRole(String token){
        if (view == null) view = getMvpView();
        model.isNewRole_bean(new BaseObserver<NewRoleFhBean>(view) {
            @Override
            public void onSuccess(NewRoleFhBean data) {
                // Tag "isNewRole" lets the view's showData tell this result apart from the other
                // new-player results.
                view.showData(data,"isNewRole");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    //领取新手奖励下发
    public void getNewRoleAward(String token){
        if (view == null) view = getMvpView();
        model.getNewRoleAward(new BaseObserver<GetnewRole>(view) {
            @Override
            public void onSuccess(GetnewRole data) {
                // The award is serialized with BaseApplication.jsonObject only for this log line,
                // then given to the view under the tag "getNewRoleAward_callback".
                Log.i("magtagraole","---> getNewRoleAward"+ BaseApplication.jsonObject(data));
                view.showData(data,"getNewRoleAward_callback");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
                Log.i("magtagraole","---> getNewRoleAward "+ message);
            }
        }, token);
    }

    //新手奖励领取记录
    public void getNewRole(String token){
        if (view == null) view = getMvpView();
        model.getNewRole(new BaseObserver<GetnewRole>(view) {
            @Override
            public void onSuccess(GetnewRole data) {
                // This result shares the GetnewRole type with the award call but arrives under the
                // tag "getNewRole".
                Log.i("magtagraole","---> "+ BaseApplication.jsonObject(data));
                view.showData(data,"getNewRole");
            }

            @Override
            public void onFailure(String message) {
                Log.i("magtagraole","---> "+ message);

                view.onFailure(message);
            }
        }, token);
    }

    public void gameTiyanInfo(String token){
        if (view == null) view = getMvpView();
        // Uses BaseObserverNoCode rather than BaseObserver, and no view is passed to the observer.
        model. gameTiyanInfo_new(new BaseObserverNoCode<GameTiyanInfoBean>() {
            @Override
            public void onSuccess(GameTiyanInfoBean data) {
                view.showGameTiyanInfo(data);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }


    //搜索分享任务下发奖励
    public void shareAward2(String token,String share_id,String share_code){
        if (view == null) view = getMvpView();
        model.shareAward2(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response is left as an untyped Object and passed on under the tag
                // "shareAward2".
                view.showData(data,"shareAward2");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        },token,share_id,share_code);
    }
    //搜索获取限时购买游戏数据
    public void limitBuy(String token){
        if (view == null) view = getMvpView();
        // Goes through MainMenuModel, unlike the other requests in this class.
        model2.limitBuy(new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean data) {
                view.showData(data,"LimitBuyBean");
            }
            @Override
            public void onFailure(String message) {
                // A failure does not reach onFailure. The view instead gets an empty string under
                // the tag "LimitBuyBeanerror", so the error is handled inside showData.
                view.showData("","LimitBuyBeanerror");
            }
        },token);
    }

}
