/*
 * Presenter for the promotion screen, combining two looping shake animations with requests whose
 * results go to specific PromContract callbacks. Each request method caches the view from
 * getMvpView() on first use. It then builds an observer that forwards success to a specific view
 * method and, except for the recommendation list, sends failure to the generic onFailure. Every
 * request goes through MainMenuModel except the recommendation list, which uses
 * TaoBaoFeaturedModel.
 */
package com.jalnono.hxt.mvp.presenter;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.ShouyiListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.PromContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.mvp.model.TaoBaoFeaturedModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.List;

public class PromPresenter extends BasePresenter<PromContract> {

    private MainMenuModel model = new MainMenuModel();
    private PromContract view;
    /**
     * Second model, used only by gameTuijian.
     */
    private TaoBaoFeaturedModel featuredModel=new TaoBaoFeaturedModel();


    /**
     * description: 左右摇摆动画
     */
    public Animation shakeAnimation_a(int CycleTimes){
        // Rotates about the view's own centre (pivot at 0.5, 0.5 of its size). CycleInterpolator
        // yields values from -1 to 1, so the angle swings between -20 and 20 degrees rather than
        // only 0 to 20. With CycleTimes 2 the view rocks back and forth twice per 3000 ms pass and
        // repeats until cancelled.
        RotateAnimation translateAnimation = new RotateAnimation(
                0,20,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }

    /**
     * description: 左右摇摆动画
     */
    public Animation shakeAnimation_b(int CycleTimes){
        // Moves horizontally by absolute pixels. With the cycle interpolator the offset swings
        // between -10 and 10 px, making CycleTimes full swings per 1000 ms pass. The 100000
        // repeats make the animation practically endless even though it is not set to INFINITE.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setRepeatCount(100000);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }


    public void gameTuijian(String token){
        if (view == null) {
            view = getMvpView();
        }
        // Created without the view argument, and failure goes to a list-specific callback instead
        // of onFailure.
        BaseObserver<List<TuijianBean>> baseObserver = new BaseObserver<List<TuijianBean>>() {
            @Override
            public void onSuccess(List<TuijianBean> lists) {
                view.gameTuijianSuccess(lists);
            }

            @Override
            public void onFailure(String err) {
                view.gameTuijianFailure(err);
            }
        };
        featuredModel.game_tuijian(baseObserver, token);
    }

    public void tuiInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<TuiInfoBean> baseObserver = new BaseObserver<TuiInfoBean>(view) {
            @Override
            public void onSuccess(TuiInfoBean tuiInfoBean) {
                view.showTuiInfo(tuiInfoBean);
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.tuiInfo(baseObserver, token);
    }

    public void chargeGift(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<ChargeGiftBean> baseObserver = new BaseObserver<ChargeGiftBean>(view) {
            @Override
            public void onSuccess(ChargeGiftBean tuiInfoBean) {
                view.showChargeGiftBean(tuiInfoBean);
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.chargeGift(baseObserver, token);
    }

    public void shouyiList() {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<List<ShouyiListBean>> baseObserver = new BaseObserver<List<ShouyiListBean>>(view) {
            @Override
            public void onSuccess(List<ShouyiListBean> shouyiListBeans) {
                view.showShouyiList(shouyiListBeans);
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        // Takes no token and always sends the fixed arguments "1" and "200" to the model.
        model.shouyiList(baseObserver,"1","200");
    }

    public void limitBuy(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<LimitBuyBean> baseObserver = new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean bean) {
                view.showLimitBuySuccess(bean);
            }

            @Override
            public void onFailure(String err) {
                // Failure here goes to the generic onFailure, whereas PlayGamePresenter's limitBuy
                // reports it through showLimitBuyFailure.
                view.onFailure(err);
            }
        };
        model.limitBuy(baseObserver, token);
    }

    public void joinQQGroup(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<QqGroupBean> baseObserverBaseObserver = new BaseObserver<QqGroupBean>(view) {
            @Override
            public void onSuccess(QqGroupBean qqGroupBean) {
                view.showQqGroupBean(qqGroupBean);
            }

            @Override
            public void onFailure(String err) {
                view.onFailure(err);
            }
        };
        model.joinQQGroup(baseObserverBaseObserver, token);
    }

}
