/*
 * Defines a presenter, typed to IRateView, that fetches rate data for a String id, and a view that
 * gets either an InterestRateBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.InterestRateBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface InterestRateContract {

    interface IRateView extends MvpView{

        void obtainRateSuccess(InterestRateBean bean);

        void obtainRateFailure(String message);

    }

    interface IRatePresenter extends MvpPresenter<IRateView> {

        /**
         * Void, so the result reaches the caller only through the IRateView callbacks.
         */
        void obtainRate(String id);
    }
}
