/*
 * Loads two kinds of paged income history, share income and game income, from WithdrawRecordModel.
 * Both build the same token, page and page-size map and deliver the result through the view's
 * showShareRecord.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.DetailBean;
import com.jalnono.hxt.mvp.contract.IncomeDetailContract;
import com.jalnono.hxt.mvp.model.WithdrawRecordModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract> {

    private WithdrawRecordModel model = new WithdrawRecordModel();
    private IncomeDetailContract view;


    public void moneyShareRecord(String token, int page) {
        // The page is stored as an int while pagesize is the fixed string "30", so each page asks
        // for 30 records and the caller advances page.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", "30");

        if (view == null) view = getMvpView();
        model.moneyShareRecord(new BaseObserver<DetailBean>(view) {
            @Override
            public void onSuccess(DetailBean result) {
                view.showShareRecord(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

    /**
     * Same request map as moneyShareRecord, sent to a different model method.
     */
    public void moneyGameRecord(String token, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", "30");

        if (view == null) view = getMvpView();
        model.moneyGameRecord(new BaseObserver<DetailBean>(view) {
            @Override
            public void onSuccess(DetailBean result) {
                // Game records reuse showShareRecord, so the view draws both kinds of history with
                // one callback.
                view.showShareRecord(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

}
