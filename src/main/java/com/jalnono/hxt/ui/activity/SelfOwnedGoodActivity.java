/*
 * Shows the self-operated goods list with pull-to-refresh and load-more. initView styles the
 * status bar, registers the back button and calls initRefreshLoad. initRefreshLoad builds the
 * loading dialog, requests the list at once, then wires the refresh and load-more handlers.
 * Results reach getSelfEmployedSuccess, which builds the adapter once and afterwards passes new
 * lists to it. An empty list hides the RecyclerView, and a failure message is shown in a
 * confirm-only dialog.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.SelfEmployedAdapter;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.mvp.contract.SelfOwnedGoodContract;
import com.jalnono.hxt.mvp.presenter.SelfOwnedGoodPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.custom.decoration.SpaceItemDecoration;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 自营
 */
@ContentView(R.layout.activity_selfownedgood)
public class SelfOwnedGoodActivity extends MvpActivity<SelfOwnedGoodPresenter, SelfOwnedGoodContract> implements SelfOwnedGoodContract {

    @ViewInject(R.id.self_classic_header)
    ClassicsHeader mClassicsHeader;

    @ViewInject(R.id.self_rl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 返回
     */
    @ViewInject(R.id.self_back)
    RelativeLayout self_back;
    /**
     * 标题栏
     */
    @ViewInject(R.id.address_management_title_layout)
    RelativeLayout address_management_title_layout;

    @ViewInject(R.id.iv_carash)
    ImageView iv_carash;
    /**
     * 自营列表
     */
    @ViewInject(R.id.self_employed_ver_rv)
    RecyclerView self_employed_ver_rv;

    /**
     * 数据
     */
    private TaoBaoHomeBean datas;
    /**
     * 自营
     */
    private SelfEmployedAdapter employedAdapter;
    /**
     * Created in initRefreshLoad; showLoading and dismissLoading use it without a null check, so
     * neither may run before that.
     */
    private LoadingDialog loadingDialog;
    private int page=1;


    @Override
    protected SelfOwnedGoodPresenter CreatePresenter() {
        return new SelfOwnedGoodPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        // widgetClick finishes the activity when it receives the self_back id registered here.
        setOnClikListener(self_back);

        initRefreshLoad();
    }

    private void initRefreshLoad() {
        // The dialog is built before the first request so that a loading callback made during that
        // request already has a dialog to show.
        loadingDialog = new LoadingDialog.Build(this).build();
       // The first load is requested directly, not through autoRefresh, so it doesn't pass through
       // the refresh listener.
       mPresenter.getSelfEmployed();
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSmartRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.resetNoMoreData();//恢复上拉状态
            page=1;
            mPresenter.getSelfEmployed();
            // The header closes after a fixed 1000 ms, not when the response arrives.
            refreshlayout.finishRefresh(1000);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // If datas is non-null and getMore() is 1, the list is requested again and the footer
            // closes after 1000 ms. If datas is null or getMore() is any other value,
            // finishLoadMoreWithNoMoreData stops load-more until the next refresh calls
            // resetNoMoreData.
            if (datas!=null&&datas.getMore()==1){

                mPresenter.getSelfEmployed();
                refreshlayout.finishLoadMore(1000);
            }else {
                refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void widgetClick(int v) {
        if (v == R.id.self_back) {
            finish();
        }
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean bean) {
        initSelfLayout(bean);
    }
    /**
     * 自营
     * @param bean
     */
    private void initSelfLayout(SelfEmployedBean bean) {
        // The first result sets up the layout manager, decoration, adapter and click handler once;
        // every later result goes to updataList.
        if (employedAdapter == null) {
            LinearLayoutManager verlinearLayoutManager = new LinearLayoutManager(this);
            SpaceItemDecoration decoration = new SpaceItemDecoration(0, 0);
            employedAdapter = new SelfEmployedAdapter(this, bean.getList());
            self_employed_ver_rv.setLayoutManager(verlinearLayoutManager);
            self_employed_ver_rv.addItemDecoration(decoration);
            self_employed_ver_rv.setAdapter(employedAdapter);

            // Each tapped item's int id goes straight into good_id with good_type 1. Unlike
            // SelectedFruitActivity, no is_fruits_detail flag is set.
            employedAdapter.setOnBaseViewClickListener(id -> {
                Bundle bundle = new Bundle();
                bundle.putInt("good_type", 1);
                bundle.putInt("good_id", id);
                $startActivity(CommodityInfoActivity.class, bundle);
            });
        } else {
            employedAdapter.updataList(bean.getList());
        }
        // bean.getList() must be non-null here, since size() is called on it. An empty list hides
        // the RecyclerView, and a later non-empty one makes it visible again.
        if (bean.getList().size()==0){
            self_employed_ver_rv.setVisibility(View.GONE);
        }else {
            self_employed_ver_rv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSelfEmployedFailure(String message) {
        // On failure the message is shown in a dialog that has only a confirm button, and the rows
        // already shown stay as they are.
        showOnlyConfirmDialog(message);
    }
}
