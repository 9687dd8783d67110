/*
 * Shows the account balance and a withdrawal action. The balance is fetched on every onResume, and
 * each success caches the returned bean and reveals the text and action views. The action opens
 * BalanceWithdrawActivity2 with values taken from that cached bean.
 */
package com.jalnono.hxt.ui.activity.bonus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.mvp.contract.BalanceContract;
import com.jalnono.hxt.mvp.presenter.BalancePresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.activity.BalanceWithdrawActivity2;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的余额
 */
@ContentView(R.layout.screens_list)
public class MineBalanceActivity extends MvpActivity<BalancePresenter, BalanceContract.IBalanceView> implements BalanceContract.IBalanceView {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;
    @ViewInject(R.id.screens_action)
    TextView screens_action;

    /**
     * Holds the latest successful balance reply. It stays null until the first success, which
     * keeps the withdrawal tap inert before any data arrives.
     */
    private BlanceBean infoBlance;

    @Override
    public void initView(Bundle savedInstanceState) {
        screens_title.setText("我的余额");
        screens_action.setText("提现");
        setOnClikListener(screens_back, screens_action);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the balance each time the screen returns
        // to the foreground, for example after the withdrawal screen closes.
        mPresenter.userBalance(getAppToken());
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        } else if (id == R.id.screens_action && infoBlance != null) {
            // The same bundle the game page hands the cash withdrawal.
            Bundle bundle = new Bundle();
            // Type 3 is fixed here. The first-withdrawal flag and both rates are copied from the
            // last balance reply, so they are only as fresh as the most recent onResume fetch.
            bundle.putInt("tixian_type", 3);
            bundle.putInt("is_first_tixian", infoBlance.getIs_first_tixian());
            bundle.putString("common_rate", infoBlance.getCommon_rate());
            bundle.putString("vip_rate", infoBlance.getVip_rate());
            $startActivity(BalanceWithdrawActivity2.class, bundle);
        }
    }

    @Override
    protected BalancePresenter CreatePresenter() {
        return new BalancePresenter();
    }

    @Override
    public void obtainBalanceSuccess(BlanceBean blanceBean) {
        infoBlance = blanceBean;
        // The amount is shown as the bean returns it, after the label and yuan sign; for example,
        // a money value of 12.50 reads 账户余额：￥12.50.
        screens_text.setText("账户余额：￥" + blanceBean.getMoney());
        screens_text.setVisibility(View.VISIBLE);
        screens_action.setVisibility(View.VISIBLE);
    }

    @Override
    public void obtainBalanceFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
