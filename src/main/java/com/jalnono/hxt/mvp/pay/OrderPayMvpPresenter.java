/*
 * Presenter contract for creating an order with a chosen payment type and checking an order's
 * status by order number.
 */
package com.jalnono.hxt.mvp.pay;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;

import java.util.Map;

public interface OrderPayMvpPresenter<V extends OrderPayView> extends MvpPresenter<V> {

    void onOrderCreate(Map<String, Object> map, int payType);

    void checkOrderStatus(String orderNo, String token);
}
