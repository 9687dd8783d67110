/*
 * Lists star bonus records through WithdrawRecordRecViewAdapterd3, fetched from the
 * vip_starBonusRecord1 request. Refresh resets page to 1 and clears mData before requesting.
 * Load-more asks for the current page while mData is shorter than count. Replies still come back
 * through callBack under the tag "vip_starBonusRecord", and initValue appends their rows and
 * advances page. The first load is triggered by autoRefresh at the end of initView.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.prize.CashPresenter;
import com.jalnono.hxt.mvp.prize.CashView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.hxt.adapter.WithdrawRecordRecViewAdapterd3;
import com.jalnono.hxt.ui.hxt.bean.StarBonusRecordData;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.hxtmoney2f)
public class HxtMoneydF extends MvpFragment<CashPresenter, CashView> implements CashView, AllView{


    private RecyclerView listView;
    private WithdrawRecordRecViewAdapterd3 mAdapter;
    private List<StarBonusRecordData.StarBonusRecordDataList> mData = new ArrayList<>();
    private SmartRefreshLayout rl;
    private int page = 1;
    private int count;
    private int type = 0;

    /**
     * A single map reused for every request; only its page entry changes between calls.
     */
    HashMap<String, String> headears = new HashMap<>();


    @Override
    protected void initView() {

        headears.put("token", ""+getAppToken());
        headears.put("pagesize", "100");
        rl = (SmartRefreshLayout) getView().findViewById(R.id.rl);
        listView = (RecyclerView) getView().findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WithdrawRecordRecViewAdapterd3(getContext(), mData);
        listView.setAdapter(mAdapter);
        rl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mData.clear();
            // The adapter is notified right after clearing, so the list empties before the new
            // reply arrives.
            mAdapter.notifyDataSetChanged();
            headears.put("page", ""+page);
            postData();
            // Closing the spinner on a one-second timer does not wait for the request to finish.
            refreshLayout.finishRefresh(1000);
        });

        rl.setOnLoadMoreListener(refreshLayout -> {
            // Example: with count 120 and pagesize 100, the first page fills 100 rows, so one more
            // page is requested. After that, 120 is not below 120 and loading stops.
            if (mData.size() < count) {
                headears.put("page", ""+page);
                postData();
                refreshLayout.finishLoadMore(1000);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        });
        rl.autoRefresh();
    }
    private void postData() {
        UtilsDataManager.getInstance().vip_starBonusRecord1((AllView) this,"vip_starBonusRecord", headears);
    }

    @Override
    protected CashPresenter CreatePresenter() {
        return new CashPresenter();
    }

    @Override
    public void DataSuccess(AGoldCoinBean data) {
        initVerLayout(data);
    }

    public void refresh() {
        rl.autoRefresh();

    }

    @Override
    public void DataFailure(Object s) {

    }

    private void initVerLayout(AGoldCoinBean data) {


    }

    @Override
    public void callBack(Object o, String type) {
        switch (type) {
            case "vip_starBonusRecord":
                initValue((StarBonusRecordData) o);
                break;
            default:
        }
    }

    private void initValue(StarBonusRecordData starBonusRecordData) {
        // The total is taken from each reply, including replies with an empty list.
        count = starBonusRecordData.getData().getCount();

        if (starBonusRecordData.getData().getList()!=null && starBonusRecordData.getData().getList().size() > 0) {
            // page increases only on a non-empty list, so the next request moves on only after
            // rows have arrived.
            page += 1;
            mData.addAll(starBonusRecordData.getData().getList());
            mAdapter.notifyDataSetChanged();
        }


    }
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }
}
