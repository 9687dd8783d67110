/*
 * Declares the view callbacks for the mine screen: balance, task list, check-in, video award,
 * package opening, timed award, game list and group info. It adds a generic data callback and one
 * shared failure callback, and declares no presenter.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.List;

/**
 * 我的
 */

public interface MineContract {

    interface IMineView extends MvpView {
        //余额
        void showMyMoneyCash(MyMoneyCashBean data);
        //任务列表
        void showTaskList(List<TaskListBean> data);

        void checkInSuccess();

        void seeVideoAwardSuccess();

        void showOpenPackageSuccess(OpenPackageBean data);

        void openTimeAwardSuccess(OpenTimeAwardBean body);

        void showGameList(List<GameListBean> data);
        //qq群
        void showQqGroupBean(QqGroupBean data);

        /**
         * data is an untyped Object, so the implementer tells results apart by flag and casts data
         * to match.
         */
        void data(Object data,String flag);

        /**
         * The only failure callback in IMineView, so a message here can follow any of its
         * requests.
         */
        void onFailure(String message);
    }
}
