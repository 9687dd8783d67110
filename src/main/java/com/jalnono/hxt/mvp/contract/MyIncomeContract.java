/*
 * Pairs a presenter that loads the income list by keyword and type with a view that receives a
 * MyIncomeBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.MyIncomeBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MyIncomeContract {

    interface IMyIncomeView extends MvpView{

        void getMyIncomeListSuccess(MyIncomeBean bean);

        void getMyIncomeListFailure(String message);

    }

    interface IMyIncomePresenter extends MvpPresenter<IMyIncomeView> {

        /**
         * Void, so results come only through the IMyIncomeView callbacks.
         */
        void getMyIncomeList(String keyWord,int type);
    }
}
