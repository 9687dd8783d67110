/*
 * Loads the offered bags and claims one through SendBagModel, reporting to the
 * RedpacketListContract view, which each method caches on its first call.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.BagListBean;
import com.jalnono.hxt.bean.ReceiveBagBean;
import com.jalnono.hxt.mvp.contract.RedpacketListContract;
import com.jalnono.hxt.mvp.model.SendBagModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包列表: the bags on offer, and receiving one.
 */
public class RedpacketListPresenter extends BasePresenter<RedpacketListContract> {

    private RedpacketListContract view;
    private SendBagModel model = new SendBagModel();

    public void bagList(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // bagList takes a parameter map that holds only the token, whereas receiveBag passes its
        // bag id and token as separate arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The view passed in drives the loading indicator around the request.
        model.bagList(new BaseObserver<BagListBean>(view) {
            @Override
            public void onSuccess(BagListBean data) {
                view.showBagList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

    /**
     * The parameter order is bag id then token, and the model call keeps that same order; the
     * claim result reaches receiveBagSuccess.
     */
    public void receiveBag(String bagId, String token) {
        if (view == null) {
            view = getMvpView();
        }
        model.receiveBag(new BaseObserver<ReceiveBagBean>(view) {
            @Override
            public void onSuccess(ReceiveBagBean data) {
                view.receiveBagSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, bagId, token);
    }
}
