/*
 * Callbacks for one screen's several results, most as a single bean; ShouyiListBean and
 * TuijianBean arrive as lists. Failures go to the shared onFailure, except for gameTuijian and
 * limit-buy results, which have their own failure calls.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.ShouyiListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.List;

public interface PromContract extends MvpView {

    void showTuiInfo(TuiInfoBean tuiInfo);

    void showChargeGiftBean(ChargeGiftBean bean);

    void onFailure(String message);

    void showShouyiList(List<ShouyiListBean> list);

    void gameTuijianSuccess(List<TuijianBean> list);

    void gameTuijianFailure(String message);

    void showQqGroupBean(QqGroupBean bean);

    void showLimitBuySuccess(LimitBuyBean info);

    void showLimitBuyFailure(String message);
}
