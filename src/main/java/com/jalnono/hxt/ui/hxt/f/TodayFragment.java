/*
 * Shows a paged ranking list together with the current user's own header card: avatar, star level,
 * nickname and money. initView binds the views and builds the adapter over mlists. initRefreshLoad
 * then wires pull-to-refresh and load-more to the same vip_bonusRankList request and triggers an
 * automatic refresh. Responses come back through callBack, which routes by method key to
 * initValue; that appends rows, advances page and fills the header. The page field is shared
 * between the load-more listener and initValue, so a page number is only used up once its response
 * brings rows.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.prize.CashPresenter;
import com.jalnono.hxt.mvp.prize.CashView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.hxt.adapter.PAVipdapter;
import com.jalnono.hxt.ui.hxt.bean.BonusRankListData;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.kf5.sdk.im.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.todayfragment)
public class TodayFragment extends MvpFragment<CashPresenter, CashView> implements CashView, AllView {
    private CircleImageView headerIcon;
    private TextView typeTxt,phoneTxt,moneyTxt;

    private SmartRefreshLayout rl;
    private RecyclerView listView;
    private TextView t1;
    private PAVipdapter adapter;
    /**
     * Reused request map; every request overwrites all four keys, so values from an earlier call
     * never carry into a later one.
     */
    private HashMap<String, String> parameters = new HashMap<>();
    /**
     * Next page to request; reset to 1 on refresh and incremented only in initValue.
     */
    private int page = 1;
    private ArrayList<BonusRankListData.DataIo> mlists = new ArrayList<>();

    @Override
    protected void initView() {
        // Without a root view no field is bound and no request is started.
        if (getView() == null) {
            Log.i("initview", "worinima1-->null");
            return;
        }
        Log.i("initview", "worinima-->");
        t1 = getView().findViewById(R.id.t1);
        Log.i("initview", "worinima-->0");

        headerIcon = getView().findViewById(R.id.header_icon);
        typeTxt = getView().findViewById(R.id.type_txt);
        phoneTxt = getView().findViewById(R.id.phone_txt);
        moneyTxt = getView().findViewById(R.id.money_txt);

        rl = (SmartRefreshLayout) getView().findViewById(R.id.rl);
        listView = getView().findViewById(R.id.list_view);

        adapter = new PAVipdapter(getContext(), mlists);
        RecyclerViewHelper.initRecyclerViewV(getContext(), listView, false, adapter);

        initRefreshLoad();

    }

    private void initRefreshLoad() {
        rl.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Refresh starts over: it clears the adapter's rows and asks for page 1 with 100 items and
        // type 1.
        rl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.resetNoMoreData();
            if (adapter != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            parameters.put("page", 1 + "");
            parameters.put("pagesize", 100 + "");
            parameters.put("token", getAppToken());
            parameters.put("type", "1");
            UtilsDataManager.getInstance().vip_bonusRankList(this, "vip_bonusRankList", parameters);

            // Ends the refresh spinner after 1000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        rl.setOnLoadMoreListener(refreshLayout -> {
            // Uses page as advanced by the last non-empty response; e.g. after a refresh whose
            // page-1 reply held rows, page is 2 here. If the last reply was empty, page was not
            // advanced and the same page is asked for again.
            parameters.put("page", page + "");
            parameters.put("pagesize", 100 + "");
            parameters.put("token", getAppToken());
            parameters.put("type", "1");
            UtilsDataManager.getInstance().vip_bonusRankList(this, "vip_bonusRankList", parameters);

            refreshLayout.finishLoadMore(1000);
        });
        // autoRefresh fires the refresh listener above, which performs the first load.
        rl.autoRefresh();
    }

    @Override
    protected CashPresenter CreatePresenter() {
        return new CashPresenter();
    }

    @Override
    public void DataSuccess(AGoldCoinBean data) {
        initVerLayout(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public void refresh() {
        rl.autoRefresh();
    }

    private void initVerLayout(AGoldCoinBean data) {

    }

    @Override
    public void DataFailure(Object o) {

    }

    @Override
    public void callBack(Object data, String method) {
        // Only the vip_bonusRankList key is handled; any other method name is ignored.
        switch (method) {
            case "vip_bonusRankList":
                initValue((BonusRankListData) data);
                break;
        }
    }

    private void initValue(BonusRankListData data) {
        // A null or empty list leaves page unchanged and adds nothing, but the header below is
        // still updated.
        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
            page++;
            mlists.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
        }

        GlideImgManager.loadImg(getContext(),data.getData().getMy().getHeadimg(),headerIcon);
        // The level string is parsed as an int: negative values show as 0 with the star suffix,
        // and others are shown as sent; a non-numeric level makes parseInt throw
        // NumberFormatException.
        typeTxt.setText(Integer.parseInt(data.getData().getMy().getVip_level())<0?"0星玩家":data.getData().getMy().getVip_level()+"星玩家");
        phoneTxt.setText(data.getData().getMy().getNickname());
        moneyTxt.setText(data.getData().getMy().getMoney()+"元");
    }


}
