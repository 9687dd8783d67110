/*
 * Loads the help-center image list from HelpCenterModel and passes either the list or the error
 * message to the view, which is fetched once and cached.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.mvp.contract.HelpCenterContract;
import com.jalnono.hxt.mvp.model.HelpCenterModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.List;

public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.IHelpCenterView> implements HelpCenterContract.IHelpCenterPresenter{

    private HelpCenterModel model = new HelpCenterModel();
    private HelpCenterContract.IHelpCenterView view;

    @Override
    public void onGetImgList(String type, int page) {
        if (view == null) view = getMvpView();
        // Neither type nor page is sent to the model, so every call makes the same request
        // whatever arguments are given.
        model.onGetImgList(new BaseObserver<List<HelpCenterBean>>(view) {
            @Override
            public void onSuccess(List<HelpCenterBean> msg) {
                view.onGetImgListSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.onGetImgListFailure(msg);
            }
        });
    }

}
