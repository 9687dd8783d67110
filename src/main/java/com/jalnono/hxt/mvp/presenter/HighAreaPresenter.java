/*
 * Fetches the high-area list for a token and money value from HighAreaModel, sending the result or
 * the failure message to the cached view.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.HighAreaListBean;
import com.jalnono.hxt.mvp.contract.HighAreaContract;
import com.jalnono.hxt.mvp.model.HighAreaModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class HighAreaPresenter extends BasePresenter<HighAreaContract.IHighAreaView> implements HighAreaContract.IHighAreaPresenter{

    private HighAreaModel model = new HighAreaModel();
    private HighAreaContract.IHighAreaView view;

    @Override
    public void getHighAreaList(String token,int money) {
        if (view == null) view = getMvpView();
        // This observer is built with no view argument, and token and money go to the model
        // unchanged.
        model.getHighAreaList(new BaseObserver<HighAreaListBean>() {
            @Override
            public void onSuccess(HighAreaListBean msg) {
                view.getHighAreaListSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.getHighAreaListFailure(msg);
            }
        },token,money);
    }

}
