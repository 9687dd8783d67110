/*
 * Requests the user's balance with a token through BalanceModel. It reports the BlanceBean or the
 * error text to the balance view's own success and failure callbacks.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.mvp.contract.BalanceContract;
import com.jalnono.hxt.mvp.model.BalanceModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class BalancePresenter extends BasePresenter<BalanceContract.IBalanceView> {

    /**
     * Filled from getMvpView() on the first userBalance call that finds it null, then reused for
     * every later response.
     */
    private BalanceContract.IBalanceView view;
    private BalanceModel model = new BalanceModel();

    public void userBalance(String token) {
        if (view == null) view = getMvpView();
        BaseObserver<BlanceBean> observer = new BaseObserver<BlanceBean>(view) {

            @Override
            public void onSuccess(BlanceBean blanceBean) {
                view.obtainBalanceSuccess(blanceBean);
            }

            @Override
            public void onFailure(String e) {
                view.obtainBalanceFailure(e);
            }
        };
        model.userBalance(observer, token);
    }
}
