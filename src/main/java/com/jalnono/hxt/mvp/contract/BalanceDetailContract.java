/*
 * Pairs a balance-detail view with its presenter. obtainBalanceDetails takes a token, a page and a
 * page size, and the outcome comes back through one of the view's two callbacks.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.BalanceDetailBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface BalanceDetailContract {

    interface IDetailView extends MvpView {

        void obtainBalanceDetailSuccess(BalanceDetailBean bean);

        void obtainBalanceDetailFailure(String message);
    }

    interface IDetailPresenter extends MvpPresenter<IDetailView> {

        void obtainBalanceDetails(String token, int page, int pageSize);
    }
}
