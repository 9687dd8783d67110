/*
 * Pairs a winning-list view with a presenter whose getWinningList takes a winningType.
 * WinningListModel has three endpoints, and all of them return WinningListBean.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.WinningListBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface WinningListContract {

    interface IWinningListView extends MvpView {

        void getWinningListSuccess(WinningListBean bean);

        void getWinningListFailure(String message);
    }

    interface IWinningPresenter extends MvpPresenter<IWinningListView> {

        void getWinningList(String token, int currentNum, int winningType);
    }
}
