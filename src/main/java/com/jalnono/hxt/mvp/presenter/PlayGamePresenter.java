/*
 * Presenter that turns the game screen's requests into model calls and sends each response back to
 * the PlayGameContract view. Every request method first caches the view from getMvpView() if none
 * is held yet. It then builds an anonymous observer whose onSuccess and onFailure call view
 * methods, and hands that observer with the token to the shared MainMenuModel. Several responses
 * reach the view through one showData method with a string tag naming the request, so the view
 * must branch on that tag; the rest have their own callbacks. Three helpers pick which popup entry
 * to show and map its type to a label and an image resource.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.contract.PlayGameContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.base.BaseObserverNoCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayGamePresenter extends BasePresenter<PlayGameContract> {
    /**
     * Single model instance shared by every request method; all network calls in this presenter go
     * through it.
     */
    private MainMenuModel model = new MainMenuModel();
    /**
     * Cached view, filled lazily on the first request and then reused by all later requests and by
     * the observers' callbacks; once set it is never fetched again.
     */
    private PlayGameContract view;

    public void limitBuy(String token) {
        // The view must be in place before the observer is built, because the anonymous callbacks
        // read this field when the response arrives.
        if (view == null) {
            view = getMvpView();
        }
        // This observer is created without the view argument, and success and failure each go to
        // their own limit-buy callback instead of showData or onFailure.
        BaseObserver<LimitBuyBean> baseObserver = new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean bean) {
                view.showLimitBuySuccess(bean);
            }

            @Override
            public void onFailure(String err) {
                view.showLimitBuyFailure(err);
            }
        };
        model.limitBuy(baseObserver, token);
    }

    public void chargeJingyanWx(String token, int is_payment, int price) {
        if (view == null) {
            view = getMvpView();
        }
        // Request body keys are token, type (taken from is_payment) and num (taken from price);
        // for example is_payment 1 and price 30 send token, type=1 and num=30.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", is_payment);
        map.put("num", price);
        BaseObserver<WeChatPayBean> baseObserver = new BaseObserver<WeChatPayBean>() {
            @Override
            public void onSuccess(WeChatPayBean bean) {
                view.onWeChatPay(bean);
            }

            @Override
            public void onFailure(String message) {
                // Order-creation failure uses the same view callback as the Alipay path below.
                view.onOrderCreateFailure(message);
            }
        };
        model.chargeJingyanWx(baseObserver, map);
    }

    public void chargeJingyanAlipay(String token, int is_payment, int price) {
        if (view == null) {
            view = getMvpView();
        }
        // Same request body as the WeChat variant; only the model method and the success payload
        // differ.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", is_payment);
        map.put("num", price);
        BaseObserver<AlipayBean> baseObserver = new BaseObserver<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean bean) {
                // Unpacks the order id and the Alipay message string from the bean rather than
                // passing the bean itself.
                view.onAliPay(bean.getOrder_id(),bean.getAlipay_message());
            }

            @Override
            public void onFailure(String message) {
                view.onOrderCreateFailure(message);
            }
        };
        model.chargeJingyanAlipay(baseObserver, map);
    }

    public void popup(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<List<PopupBean>> baseObserver = new BaseObserver<List<PopupBean>>() {
            @Override
            public void onSuccess(List<PopupBean> popupBeans) {
                view.showOpratePop(popupBeans);
            }

            @Override
            public void onFailure(String err) {
                view.failureOpratePop(err);
            }
        };
        model.popup(baseObserver, token);
    }

    /**
     * Scans in list order and returns the first non-null entry whose is_show equals 1. It returns
     * null for an empty list or when no entry qualifies, so callers must check for null. The list
     * itself must not be null.
     */
    public PopupBean getOprateData(List<PopupBean> popupBeanList) {
        for (PopupBean bean : popupBeanList) {
            if (bean != null && bean.getIs_show() == 1) {
                return bean;
            }
        }
        return null;
    }

    public String getAwardNum(PopupBean bean) {
        String result = "";
        // A string switch throws NullPointerException when the type is null, and an unrecognised
        // type matches no case and returns the empty string. Example: number 5 with type "jingyan"
        // gives "5经验".
        switch (bean.getType()) {
            case "money":
                result = bean.getNumber() + "现金";
                break;
            case "jingyan":
                result = bean.getNumber() + "经验";
                break;
            case "yuanbao":
                result = bean.getNumber() + "元宝";
                break;
        }
        return result;
    }

    public int getAwardRes(PopupBean bean) {
        // The default and the yuanbao case use the same image, so any unrecognised type also shows
        // that image.
        int result = R.mipmap.provize_result_d;
        switch (bean.getType()) {
            case "money":
                result = R.mipmap.crash;
                break;
            case "jingyan":
                result = R.mipmap.provize_result_f;
                break;
            case "yuanbao":
                result = R.mipmap.provize_result_d;
                break;
        }
        return result;
    }

    public void isNewRole(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // This observer and the tagged ones below receive the view in their constructor, unlike
        // the limit-buy, payment and popup observers above.
        BaseObserver<NewRoleFhBean> baseObserver = new BaseObserver<NewRoleFhBean>(view) {
            @Override
            public void onSuccess(NewRoleFhBean newRoleFhBean) {
                // The tag string lets the view's single showData method tell this response apart
                // from the other tagged ones.
                view.showData(newRoleFhBean, "isNewRole");
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.isNewRole_bean(baseObserver, token);
    }


    public void getNewRoleAward(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetnewRole> baseObserver = new BaseObserver<GetnewRole>(view) {
            @Override
            public void onSuccess(GetnewRole getnewRole) {
                // Logs the response, serialized through BaseApplication.jsonObject, under the
                // magtagraole tag before handing it on.
                Log.i("magtagraole", "---> getNewRoleAward" + BaseApplication.jsonObject(getnewRole));
                // getNewRoleAward and getNewRole both deliver a GetnewRole bean, so the differing
                // tags are the only way the view can tell the award result from the role query.
                view.showData(getnewRole, "getNewRoleAward_callback");
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
                Log.i("magtagraole", "---> getNewRoleAward " + err);
            }
        };
        model.getNewRoleAward(baseObserver, token);
    }

    public void getNewRole(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetnewRole> baseObserver = new BaseObserver<GetnewRole>(view) {
            @Override
            public void onSuccess(GetnewRole getnewRole) {
                Log.i("magtagraole", "---> " + BaseApplication.jsonObject(getnewRole));
                view.showData(getnewRole, "getNewRole");
            }

            @Override
            public void onFailure(String err) {
                Log.i("magtagraole", "---> " + err);
                view.onFailure(err);
            }
        };
        model.getNewRole(baseObserver, token);
    }


    public void gameTiyanInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // Uses BaseObserverNoCode instead of BaseObserver and calls the model's gameTiyanInfo_new
        // method. The result goes to its own callback and errors go to the generic onFailure.
        BaseObserverNoCode<GameTiyanInfoBean> baseObserverNoCodeBaseObserver = new BaseObserverNoCode<GameTiyanInfoBean>() {
            @Override
            public void onSuccess(GameTiyanInfoBean gameTiyanInfoBean) {
                view.showGameTiyanInfo(gameTiyanInfoBean);
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.gameTiyanInfo_new(baseObserverNoCodeBaseObserver, token);
    }

    public void tuiInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<TuiInfoBean> baseObserver = new BaseObserver<TuiInfoBean>(view) {
            @Override
            public void onSuccess(TuiInfoBean tuiInfoBean) {
                Log.i("goQuan", "OK");
                view.showData(tuiInfoBean, "TuiInfoBean");
            }

            @Override
            public void onFailure(String err) {
                Log.i("goQuan", ""+err);
                view.onFailure(err);
            }
        };
        model.tuiInfo(baseObserver, token);
    }

    public void joinQQGroup(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<QqGroupBean> baseObserverBaseObserver = new BaseObserver<QqGroupBean>(view) {
            @Override
            public void onSuccess(QqGroupBean qqGroupBean) {
                // The tag "QqGroupBean" matches the bean's class name, as do the TuiInfoBean and
                // ChargeGiftBean tags.
                view.showData(qqGroupBean, "QqGroupBean");
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.joinQQGroup(baseObserverBaseObserver, token);
    }

    public void chargeGift(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<ChargeGiftBean> baseObserverBaseObserver = new BaseObserver<ChargeGiftBean>(view) {
            @Override
            public void onSuccess(ChargeGiftBean chargeGiftBean) {
                view.showData(chargeGiftBean, "ChargeGiftBean");
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.chargeGift(baseObserverBaseObserver, token);
    }


}
