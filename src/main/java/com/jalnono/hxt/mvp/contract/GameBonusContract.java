/*
 * Lists the callbacks one bonus and activity screen receives. Because it extends OrderPayView, it
 * also takes the payment callbacks BaseOrderPresenter calls, so one implementation handles both
 * screen data and payment results. Most methods carry one typed bean, and a few failure calls
 * carry only a message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.mvp.pay.OrderPayView;

public interface GameBonusContract extends OrderPayView {

    void onFailure(String message);

    void showGameTiyanInfo(GameTiyanInfoBean bean);

    void showChargeGiftBean(ChargeGiftBean bean);

    /**
     * Carries an untyped result with a tag string, so an implementation has to use the tag to
     * decide how to cast data.
     */
    void showData(Object data, String tag);

    void showSuperActorsList(SuperActorsListBean bean);

    void showWheelList(WheelListBean bean);

    void showPrizeBean(PrizeBean bean);

    void startPrizeOnFailure(String message);

    void showVideoAward(VideoAwardBean bean);

    void showNewStartTiyanBean(NewStartTiyanBean bean);

    void getBonusSuccess(String message);

    void showIsBonus(IsBonusBean bean);

    void showLimitBuySuccess(LimitBuyBean bean);

    void showLimitBuyFailure(String message);

    void showTuiInfo(TuiInfoBean bean);

    void showQqGroupBean(QqGroupBean bean);

    void playLuckDrawFinished();
}
