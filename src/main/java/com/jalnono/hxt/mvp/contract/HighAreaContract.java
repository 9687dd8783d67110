/*
 * Pairs a view with a presenter whose getHighAreaList takes a token and a page number and reports
 * back through one success callback or one failure callback.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.HighAreaListBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface HighAreaContract {

    interface IHighAreaView extends MvpView {

        void getHighAreaListSuccess(HighAreaListBean bean);

        void getHighAreaListFailure(String message);
    }

    interface IHighAreaPresenter extends MvpPresenter<IHighAreaView> {

        void getHighAreaList(String token, int page);
    }
}
