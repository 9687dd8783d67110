/*
 * Loads one page of records for one of five record kinds, and every kind is shown through the same
 * share-record callback on the view. Each public method builds a parameter map with the token, the
 * page number and a fixed page size of 30, then hands an observer and the map to the matching
 * WithdrawRecordModel method. The view is cached on the first call of any method and reused by all
 * of them.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.model.WithdrawRecordModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract> {


    private WithdrawRecordModel model;

    private WithdrawRecordContract view;

    public WithdrawRecordPresenter() {
        this.model = new WithdrawRecordModel();
    }


    /**
     * Requests share records; the result reaches the view through showShareRecord, and an error
     * reaches it through onFailure.
     */
    public void withdrawShareRecord(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        // The page is stored as an int, while the page size is stored as the string "30".
        params.put("pagesize", "30");
        if (view==null){
            view = getMvpView();
        }
        // Unlike the other observers in this file's callbacks, this one passes the view to the
        // BaseObserver constructor.
        BaseObserver<ShareRecordBean> baseObserver = new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean model) {
                view.showShareRecord(model);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.withdrawShareRecord(baseObserver, params);
    }
    /**
     * Same map and callbacks as withdrawShareRecord; only the model method differs.
     */
    public void withdrawGameRecord(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagesize", "30");
        if (view==null){
            view = getMvpView();
        }
        BaseObserver<ShareRecordBean> baseObserver = new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean model) {
                view.showShareRecord(model);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.withdrawGameRecord(baseObserver, params);
    }
    /**
     * Same map and callbacks as withdrawShareRecord; only the model method differs.
     */
    public void withdrawRecord(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagesize", "30");
        if (view==null){
            view = getMvpView();
        }
        BaseObserver<ShareRecordBean> baseObserver = new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean model) {
                view.showShareRecord(model);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.withdrawRecord(baseObserver, params);
    }
    /**
     * Same map and callbacks as withdrawShareRecord; only the model method differs.
     */
    public void withdrawRecord4(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagesize", "30");
        if (view==null){
            view = getMvpView();
        }
        BaseObserver<ShareRecordBean> baseObserver = new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean model) {
                view.showShareRecord(model);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.withdrawRecord4(baseObserver, params);
    }
    /**
     * Differs from the other four in sending an extra money_type entry with the string "5".
     */
    public void withdrawRecord5(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("money_type","5");
        params.put("page", page);
        params.put("pagesize", "30");
        if (view==null){
            view = getMvpView();
        }
        BaseObserver<ShareRecordBean> baseObserver = new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean model) {
                view.showShareRecord(model);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.withdrawRecord5(baseObserver, params);
    }
}
