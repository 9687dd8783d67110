/*
 * Sends a member-activity request through VipBeneficialModel and turns its outcome into a success
 * message or a failure message on the view. The view is looked up from the base presenter on the
 * first call and then reused.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ReceiveMemberActiveBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.VipBeneficialContract;
import com.jalnono.hxt.mvp.model.VipBeneficialModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class VipBeneficialPresenter extends BasePresenter<VipBeneficialContract.IVipBeneficialView> implements VipBeneficialContract.IVipBeneficialPresenter {


    private VipBeneficialModel model;

    private VipBeneficialContract.IVipBeneficialView view;

    public VipBeneficialPresenter() {
        this.model = new VipBeneficialModel();
    }

    @Override
    public void receiveMemberActive(String token) {
        // The view is cached on the first call, so the base presenter must already have a view
        // attached by then.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<ReceiveMemberActiveBean> baseObserver = new BaseObserver<ReceiveMemberActiveBean>() {
            @Override
            public void onSuccess(ReceiveMemberActiveBean model) {
                // The returned bean is ignored; the view always gets the same localized string
                // from Constant.RESOURCES.
                view.receiveSuccess(Constant.RESOURCES.getString(R.string.participate_activities));
            }

            @Override
            public void onFailure(String msg) {
                view.receiveFailure(msg);
            }
        };

        model.receiveMemberActive(baseObserver,token);
    }
}
