/*
 * Shows only the balance. initView sets the tab title and calls refreshData, which asks
 * MinePresenter for the cash balance. The result or the failure message is written into the single
 * text line. Every other MineContract callback is left empty.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.mvp.contract.MineContract;
import com.jalnono.hxt.mvp.presenter.MinePresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * "Mine" tab of the not-approved main screen: the account balance, reloaded by refreshData.
 */
@ContentView(R.layout.screens_tab)
public class MyDepositNoApproveFragment extends MvpFragment<MinePresenter, MineContract.IMineView> implements MineContract.IMineView {

    @ViewInject(R.id.screens_tab_title)
    TextView screens_tab_title;
    @ViewInject(R.id.screens_tab_text)
    TextView screens_tab_text;

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView() {
        screens_tab_title.setText("我的");
        refreshData();
    }

    public void refreshData() {
        // Skips the request when the presenter is not yet created, the fragment has no view, or
        // there is no app token. Calling it too early, or without a token, does nothing.
        if (mPresenter != null && getView() != null && !isEmpty(getAppToken())) {
            mPresenter.myMoneyCash(getAppToken());
        }
    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean data) {
        // The money string is shown unformatted, so "12.5" appears as 余额：12.5元.
        screens_tab_text.setText("余额：" + data.getMoney() + "元");
    }

    @Override
    public void onFailure(String message) {
        // A failure replaces the balance text with the error message instead of opening a dialog.
        screens_tab_text.setText(message);
    }

    @Override
    public void showTaskList(List<TaskListBean> data) {
    }

    @Override
    public void checkInSuccess() {
    }

    @Override
    public void seeVideoAwardSuccess() {
    }

    @Override
    public void showOpenPackageSuccess(OpenPackageBean data) {
    }

    @Override
    public void openTimeAwardSuccess(OpenTimeAwardBean body) {
    }

    @Override
    public void showGameList(List<GameListBean> data) {
    }

    @Override
    public void showQqGroupBean(QqGroupBean data) {
    }

    @Override
    public void data(Object data, String flag) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
