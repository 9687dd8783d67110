/*
 * Lists withdrawal records. initView reads detail_type from the launch bundle and asks the
 * presenter for the matching record set, always page 1. showShareRecord receives the reply, fills
 * the list, and shows a notice when the list is empty. Failures show a dialog with only a confirm
 * button.
 */
package com.jalnono.hxt.ui.activity.prom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.hxt.adapter.WithdrawRecordRecViewAdapter3;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 提现记录; detail_type names the balance whose withdrawals are listed.
 */
@ContentView(R.layout.screens_list)
public class WithdrawRecordActivity extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;
    @ViewInject(R.id.screens_list)
    RecyclerView screens_list;

    @Override
    public void initView(Bundle savedInstanceState) {
        screens_title.setText("提现记录");
        setOnClikListener(screens_back);
        // The layout manager is set before any reply attaches an adapter.
        screens_list.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getBundle();
        // A missing bundle or key maps to -1. Like any value other than 0, 1, 2, 4 or 5, it makes
        // no request, and the list stays blank.
        switch (bundle == null ? -1 : bundle.getInt("detail_type", -1)) {
            case 0:
                mPresenter.withdrawShareRecord(getAppToken(), 1);
                break;
            case 1:
                mPresenter.withdrawGameRecord(getAppToken(), 1);
                break;
            case 2:
                mPresenter.withdrawRecord(getAppToken(), 1);
                break;
            case 4:
                mPresenter.withdrawRecord4(getAppToken(), 1);
                break;
            case 5:
                mPresenter.withdrawRecord5(getAppToken(), 1);
                break;
        }
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void showShareRecord(ShareRecordBean shareRecord) {
        screens_text.setText("暂无提现记录");
        // The notice shows only when the reply's list is empty; otherwise it is removed from the
        // layout.
        screens_text.setVisibility(shareRecord.getList().isEmpty() ? View.VISIBLE : View.GONE);
        // Each reply gets a new adapter instead of updating an old one, so every reply replaces
        // the whole list.
        screens_list.setAdapter(new WithdrawRecordRecViewAdapter3(this, shareRecord.getList()));
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
