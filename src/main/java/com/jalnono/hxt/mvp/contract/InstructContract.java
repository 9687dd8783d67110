/*
 * Pairs a presenter, typed to IInstructView, that starts an instruct request with a view that gets
 * the returned String data or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

/**
 * 申请成为指导员
 */

public interface InstructContract {

    interface IInstructView extends MvpView {

        void instructSuccess(String data);

        void instructFailure(String message);
    }

    interface IInstructPresenter extends MvpPresenter<IInstructView> {

        /**
         * Takes no arguments, so anything the request needs must come from the presenter itself.
         */
        void instruct();
    }
}
