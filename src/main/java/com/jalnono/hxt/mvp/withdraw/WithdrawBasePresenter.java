/*
 * Sends a withdrawal through whichever WithdrawModel the caller passes, with the caller's
 * parameter map, and reports the outcome to the attached apply view.
 */
package com.jalnono.hxt.mvp.withdraw;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.ApplyWithdrawContract;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class WithdrawBasePresenter<V extends ApplyWithdrawContract.IApplyView> extends BasePresenter<V> {

    public void withdraw(Map<String, Object> params, WithdrawModel model) {
        // The view is read once per call into a final local, so the callbacks use the view that
        // was attached at call time; success shows the withdraw_processed string rather than the
        // bean content.
        final V view = getMvpView();
        model.withdraw(new BaseObserver<RedBagWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean bean) {
                view.withdrawSuccess(Constant.RESOURCES.getString(R.string.withdraw_processed));
            }

            @Override
            public void onFailure(String message) {
                view.withdrawFailure(message);
            }
        }, params);
    }
}
