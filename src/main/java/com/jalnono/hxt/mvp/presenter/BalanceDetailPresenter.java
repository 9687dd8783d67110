/*
 * Fetches one page of balance detail records for a token. The bean goes to
 * obtainBalanceDetailSuccess, or the error text to obtainBalanceDetailFailure. The view is cached
 * on first use.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.BalanceDetailBean;
import com.jalnono.hxt.mvp.contract.BalanceDetailContract;
import com.jalnono.hxt.mvp.model.BalanceDetailModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.IDetailView>
        implements BalanceDetailContract.IDetailPresenter {

    private BalanceDetailContract.IDetailView view;
    private BalanceDetailModel model = new BalanceDetailModel();

    /**
     * page and pageSize are passed to the model unchecked; whether pages start at 0 or 1 is
     * decided by the model or server, not here.
     */
    @Override
    public void obtainBalanceDetails(String token, int page, int pageSize) {
        if (view == null) view = getMvpView();
        BaseObserver<BalanceDetailBean> observer = new BaseObserver<BalanceDetailBean>(view) {
            @Override
            public void onSuccess(BalanceDetailBean balanceDetailBean) {
                view.obtainBalanceDetailSuccess(balanceDetailBean);
            }

            @Override
            public void onFailure(String e) {
                view.obtainBalanceDetailFailure(e);
            }
        };
        model.obtainBalanceDetails(observer, token, page, pageSize);
    }
}
