/*
 * Fetches the member data through MyMemberModel and passes each result, or the failure message, to
 * the MyMemberContract view cached from getMvpView on the first call.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;
import com.jalnono.hxt.mvp.contract.MyMemberContract;
import com.jalnono.hxt.mvp.model.MyMemberModel;
import com.jalnono.hxt.net.base.BaseObserver;

/**
 * The member tab: the account's VIP state and whether the member activity can be received.
 */
public class MyMemberPresenter extends BasePresenter<MyMemberContract> {

    private MyMemberModel model = new MyMemberModel();
    private MyMemberContract view;

    public void getVipStatusInfo(String token) {
        if (view == null) view = getMvpView();
        // Both observers are created without a view, so neither request shows a loading indicator;
        // onFailure receives the text that ErrorMessage.of builds from the error.
        model.getVipStatusInfo(new BaseObserver<VipStatusInfoBean>() {
            @Override
            public void onSuccess(VipStatusInfoBean result) {
                view.showMymemberInfo(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    public void isActiveStatus(String token) {
        // Needs no other call first; it fills the view field itself if getVipStatusInfo has not
        // run yet.
        if (view == null) view = getMvpView();
        model.isActiveStatus(new BaseObserver<ActiveStatusBean>() {
            @Override
            public void onSuccess(ActiveStatusBean result) {
                view.showActiveStatus(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }
}
