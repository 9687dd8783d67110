/*
 * Coupon screen callbacks; AllData carries any result plus the tag the presenter call was given.
 */
package com.jalnono.hxt.mvp.prize;

import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface CouponView extends MvpView {

    void DataSuccess(AGoldCoinBean data);

    void DataFailure(Object data);

    void AllData(Object data, String tag);
}
