/*
 * Withdrawal screen contract. The presenter fetches withdrawal info by token and status, and
 * submits a withdrawal as a map of request fields. The view gets a success or failure call for
 * each request.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.Map;

public interface ApplyWithdrawContract {

    interface IApplyView extends MvpView {

        void getWithdrawInfoSuccess(RedBagWithdrawInfoBean info);

        void getWithdrawInfoFailure(String error);

        void withdrawSuccess(String success);

        void withdrawFailure(String error);
    }

    interface IApplyPresenter extends MvpPresenter<IApplyView> {

        void getWithdrawInfo(String token, String status);

        /**
         * The map is passed as it is; this interface fixes neither its keys nor its value types.
         */
        void withdraw(Map<String, Object> map);
    }
}
