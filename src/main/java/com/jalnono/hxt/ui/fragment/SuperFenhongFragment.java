/*
 * Lists super-actor bonus entries in a RecyclerView and shows an empty-state view when nothing
 * comes back. initView sets up the list, records status, token, page and page size in parameters,
 * and asks AllPresenter for "superActorsList" with the app token. Replies arrive in data, which
 * passes a non-empty list to initVerLayout and otherwise shows no_data when nothing is on screen
 * yet. The other view callbacks have empty bodies.
 */
package com.jalnono.hxt.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.newpakage.SuperFenhongdapter;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.presenter.AllPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.custom.decoration.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fenhong_list_all)
public class SuperFenhongFragment extends MvpFragment<AllPresenter, AllContract.AllView> implements
    AllContract.AllView {
    @ViewInject(R.id.self_order_all_sub_rv)
    RecyclerView order_all_rv;
    @ViewInject(R.id.mishu_txt)
    TextView mishu_txt;
    @ViewInject(R.id.no_data)
    LinearLayout no_data;
    /**
     * Request fields: status from the "fenhong_status" argument when arguments exist, plus token,
     * page and a pagesize of 10. page is written back here whenever it changes.
     */
    private Map<String, Object> parameters = new HashMap<>();
    private SuperFenhongdapter adapter;
    private int status;
    /**
     * Current page, counted from 1. initRefreshLoadmore resets it, and initVerLayout passes it to
     * addList.
     */
    private int page = 1;

    @Override
    protected AllPresenter CreatePresenter() {
        return new AllPresenter();
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 20);
        order_all_rv.setLayoutManager(linearLayoutManager);
        order_all_rv.addItemDecoration(spaceItemDecoration);
        Bundle bundle = getArguments();
        // Without arguments, status stays 0 and no "status" key is put.
        if (bundle != null) {
            status = bundle.getInt("fenhong_status");
            parameters.put("status", status);
        }
        parameters.put("token", getAppToken());
        parameters.put("page", page);
        parameters.put("pagesize", 10);
        mPresenter.superActorsList(getAppToken(),"superActorsList");
        initRefreshLoadmore();
        // Fixed notice text, set whatever the reply turns out to be.
        mishu_txt.setText("等级分红榜暂未开启，敬请期待");
    }

    private void initRefreshLoadmore() {
        // Restarts from page 1 and clears any rows already shown, so the next reply fills an empty
        // adapter instead of appending to old rows.
        page = 1;
        parameters.put("page", page);
        mPresenter.superActorsList(getAppToken(),"superActorsList");
        if (adapter != null) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private void initVerLayout(List<SuperActorsListBean.ListBean> listBeans) {
        // The first non-empty result creates the adapter with that list. Later results go through
        // addList with the current page, and only that path hides no_data.
        if (adapter == null) {
            adapter = new SuperFenhongdapter(getContext(), listBeans);
            order_all_rv.setAdapter(adapter);
        } else {
            // Both branches pass listBeans through as they are; data calls this only with a
            // non-empty list.
            if (listBeans == null) {
                adapter.addList(null, page);
            } else {
                adapter.addList(listBeans, page);
            }
            no_data.setVisibility(View.GONE);

        }
    }

    @Override
    public void gameTuijianSuccess(List<TuijianBean> tuijianBeans) {

    }

    @Override
    public void gameTuijianFailure(String message) {

    }

    @Override
    public void showGameList(List<GameListBean> gameListBean) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void showDataList(List<Object> list) {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean) {

    }

    @Override
    public void getTaoBaoHomeSuccess(TaoBaoHomeBean taoBaoHomeBean) {

    }

    @Override
    public void getTaoBaoHomeFailure(String message) {

    }

    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean selfEmployedBean) {

    }

    @Override
    public void getSelfEmployedFailure(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void data(Object data, String name) {
        // Only "superActorsList" is handled. data is cast directly, so a reply of another type
        // under this name throws ClassCastException.
        if (name.equals("superActorsList")) {
            SuperActorsListBean superActorsListBean=(SuperActorsListBean)data;

            if (superActorsListBean != null && superActorsListBean.getList() != null &&superActorsListBean.getList() .size()> 0) {
                initVerLayout(superActorsListBean.getList());
            }else {
                // An empty reply shows no_data only when no rows are displayed, so an empty later
                // page leaves the earlier rows visible.
                if (adapter == null || adapter.getList() == null || adapter.getList().size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
