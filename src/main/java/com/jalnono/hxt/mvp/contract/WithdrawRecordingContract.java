/*
 * Pairs a view with a presenter that asks for a page of records by token and currentNum.
 * WithdrawRecordingModel delivers the WithdrawRecordingBean that the success callback takes.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.WithdrawRecordingBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface WithdrawRecordingContract {

    interface IRecordingView extends MvpView {

        void obtainRecordingSuccess(WithdrawRecordingBean bean);

        void obtainRecordingFailure(String message);
    }

    interface IRecordingPresenter extends MvpPresenter<IRecordingView> {

        void obtainRecording(String token, int currentNum);
    }
}
