/*
 * Fetches the self-employed goods data through TaoBaoFeaturedModel, with no parameters, and hands
 * it to the SelfOwnedGoodContract view.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.mvp.contract.SelfOwnedGoodContract;
import com.jalnono.hxt.mvp.model.TaoBaoFeaturedModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class SelfOwnedGoodPresenter extends BasePresenter<SelfOwnedGoodContract> {

    private SelfOwnedGoodContract view;
    private TaoBaoFeaturedModel model = new TaoBaoFeaturedModel();

    public void getSelfEmployed() {
        if (view == null) {
            view = getMvpView();
        }
        model.getSelfEmployed(new BaseObserver<SelfEmployedBean>(view) {
            @Override
            public void onSuccess(SelfEmployedBean bean) {
                view.getSelfEmployedSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                // The failure text goes to this request's own getSelfEmployedFailure callback, not
                // to an onFailure method as in the other presenters.
                view.getSelfEmployedFailure(message);
            }
        });
    }
}
