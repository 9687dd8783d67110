/*
 * Pairs a presenter that fetches the invited-friend count by id and index with a view that
 * receives an InviteFriendNumBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.InviteFriendNumBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface ParticipateContract {

    interface IParticipateView extends MvpView{

        void getFriendNumSuccess(InviteFriendNumBean bean);

        void getFriendNumFailure(String message);

    }

    interface IParticipatePresenter extends MvpPresenter<IParticipateView> {

        /**
         * Void, so the result reaches the view only through its callbacks.
         */
        void getFriendNum(String id,int index);
    }
}
