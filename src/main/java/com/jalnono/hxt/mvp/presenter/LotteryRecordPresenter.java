/*
 * Asks MainMenuModel for the account's wheel log and hands the result, or the error message, to
 * the attached LotteryRecordContract view.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.WheelMyLogBean;
import com.jalnono.hxt.mvp.contract.LotteryRecordContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 转运记录
 */
public class LotteryRecordPresenter extends BasePresenter<LotteryRecordContract> {

    private LotteryRecordContract view;
    private MainMenuModel model = new MainMenuModel();

    public void wheelMyLog(String token) {
        // The view is read from the base class on the first call and kept in this field, and the
        // callbacks below use this field rather than getMvpView.
        if (view == null) {
            view = getMvpView();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Passing the view makes BaseObserver show loading on subscribe and dismiss it on error or
        // completion.
        model.wheelMyLog(new BaseObserver<WheelMyLogBean>(view) {
            @Override
            public void onSuccess(WheelMyLogBean data) {
                view.showWheelMyLog(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }
}
