/*
 * Callbacks for a screen that combines task lists, balance, video awards and order payment. It
 * extends OrderPayView, so BaseOrderPresenter can drive its payments. checkOrderStatusSuccess
 * takes no order id, unlike the onOrderPaySuccess(orderId) call BaseOrderPresenter makes.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SepecialTaskBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.mvp.pay.OrderPayView;

public interface H5AllGameContract extends OrderPayView {

    void data(Object data, String tag);

    void onFailure(String message);

    void showMyMoneyCash(MyMoneyCashBean info);

    void showSepecialTask(SepecialTaskBean info);

    void showCommonTaskList(CommonTaskListBean info);

    void getCommonTaskAwardSuccess(String message);

    void checkOrderStatusSuccess();

    void checkOrderStatusFailure(String message);

    void showVideoAward(VideoAwardBean info);
}
