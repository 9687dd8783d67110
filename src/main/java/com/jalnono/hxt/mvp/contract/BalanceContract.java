/*
 * Declares the two view callbacks for a balance request: a parsed BlanceBean on success, a message
 * on failure.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface BalanceContract {

    interface IBalanceView extends MvpView {

        void obtainBalanceSuccess(BlanceBean blanceBean);

        void obtainBalanceFailure(String message);
    }
}
