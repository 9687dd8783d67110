/*
 * Extends the order payment view with game screen callbacks for tagged generic data, trial info,
 * limited-purchase results and operation popups. It has separate failure callbacks for popups,
 * limited purchase and other requests.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.mvp.pay.OrderPayView;

import java.util.List;

public interface PlayGameContract extends OrderPayView{


    /**
     * data is an untyped Object, so the implementer tells results apart by str and casts data to
     * match.
     */
    void showData(Object data,String str);

    void failureOpratePop(String message);

    void onFailure(String message);

    void showGameTiyanInfo(GameTiyanInfoBean bean);

    void showLimitBuySuccess(LimitBuyBean bean);

    void showLimitBuyFailure(String mesage);

    void showOpratePop( List<PopupBean> data);
}
