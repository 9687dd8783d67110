/*
 * Requests the limit-buy data through MainMenuModel and gives it, together with the caller's tag,
 * to the CouponView.
 */
package com.jalnono.hxt.mvp.prize;

import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

public class CouponPresenter extends BasePresenter<CouponView> {

    private CouponView view;
    private MainMenuModel model = new MainMenuModel();

    public void limitBuy(String token, final String tag) {
        if (view == null) {
            view = getMvpView();
        }
        // No view is passed, so no loading indicator is shown; the tag is passed back unchanged so
        // one view can tell several limitBuy calls apart.
        model.limitBuy(new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean bean) {
                view.AllData(bean, tag);
            }

            @Override
            public void onFailure(String message) {
                view.DataFailure(message);
            }
        }, token);
    }
}
