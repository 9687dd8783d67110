/*
 * Drives the game-reward screens. Each server request method fetches the view from getMvpView() on
 * first use, wraps a typed observer whose success and failure callbacks forward results to
 * matching view methods, and hands it to MainMenuModel with the token or a parameter map. One
 * overload of gameTiyanInfo skips the model and calls the endpoint with OkHttp directly, switching
 * back to the UI thread through a stored Activity. The remaining public methods are pure helpers:
 * the view can call them after data arrives to map server ids, level lists and play counts to
 * drawables, minimum amounts, next levels and wheel angles.
 */
package com.jalnono.hxt.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetBonusBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.Level60WardBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.mvp.contract.GameBonusContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.http.ServerInterceptor;
import com.jalnono.hxt.net.base.BaseObserverNoCode;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.MD5Utils;
import com.jalnono.newxy.MyJsonObject;
import com.google.gson.Gson;
import com.kf5.sdk.system.image.utils.TimeUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 游戏奖励Presenter
 */
public class GameBonusPresenter extends BasePresenter<GameBonusContract> {
    /**
     * Cached from getMvpView() by the null check at the start of each request method; every
     * callback below dereferences it, so results can only be delivered after one of those methods
     * has run.
     */
    private GameBonusContract view;
    private MainMenuModel model = new MainMenuModel();

    /**
     * Assigns a bonus icon to each of the first seven level entries by position, changing the
     * beans in place and returning the same list. Entries from index 7 onward keep whatever icon
     * they had, and an empty list comes back unchanged.
     */
    public List<GameTiyanInfoBean.DataBean.LeveInfoBean> proBonusInfo(List<GameTiyanInfoBean.DataBean.LeveInfoBean> leveInfo) {
        for (int i = 0; i < leveInfo.size(); i++) {
            GameTiyanInfoBean.DataBean.LeveInfoBean leveInfoBean = leveInfo.get(i);
            switch (i) {
                case 0:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_h);
                    break;
                case 1:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_i);
                    break;
                case 2:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_j);
                    break;
                case 3:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_k);
                    break;
                case 4:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_m);
                    break;
                case 5:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_n);
                    break;
                case 6:
                    leveInfoBean.setResIcon(R.mipmap.main_bonus_o);
                    break;
            }
        }
        return leveInfo;
    }

    /**
     * Parsed result of the OkHttp gameTiyanInfo call, assigned on the network thread and read by
     * the runnable that call posts to the UI thread.
     */
    private GameTiyanInfoBean info;
    /**
     * Activity set by gameTiyanInfo(token, activity) and used to post callbacks to the main
     * thread; postFailure depends on that call having set it.
     */
    private Activity mActivity;

    /**
     * Delivers an error message to the view on the UI thread, because OkHttp callbacks run on a
     * background thread.
     */
    private void postFailure(final String msg) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.onFailure(msg);
            }
        });
    }

    /**
     * 获取游戏体验信息；/api/game/gameTiyanInfo
     *
     * @param token    token
     * @param activity 用于切回主线程
     */
    public void gameTiyanInfo(String token, Activity activity) {
        if (view == null) {
            view = getMvpView();
        }
        // Stored for the callbacks below, which run later on another thread; each call overwrites
        // it.
        this.mActivity = activity;
        // Builds a new client with ServerInterceptor for every call; the token goes as a form
        // field in the POST body.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("token", token);
        Request request = new Request.Builder()
                .url("https://api.example/api/game/gameTiyanInfo")
                .post(formBuilder.build())
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the request asynchronously and both callbacks arrive on an OkHttp worker
        // thread, so every path below switches to the UI thread before it touches the view.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onFailure("网络错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only successful (2xx) responses are parsed; any other status closes the response
                // and reports the same generic network error as an I/O failure.
                if (response.isSuccessful()) {
                    String rspStr;
                    try {
                        // The body can be read only once; if reading fails, the error is reported
                        // and the callback stops.
                        rspStr = response.body().string();
                    } catch (IOException e) {
                        postFailure("网络错误");
                        return;
                    }
                    // Gson parse errors, such as malformed JSON, land in the catch below and are
                    // reported as the same network error instead of escaping the callback thread.
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(rspStr, GameTiyanInfoBean.class);
                        if (mActivity == null)
                            return;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.showGameTiyanInfo(info);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        postFailure("网络错误");
                    }
                } else {
                    // The unread body is closed explicitly so the response is released.
                    response.close();
                    postFailure("网络错误");
                }
            }
        });
    }

    /**
     * 首充礼包信息
     *
     * @param token token
     */
    public void chargeGift(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<ChargeGiftBean> observer = new BaseObserver<ChargeGiftBean>(view) {
            @Override
            public void onSuccess(ChargeGiftBean mChargeGiftBean) {
                view.showChargeGiftBean(mChargeGiftBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.chargeGift(observer, token);
    }

    /**
     * 是否新角色 并获取新角色礼包信息；
     *
     * @param token token
     */
    public void isNewRole(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<NewRoleFhBean> observer = new BaseObserver<NewRoleFhBean>(view) {

            @Override
            public void onSuccess(NewRoleFhBean data) {
                // showData results are told apart by their string key: isNewRole here, while
                // getNewRoleAward and getNewRole deliver the same kind of payload under their own
                // keys.
                view.showData(data, "isNewRole");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.isNewRole_bean(observer, token);
    }

    /**
     * 获取新角色礼包；
     *
     * @param token token
     */
    public void getNewRoleAward(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetnewRole> observer = new BaseObserver<GetnewRole>(view) {

            @Override
            public void onSuccess(GetnewRole getnewRole) {
                // Logs the response, serialized by BaseApplication.jsonObject, before passing it
                // on under the key getNewRoleAward_callback.
                Log.i("magtagraole", "---> getNewRoleAward" + BaseApplication.jsonObject(getnewRole));
                view.showData(getnewRole, "getNewRoleAward_callback");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
                Log.i("magtagraole", "---> getNewRoleAward " + msg);
            }
        };
        model.getNewRoleAward(observer, token);
    }

    /**
     * 领取新角色礼包奖励；
     *
     * @param token token
     */
    public void getNewRole(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetnewRole> observer = new BaseObserver<GetnewRole>(view) {

            @Override
            public void onSuccess(GetnewRole getnewRole) {
                Log.i("magtagraole", "---> " + BaseApplication.jsonObject(getnewRole));
                view.showData(getnewRole, "getNewRole");
            }

            @Override
            public void onFailure(String msg) {
                Log.i("magtagraole", "---> " + msg);
                view.onFailure(msg);
            }
        };
        model.getNewRole(observer, token);
    }

    /**
     * 获取游戏体验信息；
     *
     * @param token token
     */
    public void gameTiyanInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // Unlike the other requests, this overload uses BaseObserverNoCode built without the view,
        // and it calls gameTiyanInfo_new on the model instead of making the direct OkHttp call of
        // the two-argument overload.
        BaseObserverNoCode<GameTiyanInfoBean> observer = new BaseObserverNoCode<GameTiyanInfoBean>() {
            @Override
            public void onSuccess(GameTiyanInfoBean gameTiyanInfoBean) {
                Log.i("rinima", MyJsonObject.jsonObject(gameTiyanInfoBean));
                view.showGameTiyanInfo(gameTiyanInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.gameTiyanInfo_new(observer, token);
    }

    /**
     * 明星列表；
     *
     * @param token token
     */
    public void superActorsList(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<SuperActorsListBean> observer = new BaseObserver<SuperActorsListBean>(view) {

            @Override
            public void onSuccess(SuperActorsListBean superActorsListBean) {
                view.showSuperActorsList(superActorsListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.superActorsList(observer, token);
    }

    /**
     * 转盘列表；
     *
     * @param token token
     */
    public void wheelList(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<WheelListBean> observer = new BaseObserver<WheelListBean>(view) {
            @Override
            public void onSuccess(WheelListBean wheelListBean) {
                view.showWheelList(wheelListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.wheelList(observer, token);
    }

    /**
     * 开始转盘抽奖；
     *
     * @param token token
     */
    public void startPrize(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<PrizeBean> observer = new BaseObserver<PrizeBean>(view) {
            @Override
            public void onSuccess(PrizeBean mPrizeBean) {
                view.showPrizeBean(mPrizeBean);
            }

            @Override
            public void onFailure(String msg) {
                // Wheel-draw failures go to the dedicated startPrizeOnFailure callback instead of
                // the generic onFailure used elsewhere.
                view.startPrizeOnFailure(msg);
            }
        };
        model.startPrize(observer, token);
    }

    /**
     * 限时抢购；
     *
     * @param token token
     */
    public void getShortBonus(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<Level60WardBean> observer = new BaseObserver<Level60WardBean>(view) {
            @Override
            public void onSuccess(Level60WardBean data) {
                // Delivered under the key getShortBonus; getNewBonus returns the same
                // Level60WardBean type but under a key chosen by the caller.
                view.showData(data, "getShortBonus");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getShortBonus(observer, token);
    }

    /**
     * 激励视频广告转盘奖励；
     *
     * @param token token
     */
    public void videoAward(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<VideoAwardBean> observer = new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean videoAwardBean) {
                view.showVideoAward(videoAwardBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.videoAward(observer, token);
    }

    /**
     * 试玩界面 ;
     *
     * @param token  token
     * @param resind 游戏id
     */
    public void newStartTiyan(String token, String resind) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<NewStartTiyanBean> observer = new BaseObserver<NewStartTiyanBean>(view) {
            @Override
            public void onSuccess(NewStartTiyanBean newStartTiyanBean) {
                view.showNewStartTiyanBean(newStartTiyanBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.newStartTiyan(observer, token, resind);
    }

    /**
     * 领取关卡元宝；
     *
     * @param token token
     */
    public void getBonus(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetBonusBean> observer = new BaseObserver<GetBonusBean>(view) {

            @Override
            public void onSuccess(GetBonusBean newStartTiyanBean) {
                // The returned GetBonusBean is not passed on; the view receives only a fixed
                // success message.
                view.getBonusSuccess("领取成功！");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getBonus(observer, token);
    }

    /**
     * 查询关卡元宝是否可领取；
     *
     * @param token token
     */
    public void isBonus(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<IsBonusBean> observer = new BaseObserver<IsBonusBean>(view) {
            @Override
            public void onSuccess(IsBonusBean data) {
                view.showIsBonus(data);
            }

            // Failures of this query make no view callback at all.
            @Override
            public void onFailure(String msg) {

            }
        };
        model.isBonus(observer, token);
    }

    /**
     * 领取关卡元宝；结果按 mark 回传给界面
     *
     * @param token token
     * @param mark  回调标识
     */
    public void getNewBonus(String token, String mark) {
        if (view == null) {
            view = getMvpView();
        }
        // Built with the no-argument BaseObserver constructor, unlike most observers here, which
        // receive the view.
        BaseObserver<Level60WardBean> observer = new BaseObserver<Level60WardBean>() {
            @Override
            public void onSuccess(Level60WardBean data) {
                Log.i("caonimamagtag", "" + BaseApplication.jsonObject(data));
                // mark is echoed back as the showData key so the view can tell which caller asked
                // for this result; it is captured by the anonymous class, so it must stay
                // effectively final.
                view.showData(data, mark);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getNewBonus(observer, token);
    }

    /**
     * 元宝购买元宝
     *
     * @param token token
     */
    public void limitBuy(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<LimitBuyBean> observer = new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean data) {
                // Success and failure both go to callbacks specific to limit buying, not to
                // onFailure.
                view.showLimitBuySuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showLimitBuyFailure(msg);
            }
        };
        model.limitBuy(observer, token);
    }

    /**
     * 微信支付
     *
     * @param token token
     * @param id    id
     * @param num   购买数量
     */
    public void chargeJingyanWx(String token, int id, int num) {
        if (view == null) {
            view = getMvpView();
        }
        // The item id is sent under the key type and the quantity under num; the Alipay method
        // below builds an identical map.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", id);
        map.put("num", num);
        BaseObserver<WeChatPayBean> observer = new BaseObserver<WeChatPayBean>() {
            @Override
            public void onSuccess(WeChatPayBean data) {
                view.onWeChatPay(data);
            }

            @Override
            public void onFailure(String msg) {
                // Order-creation failures for both payment channels go to onOrderCreateFailure.
                view.onOrderCreateFailure(msg);
            }
        };
        model.chargeJingyanWx(observer, map);
    }

    /**
     * 支付宝充值
     *
     * @param token token
     * @param id    id
     * @param num   购买数量
     */
    public void chargeJingyanAlipay(String token, int id, int num) {
        if (view == null) {
            view = getMvpView();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", id);
        map.put("num", num);
        BaseObserver<AlipayBean> observer = new BaseObserver<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean data) {
                // Only the order id and the alipay message string from the response reach the
                // view.
                view.onAliPay(data.getOrder_id(), data.getAlipay_message());
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };
        model.chargeJingyanAlipay(observer, map);
    }

    /**
     * 推广信息页面
     *
     * @param token token
     */
    public void tuiInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<TuiInfoBean> observer = new BaseObserver<TuiInfoBean>(view) {
            @Override
            public void onSuccess(TuiInfoBean tuiInfoBean) {
                view.showTuiInfo(tuiInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.tuiInfo(observer, token);
    }

    /**
     * 获取QQ群信息
     *
     * @param token token
     */
    public void joinQQGroup(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<QqGroupBean> observer = new BaseObserver<QqGroupBean>(view) {

            @Override
            public void onSuccess(QqGroupBean qqGroupBean) {
                view.showQqGroupBean(qqGroupBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.joinQQGroup(observer, token);
    }

    /**
     * 前往微信小程序
     *
     * @param mContext
     */
    public void goToWechatApplet(Context mContext) {
        // A WeChat API instance is created on each call; the request opens the release build of a
        // mini program at the given page path, and no result comes back to this presenter.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID";
        req.path = "pages/zhuanpan/zhuanpan";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Maps a wheel prize id to its result image: ids 9, 2, 7, 4, 11, 6, 1 and 3 map to images a
     * through h in that order, and any other id, such as 5, 8 or 10, falls back to image i.
     * mPrizeBean must not be null.
     */
    public int getPrizeResultRes(PrizeBean mPrizeBean) {
        int id1 = mPrizeBean.getId();
        int mImageResid;
        switch (id1) {
            case 9:
                mImageResid = R.mipmap.provize_result_a;
                break;
            case 2:
                mImageResid = R.mipmap.provize_result_b;
                break;
            case 7:
                mImageResid = R.mipmap.provize_result_c;
                break;
            case 4:
                mImageResid = R.mipmap.provize_result_d;
                break;
            case 11:
                mImageResid = R.mipmap.provize_result_e;
                break;
            case 6:
                mImageResid = R.mipmap.provize_result_f;
                break;
            case 1:
                mImageResid = R.mipmap.provize_result_g;
                break;
            case 3:
                mImageResid = R.mipmap.provize_result_h;
                break;
            default:
                mImageResid = R.mipmap.provize_result_i;
                break;
        }
        return mImageResid;
    }

    /**
     * Picks the min value of the tier that contains the played count: [0,10) uses index 0, [10,30)
     * index 1, [30,50) index 2, [50,80) index 3, [80,100) index 4, [100,120) index 5 and [120,150)
     * index 6. For example, played 45 reads leveInfo.get(2). A negative count or one of 150 or
     * more returns an empty string, and a list shorter than the chosen index throws
     * IndexOutOfBoundsException.
     */
    public String getMinMoney(List<GameTiyanInfoBean.DataBean.LeveInfoBean> leveInfo, int played) {
        String string;
        if (played >= 0 && played < 10) {
            string = leveInfo.get(0).getMin();
        } else if (played >= 10 && played < 30) {
            string = leveInfo.get(1).getMin();

        } else if (played >= 30 && played < 50) {
            string = leveInfo.get(2).getMin();

        } else if (played >= 50 && played < 80) {
            string = leveInfo.get(3).getMin();

        } else if (played >= 80 && played < 100) {
            string = leveInfo.get(4).getMin();

        } else if (played >= 100 && played < 120) {
            string = leveInfo.get(5).getMin();

        } else if (played >= 120 && played < 150) {
            string = leveInfo.get(6).getMin();

        } else {
            string = "";
        }
        return string;
    }

    /**
     * Uses the same tier bounds as getMinMoney but returns the level field, or 0 when played is
     * negative or at least 150. For example, played 120 reads leveInfo.get(6).
     */
    public int getNextLeave(List<GameTiyanInfoBean.DataBean.LeveInfoBean> leveInfo, int played) {
        int string;
        if (played >= 0 && played < 10) {
            string = leveInfo.get(0).getLevel();
        } else if (played >= 10 && played < 30) {
            string = leveInfo.get(1).getLevel();

        } else if (played >= 30 && played < 50) {
            string = leveInfo.get(2).getLevel();

        } else if (played >= 50 && played < 80) {
            string = leveInfo.get(3).getLevel();

        } else if (played >= 80 && played < 100) {
            string = leveInfo.get(4).getLevel();

        } else if (played >= 100 && played < 120) {
            string = leveInfo.get(5).getLevel();

        } else if (played >= 120 && played < 150) {
            string = leveInfo.get(6).getLevel();

        } else {
            string = 0;
        }
        return string;
    }

    /**
     * Requests a video-ad reward with a signed parameter map; awardType picks both the extra value
     * and the signing key through AppUtils.
     */
    public void seeVideoAward(String token, int awardType) {
        if (view == null) {
            view = getMvpView();
        }
        // The timestamp is computed once and used both in the signature and in the map, so the two
        // always agree.
        String time = "" + TimeUtils.getSecondTimestampTwo(new Date());
        // 签名：key + extra + 奖励数量 + 奖励名 + 时间 + token
        String extra = AppUtils.getVideoTypeExtra(awardType);
        String sign_key = AppUtils.getVideoTypeKey(awardType);
        // The reward amount and name literals here must match the values put into map1 below.
        // Changing one without the other makes the signature cover different data from what is
        // sent.
        String sign = MD5Utils.MD5(sign_key + extra + "3001" + "QuanNum" + time + token);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("token", token);
        map1.put("time", time);
        map1.put("extra", extra);
        map1.put("reward_name", "QuanNum");
        map1.put("reward_amount", "3001");
        map1.put("sign", sign);
        BaseObserver<VideoAwardBean> observer = new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean mVideoAwardBean) {
                view.showVideoAward(mVideoAwardBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.video_award(observer, map1);
    }

    /**
     * Returns the wheel rotation for a prize id as an odd multiple of 18. For example, id 3 gives
     * 13 * 18 = 234 and id 11 gives 18; an id with no case, such as 8 or 12, leaves the angle at
     * 0.
     */
    public float getDrawValue(int id) {
        float getAngle = 0;
        switch (id) {

            case 3:
                getAngle = 13 * 18;
                break;
            case 7:
                getAngle = 15 * 18;
                break;
            case 9:
                getAngle = 19 * 18;
                break;
            case 4:
                getAngle = 11 * 18;
                break;
            case 10:
                getAngle = 17 * 18;
                break;
            case 1:
                getAngle = 5 * 18;
                break;
            case 6:
                getAngle = 9 * 18;
                break;
            case 2:
                getAngle = 3 * 18;
                break;
            case 5:
                getAngle = 7 * 18;
                break;
            case 11:
                getAngle = 18;
                break;
        }
        return getAngle;
    }
}
