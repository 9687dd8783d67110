/*
 * Pairs a presenter that fetches profit records by id and type with a view that receives a
 * ProfitRecordingBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ProfitRecordingBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface ProfitRecordingContract {

    interface IRecordingView extends MvpView{

        void getProfitRecordingSuccess(ProfitRecordingBean bean);

        void getProfitRecordingFailure(String message);

    }

    interface IRecordingPresenter extends MvpPresenter<IRecordingView> {

        /**
         * Void; results come only through this IRecordingView, which is a distinct type from the
         * same-named view in LogRecordingContract.
         */
        void getProfitRecording(String id,int type);
    }
}
