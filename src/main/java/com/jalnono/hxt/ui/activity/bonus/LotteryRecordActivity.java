/*
 * Lists the user's lottery records. initView prepares a vertical list and requests the log with
 * the stored token. showWheelMyLog toggles an empty-state text and attaches a new adapter, and
 * failures show in a confirm-only dialog.
 */
package com.jalnono.hxt.ui.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.main.LotteryRecordAdapter;
import com.jalnono.hxt.bean.WheelMyLogBean;
import com.jalnono.hxt.mvp.contract.LotteryRecordContract;
import com.jalnono.hxt.mvp.presenter.LotteryRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 抽奖记录
 */
@ContentView(R.layout.screens_list)
public class LotteryRecordActivity extends MvpActivity<LotteryRecordPresenter, LotteryRecordContract> implements LotteryRecordContract {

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
        screens_title.setText("抽奖记录");
        setOnClikListener(screens_back);
        screens_list.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.wheelMyLog(getAppToken());
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    protected LotteryRecordPresenter CreatePresenter() {
        return new LotteryRecordPresenter();
    }

    @Override
    public void showWheelMyLog(WheelMyLogBean data) {
        // The placeholder text is set on every reply but shown only when the list is empty. For
        // example, zero records show it, while one or more hide it with GONE so it takes no space.
        screens_text.setText("暂无抽奖记录");
        screens_text.setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is attached even for an empty list and replaces any adapter an earlier reply
        // attached.
        screens_list.setAdapter(new LotteryRecordAdapter(this, data.getList()));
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
