/*
 * Shows one of two bonus ranking lists in a RecyclerView, chosen by the int argument
 * "fenhong_status". initView reads that argument, asks AllPresenter.getFenhongList for the list
 * and picks the placeholder text. The presenter answers through data(), which sends
 * "chiefBonusList" and "powerBonusList" results to initVerLayout. initVerLayout builds the adapter
 * from the first result and appends later results to it. The no_data view is shown whenever the
 * adapter ends up empty, and every other AllView callback is left empty.
 */
package com.jalnono.hxt.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.FenhongBean;
import com.jalnono.hxt.adapter.recview.newpakage.Fenhongdapter;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.presenter.AllPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.custom.decoration.SpaceItemDecoration;
import com.jalnono.newxy.MyJsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fenhong_list_all_2)
public class FenhongFragment extends MvpFragment<AllPresenter,AllContract.AllView> implements AllContract.AllView {

    @ViewInject(R.id.self_order_all_sub_rv)
    RecyclerView order_all_rv;
    private Fenhongdapter adapter;

    @ViewInject(R.id.no_data)
    LinearLayout no_data;
    @ViewInject(R.id.mishu_txt)
    TextView mishu_txt;
    private Map<String,Object> parameters = new HashMap<>();
    /**
     * Stays 0 when the fragment has no arguments; the request then goes out with status 0 and the
     * second placeholder text is shown.
     */
    private int status;// status 1战力分红榜 2区长分红榜
    /**
     * Passed to adapter.addList with every result after the first; initRefreshLoadmore sets it
     * back to 1.
     */
    private int page =1;


    @Override
    protected AllPresenter CreatePresenter() {
        return new AllPresenter();
    }




    @Override
    public void initView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 20);
        order_all_rv.setLayoutManager(mLayoutManager);
        order_all_rv.addItemDecoration(itemDecoration);

        Bundle arguments = getArguments();


        // Without arguments no "status" key is put into parameters and status keeps its default of
        // 0.
        if (arguments != null){
            status = arguments.getInt("fenhong_status");
            parameters.put("status",status);
        }
        parameters.put("token",getAppToken());
        parameters.put("page",page);
        parameters.put("pagesize",10);
        mPresenter.getFenhongList(getAppToken(),status);
        initRefreshLoadmore();


        // Any status other than 1, including the default 0, gets the second message.
        if (status==1){
            mishu_txt.setText("战力分红榜暂未开启，敬请期待");
        }else {
            mishu_txt.setText("区长分红榜暂未开启，敬请期待");
        }

    }

    /**
     * Sets paging back to page 1 and requests the list again. If an adapter already exists, it is
     * emptied and redrawn, so the next data() result fills a blank list instead of being added
     * after the old rows.
     */
    private void initRefreshLoadmore() {
        Log.i("magtaglits","rinima---> ");
        page =1;
        parameters.put("page",page);
        mPresenter.getFenhongList(getAppToken(),status);//刷新加载更多
        if (adapter != null) {
            adapter.getList().clear();//清空原有数据
            adapter.notifyDataSetChanged();
        }
    }







    /**
     * Example: a first result with 0 items builds the adapter with that empty list, size is 0, so
     * no_data is shown. A later result with 3 items goes through addList(items, page), which hides
     * no_data, and because size is now above 0 it stays hidden. The first branch leaves no_data
     * alone unless the list is empty.
     */
    private void initVerLayout(List<FenhongBean> arrayList){
        if (adapter == null) {
            adapter = new Fenhongdapter(getContext(),arrayList);
            order_all_rv.setAdapter(adapter);
        } else {
             adapter.addList(arrayList == null ? null : arrayList,page);
             no_data.setVisibility(View.GONE);

        }
        if (adapter==null || adapter.getList()==null || adapter.getList().size()==0){
             no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void data(Object object,String tag) {
        Log.i("magtaglits", MyJsonObject.jsonObject(object));
        // Both tags carry an ArrayList<FenhongBean> and take the same path; any other tag is
        // ignored.
        if (tag.equals("chiefBonusList")){//区长分红榜 2
            ArrayList<FenhongBean> list = (ArrayList<FenhongBean>) object;
            initVerLayout(list);
        }else if (tag.equals("powerBonusList")){//战力分红榜 1
            ArrayList<FenhongBean> list = (ArrayList<FenhongBean>) object;
            initVerLayout(list);
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataList(List<Object> list) {

    }

    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean selfEmployedBean) {

    }

    @Override
    public void getTaoBaoHomeSuccess(TaoBaoHomeBean taoBaoHomeBean) {

    }

    @Override
    public void gameTuijianSuccess(List<TuijianBean> tuijianBeans) {

    }

    @Override
    public void showGameList(List<GameListBean> gameListBeans) {

    }

    @Override
    public void onFailure(String s) {

    }

    @Override
    public void gameTuijianFailure(String s) {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean) {

    }

    @Override
    public void getSelfEmployedFailure(String s) {

    }

    @Override
    public void getTaoBaoHomeFailure(String s) {

    }



}
