/*
 * Shows the help-center list. initView sets the title, registers the back view and a vertical
 * layout manager, then asks the presenter for the list. The presenter answers through
 * onGetImgListSuccess, which attaches an adapter, or through onGetImgListFailure, which shows the
 * message in a confirm-only dialog.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.HelpCenterAdapter;
import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.mvp.contract.HelpCenterContract;
import com.jalnono.hxt.mvp.presenter.HelpCenterPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 帮助中心
 */
@ContentView(R.layout.screens_list)
public class HelpCenterActivity extends MvpActivity<HelpCenterPresenter, HelpCenterContract.IHelpCenterView> implements HelpCenterContract.IHelpCenterView {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_list)
    RecyclerView screens_list;

    @Override
    public void initView(Bundle savedInstanceState) {
        screens_title.setText("帮助中心");
        setOnClikListener(screens_back);
        screens_list.setLayoutManager(new LinearLayoutManager(this));
        // Sends an empty first argument and 1 as the second. The layout manager is set above so
        // that the adapter attached on success has something to lay its rows out with.
        mPresenter.onGetImgList("", 1);
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    protected HelpCenterPresenter CreatePresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    public void onGetImgListSuccess(List<HelpCenterBean> data) {
        // Each success builds a new adapter on the returned list and swaps it in, rather than
        // updating an existing one.
        screens_list.setAdapter(new HelpCenterAdapter(this, data));
    }

    @Override
    public void onGetImgListFailure(String errMsg) {
        showOnlyConfirmDialog(errMsg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
