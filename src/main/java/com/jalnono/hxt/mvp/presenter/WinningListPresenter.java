/*
 * Loads one page of the winning list and forwards the bean or the error message to the view. The
 * winning type picks which of three model requests is sent, and every branch shares one observer.
 * The view is taken from the base presenter on the first call.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.WinningListBean;
import com.jalnono.hxt.mvp.contract.WinningListContract;
import com.jalnono.hxt.mvp.model.WinningListModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class WinningListPresenter extends BasePresenter<WinningListContract.IWinningListView> implements WinningListContract.IWinningPresenter {


    private WinningListModel model;

    private WinningListContract.IWinningListView view;

    public WinningListPresenter() {
        this.model = new WinningListModel();
    }

    @Override
    public void getWinningList(String token, int currentNum, int winningType) {
        if (view == null) {
            view = getMvpView();
        }
        // The onSuccess parameter named model shadows the field, so inside the callbacks model
        // refers to the bean.
        BaseObserver<WinningListBean> baseObserver = new BaseObserver<WinningListBean>() {
            @Override
            public void onSuccess(WinningListBean model) {
                view.getWinningListSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                view.getWinningListFailure(msg);
            }
        };

        //0：铜钥匙，1：银钥匙，2：金钥匙
        switch (winningType) {
            // Any winning type other than 0, 1 or 2 matches no case, so no request is made and the
            // view receives neither callback.
            case 0:
                model.getWinningCopperKeyList(baseObserver, token, currentNum);
                break;
            case 1:
                model.getWinningSilverKeyList(baseObserver, token, currentNum);
                break;
            case 2:
                model.getWinningGoldKeyList(baseObserver, token, currentNum);
                break;
        }
    }
}
