/*
 * Pairs a view with a presenter whose receiveMemberActive takes a token. VipBeneficialModel
 * returns a ReceiveMemberActiveBean, but the view's callbacks carry only message strings.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface VipBeneficialContract {

    interface IVipBeneficialView extends MvpView {

        void receiveSuccess(String message);

        void receiveFailure(String message);
    }

    interface IVipBeneficialPresenter extends MvpPresenter<IVipBeneficialView> {

        void receiveMemberActive(String token);
    }
}
