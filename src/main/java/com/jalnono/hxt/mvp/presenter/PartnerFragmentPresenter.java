/*
 * Requests the partner info through MainModel with the account token and shows it on the attached
 * PartnerFragmentContract view through showView, or reports the error through onFailure.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.PartnerInfoBean;
import com.jalnono.hxt.mvp.contract.PartnerFragmentContract;
import com.jalnono.hxt.mvp.model.MainModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class PartnerFragmentPresenter extends BasePresenter<PartnerFragmentContract> {

    private PartnerFragmentContract view;
    private MainModel model = new MainModel();

    public void partnerInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // Passing the view makes BaseObserver show loading on subscribe and dismiss it when the
        // request completes or fails.
        model.partnerInfo(new BaseObserver<PartnerInfoBean>(view) {
            @Override
            public void onSuccess(PartnerInfoBean bean) {
                view.showView(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }
}
