/*
 * Declares only view callbacks for the draw screen: a finish signal with no data, one shared
 * failure callback with a message, and success callbacks, most carrying a result bean.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameWheelBean;
import com.jalnono.hxt.bean.PrizeNewBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.mvp.view.MvpView;

/**
 * 抽幸运签
 */

public interface LuckDrawContract extends MvpView {

    void playLuckDrawFinished();

    void failure(String message);

    /**
     * Carries no data, unlike fanBeiSeeVideoAwardSuccess, which delivers a VideoAwardBean.
     */
    void seeVideoAwardSuccess();

    void gameWheelSuccess(GameWheelBean data);

    void prizeNewSuccess(PrizeNewBean data);

    void fanBeiSeeVideoAwardSuccess(VideoAwardBean data);

    void wheelBoxSuccess(WheelBoxBean data);
}
