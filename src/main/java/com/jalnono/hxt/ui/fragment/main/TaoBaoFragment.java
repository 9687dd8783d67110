/*
 * Pages the home goods list. page starts at 1; pull-to-refresh resets it to 1 and clears the
 * no-more-data state, and pull-up increments it before requesting. Each result goes to
 * TaoBaoGoodsAdapter.addList together with the page number, and the server's more flag decides
 * whether loading more stays possible. A failed request rolls page back, so the next pull asks for
 * the same page again.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.main.TaoBaoGoodsAdapter;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.presenter.AllPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 首页 of the review-mode main screen: the server's home goods, a page at a time (pull up for the next page
 * while the server says there is more).
 */
@ContentView(R.layout.fragment_taobao)
public class TaoBaoFragment extends MvpFragment<AllPresenter, AllContract.AllView> implements AllContract.AllView {

    @ViewInject(R.id.sft_goods)
    SmartRefreshLayout sft_goods;
    @ViewInject(R.id.rv_goods)
    RecyclerView rv_goods;
    /**
     * The same list object was handed to the adapter in initView.
     */
    private List<TaoBaoHomeBean.ListBean> mData = new ArrayList<>();
    private TaoBaoGoodsAdapter mAdapter;
    /**
     * Page of the last request sent. getTaoBaoHomeSuccess passes it to addList, so it must still
     * match that request when the reply arrives.
     */
    private int page = 1;

    @Override
    protected AllPresenter CreatePresenter() {
        return new AllPresenter();
    }

    @Override
    protected void initView() {
        mAdapter = new TaoBaoGoodsAdapter(getContext(), mData);
        rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_goods.setAdapter(mAdapter);
        sft_goods.setOnRefreshListener(layout -> {
            layout.resetNoMoreData();
            page = 1;
            mPresenter.getTaoBaoHome(page);
            // The refresh indicator closes after a fixed 1000 ms, whether or not the reply has
            // arrived.
            layout.finishRefresh(1000);
        });
        // Pre-increment: from page 1 this requests page 2, and page stays 2 unless a failure rolls
        // it back.
        sft_goods.setOnLoadMoreListener(layout -> mPresenter.getTaoBaoHome(++page));
        mPresenter.getTaoBaoHome(page);
    }

    @Override
    public void getTaoBaoHomeSuccess(TaoBaoHomeBean taoBaoHomeBean) {
        mAdapter.addList(taoBaoHomeBean.getList(), page);
        // A more value of 1 keeps load-more open. Any other value marks the end of the list and
        // blocks further pull-ups until a refresh calls resetNoMoreData.
        if (taoBaoHomeBean.getMore() == 1) {
            sft_goods.finishLoadMore(0);
        } else {
            sft_goods.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getTaoBaoHomeFailure(String message) {
        // Page 1 is never rolled back, so page cannot drop to 0. For example, a failed request for
        // page 3 leaves page at 2, and the next pull-up asks for page 3 again.
        if (page > 1) {
            page--;
        }
        sft_goods.finishLoadMore(0);
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void data(Object data, String tag) {
    }

    @Override
    public void showDataList(List<Object> list) {
    }

    @Override
    public void showGameList(List<GameListBean> gameListBeans) {
    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean) {
    }

    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean selfEmployedBean) {
    }

    @Override
    public void getSelfEmployedFailure(String message) {
    }

    @Override
    public void gameTuijianSuccess(List<TuijianBean> tuijianBeans) {
    }

    @Override
    public void gameTuijianFailure(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
