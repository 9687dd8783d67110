/*
 * Pairs a fans view with its presenter. obtainDirectlyFansi takes its query as a key-value map,
 * and the only view callback is obtainFansSuccess with a FansiDirectlyBean, so no failure path is
 * declared here.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.Map;

public interface MineFansiContract {

    interface IFansiView extends MvpView {

        void obtainFansSuccess(FansiDirectlyBean bean);
    }

    interface IFansiPresenter extends MvpPresenter<IFansiView> {

        void obtainFansiHeadInfo(String title);

        void obtainDirectlyFansi(Map<String, Object> map);
    }
}
