/*
 * Links a presenter that fetches log records by id, type and index with a view that receives a
 * LogRecordingBean on success or a message on failure.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.LogRecordingBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface LogRecordingContract {

    interface IRecordingView extends MvpView{

        void obtainLogRecordingSuccess(LogRecordingBean bean);

        void obtainLogRecordingFailure(String message);

    }

    interface IRecordingPresenter extends MvpPresenter<IRecordingView> {

        /**
         * Void, so results arrive only through IRecordingView; type and index are plain ints with
         * no range declared here.
         */
        void obtainLogRecording(String id,int type,int index);
    }
}
