/*
 * Binds a view that receives FansiDirectlyBean through obtainFansSuccess to a presenter type that
 * must supply obtainFansi and obtainFansiDetail.
 */
package com.jalnono.hxt.mvp.fansi.c;

import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.fansi.p.FansiMvpPresenter;
import com.jalnono.hxt.mvp.fansi.view.FansiView;

public interface FansiDirectlyContract {

    interface IFansiView extends FansiView {
        void obtainFansSuccess(FansiDirectlyBean bean);
    }

    interface IFansiPresenter extends FansiMvpPresenter<IFansiView>{

    }
}
