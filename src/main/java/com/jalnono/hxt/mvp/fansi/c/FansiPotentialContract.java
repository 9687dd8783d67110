/*
 * Binds a view that receives FanSiPotentialBean through obtainFansSuccess to a presenter type that
 * must supply obtainFansi and obtainFansiDetail.
 */
package com.jalnono.hxt.mvp.fansi.c;

import com.jalnono.hxt.bean.FanSiPotentialBean;
import com.jalnono.hxt.mvp.fansi.p.FansiMvpPresenter;
import com.jalnono.hxt.mvp.fansi.view.FansiView;

public interface FansiPotentialContract {

    interface IFansiView extends FansiView {
        void obtainFansSuccess(FanSiPotentialBean bean);
    }

    interface IFansiPresenter extends FansiMvpPresenter<IFansiView>{

    }
}
