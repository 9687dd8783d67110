/*
 * Lists red packets and lets the user receive one. initView requests the list, and showBagList
 * builds an adapter whose row listener calls the presenter's receive request. A successful receive
 * shows a toast and requests the whole list again, and failures show in a confirm-only dialog.
 */
package com.jalnono.hxt.ui.activity.hongbao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.hongbao.RedpacketListAdapter;
import com.jalnono.hxt.bean.BagListBean;
import com.jalnono.hxt.bean.ReceiveBagBean;
import com.jalnono.hxt.mvp.contract.RedpacketListContract;
import com.jalnono.hxt.mvp.presenter.RedpacketListPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.utils.ToastUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 红包: the bags other players sent; tapping a row receives it.
 */
@ContentView(R.layout.screens_list)
public class RedpacketListActivity extends MvpActivity<RedpacketListPresenter, RedpacketListContract> implements RedpacketListContract {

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
        screens_title.setText("红包");
        setOnClikListener(screens_back);
        screens_list.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.bagList(getAppToken());
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    protected RedpacketListPresenter CreatePresenter() {
        return new RedpacketListPresenter();
    }

    @Override
    public void showBagList(BagListBean data) {
        screens_text.setText("暂无红包");
        // The placeholder text is visible only when the returned list has no items; otherwise it
        // is GONE.
        screens_text.setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
        RedpacketListAdapter adapter = new RedpacketListAdapter(this, data.getList());
        // The lambda reads getAppToken() when the row is tapped and sends that row's id. The reply
        // does not edit the row; it leads to a full reload instead.
        adapter.setRedpacketListLisenter(listBean -> mPresenter.receiveBag(listBean.getId(), getAppToken()));
        screens_list.setAdapter(adapter);
    }

    @Override
    public void receiveBagSuccess(ReceiveBagBean data) {
        ToastUtils.showToast("领取成功");
        // Reloading rather than editing the row makes the list show the state returned after the
        // receive. The reply goes through showBagList again, which builds a new adapter and
        // listener.
        mPresenter.bagList(getAppToken());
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
