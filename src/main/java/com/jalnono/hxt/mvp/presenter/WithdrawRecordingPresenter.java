/*
 * Fetches one page of withdrawal-in-progress records through WithdrawRecordingModel and passes
 * either the bean or the error message to the view. The view is fetched on the first call and
 * reused afterwards.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.WithdrawRecordingBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordingContract;
import com.jalnono.hxt.mvp.model.WithdrawRecordingModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class WithdrawRecordingPresenter extends BasePresenter<WithdrawRecordingContract.IRecordingView> implements WithdrawRecordingContract.IRecordingPresenter {


    private WithdrawRecordingModel model;

    private WithdrawRecordingContract.IRecordingView view;

    public WithdrawRecordingPresenter() {
        this.model = new WithdrawRecordingModel();
    }

    @Override
    public void obtainRecording(String token, int currentNum) {
        if (view == null) {
            view = getMvpView();
        }
        // The view is passed to the BaseObserver constructor, and the callbacks map success and
        // failure to the two view methods one for one.
        BaseObserver<WithdrawRecordingBean> baseObserver = new BaseObserver<WithdrawRecordingBean>(view) {
            @Override
            public void onSuccess(WithdrawRecordingBean model) {
                view.obtainRecordingSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                view.obtainRecordingFailure(msg);
            }
        };

        // currentNum is passed to the model unchanged, along with the token.
        model.obtainWithdrawRecording(baseObserver, token, currentNum);
    }
}
