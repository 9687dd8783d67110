/*
 * Couples a presenter that fetches lottery records by keyword and type with a view that gets a
 * LotteryRecordingBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.LotteryRecordingBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface LotteryRecordingContract {

    interface IRecordingView extends MvpView{

        void getRecordingSuccess(LotteryRecordingBean bean);

        void getRecordingFailure(String message);
    }
    interface ILotteryPresenter extends MvpPresenter<IRecordingView> {

        /**
         * keyWord is a String and type an int; the outcome comes back through getRecordingSuccess
         * or getRecordingFailure.
         */
        void getLotteryRecording(String keyWord,int type);
    }
}
