/*
 * Shows a pull-to-refresh list of goods that the presenter loads with the app token. Opening the
 * screen starts an automatic refresh. Each refresh clears the rows already shown and asks the
 * presenter for goods again. The presenter answers through zeroGoodsSuccess, which builds the
 * adapter from the first non-empty result and hands later results to it. Tapping a row opens
 * CommodityInfoActivity with that item's numeric id, and the back button finishes the screen.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.SelectedFruitAdapter;
import com.jalnono.hxt.bean.ZeroGoodsBean;
import com.jalnono.hxt.mvp.fruit.SelectFruitPresenter;
import com.jalnono.hxt.mvp.fruit.SelectedFruitView;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 精选好货
 */
@ContentView(R.layout.selectfruit)
public class SelectedFruitActivity extends MvpActivity<SelectFruitPresenter,SelectedFruitView> implements SelectedFruitView{


    /**
     * 返回
     */
    @ViewInject(R.id.invite_friend_login_back)
    RelativeLayout inviteFriendLoginBack;



    /**
     * 下拉刷新
     */
    @ViewInject(R.id.rl)
    SmartRefreshLayout rl;

    /**
     * 下拉头部
     */
    @ViewInject(R.id.header)
    ClassicsHeader header;

    /**
     * 列表
     */
    @ViewInject(R.id.list_view)
    RecyclerView listView;
    /**
     * 适配器
     */
    private SelectedFruitAdapter adapter;

    /**
     * 请求参数
     */
    private Map<String, Object> parameters = new HashMap<>();

    @Override
    protected SelectFruitPresenter CreatePresenter() {
        return new SelectFruitPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // The refresh listeners must be attached before autoRefresh, because that automatic
        // refresh is what sends the first request; without it the list stays empty until the user
        // pulls down.
        initRefreshLoad();
        rl.autoRefresh();
        // The back click goes through widgetClick, so all click handling stays in one switch.
        inviteFriendLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widgetClick(R.id.invite_friend_login_back);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    /**
     * Reset to 1 on every refresh and passed to adapter.addList with each later batch.
     */
    private int page = 1;
    private void initRefreshLoad() {
        rl.setRefreshHeader(header);
        rl.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rl.setOnRefreshListener(refreshlayout -> {
            refreshlayout.resetNoMoreData();//恢复上拉状态
            // adapter stays null until the first non-empty result arrives, so a refresh before
            // then has nothing to clear.
            if (adapter != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            // The result is delivered to zeroGoodsSuccess; finishRefresh(1000) closes the header
            // after a fixed 1000 ms, whether or not that result has arrived.
            mPresenter.zeroGoods(getAppToken());

            refreshlayout.finishRefresh(1000);
        });
        // Load-more sends no request; it only closes the footer after 1000 ms.
        rl.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1000);
        });
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void widgetClick(int v) {
        // Only the back button's id is handled; any other id is ignored.
        switch (v) {
            case R.id.invite_friend_login_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void DataSuccess(Object data) {
    }

    /**
     * 商品列表加载成功
     * @param contractBean
     */
    @Override
    public void zeroGoodsSuccess(ZeroGoodsBean contractBean) {
        // A null or empty list changes nothing, so a refresh that cleared the rows and then gets
        // an empty result leaves the list blank.
        if (contractBean.getList()!=null&&contractBean.getList().size()>0){
            // The first non-empty result creates the layout manager, adapter and row click handler
            // once; every later result goes to addList with the current page.
            if (adapter == null) {
                adapter = new SelectedFruitAdapter(this, contractBean.getList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                listView.setLayoutManager(linearLayoutManager);
                listView.setAdapter(adapter);

                adapter.setOnItemClickListener(new SelectedFruitAdapter.OnItemClickListener() {
                    @Override
                    public void onUser(String id) {
                            goTaobao(id);
                    }
                });

            }else {
                adapter.addList(contractBean.getList(),page);
            }
        }
    }

    /**
     * 跳转
     *
     * @param id 商品ID
     */
    private void goTaobao(String id) {
        // id must be decimal integer text, since Integer.parseInt throws NumberFormatException
        // otherwise; is_fruits_detail tells the detail screen it was opened from here.
        Bundle bundle = new Bundle();
        bundle.putInt("good_type", 1);
        bundle.putInt("good_id", Integer.parseInt(id));
        //界面来源
        bundle.putBoolean("is_fruits_detail", true);
        //商品详情界面
        $startActivity(CommodityInfoActivity.class, bundle);
    }

    @Override
    public void DataFailure(Object data) {

    }
}
