/*
 * A view that shows a BagListBean, receives a ReceiveBagBean when a bag is claimed, and has one
 * onFailure for errors.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.BagListBean;
import com.jalnono.hxt.bean.ReceiveBagBean;
import com.jalnono.hxt.mvp.view.MvpView;

/**
 * 红包列表
 */
public interface RedpacketListContract extends MvpView {

    void showBagList(BagListBean data);

    void receiveBagSuccess(ReceiveBagBean data);

    void onFailure(String message);
}
