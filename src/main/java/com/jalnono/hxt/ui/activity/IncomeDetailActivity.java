/*
 * Lists one kind of income record, chosen by the intent's record_type extra. An empty adapter is
 * attached before the request goes out. A reply fills it through showShareRecord, and a failure
 * shows its message in a confirm-only dialog. Only the first page is requested here.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.main.IncomeDetailAdapter;
import com.jalnono.hxt.bean.DetailBean;
import com.jalnono.hxt.mvp.contract.IncomeDetailContract;
import com.jalnono.hxt.mvp.presenter.IncomeDetailPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 收益明细: record_type 1 (the prom page) lists the share income, 0 (the game drawer) the game income.
 */
@ContentView(R.layout.activity_income_detail)
public class IncomeDetailActivity extends MvpActivity<IncomeDetailPresenter, IncomeDetailContract> implements IncomeDetailContract {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.rv_income)
    RecyclerView rv_income;
    private IncomeDetailAdapter mAdapter;

    @Override
    protected IncomeDetailPresenter CreatePresenter() {
        return new IncomeDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(screens_back);
        // The adapter is created and attached before either request, so showShareRecord always has
        // a list to update. Results go in through updataList instead of replacing the adapter.
        mAdapter = new IncomeDetailAdapter(this, new ArrayList<>());
        rv_income.setLayoutManager(new LinearLayoutManager(this));
        rv_income.setAdapter(mAdapter);
        // A missing extra reads as 0, so any value other than 1, including no extra at all, opens
        // the game-income view with its title and request.
        if (getIntent().getIntExtra("record_type", 0) == 1) {
            screens_title.setText("分享收益明细");
            mPresenter.moneyShareRecord(getAppToken(), 1);
        } else {
            screens_title.setText("游戏收益明细");
            mPresenter.moneyGameRecord(getAppToken(), 1);
        }
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    public void showShareRecord(DetailBean result) {
        mAdapter.updataList(result.getList());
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
