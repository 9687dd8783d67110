package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.WheelMyLogBean;
import com.jalnono.hxt.mvp.view.MvpView;

/**
 * A view-only contract in which implementers show a WheelMyLogBean or a failure message.
 */
public interface LotteryRecordContract extends MvpView{

    void onFailure(String message);
    //转运记录
    void showWheelMyLog(WheelMyLogBean data);
}
