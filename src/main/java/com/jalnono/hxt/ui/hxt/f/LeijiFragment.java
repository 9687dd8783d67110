/*
 * Shows a cumulative bonus ranking (request type "2") in a paged RecyclerView, with a header row
 * for the current user. Pull-to-refresh clears the adapter's list, resets page and the
 * no-more-data state, and requests vip_bonusRankList. Load-more requests the current page without
 * checking any total. Each reply lands in callBack, where initValue appends any rows, advances
 * page and rewrites the header from the reply's my section. initView returns early when the
 * fragment has no view, leaving the views and refresh listeners unset.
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

@ContentView(R.layout.leijifragment)
public class LeijiFragment extends MvpFragment<CashPresenter, CashView> implements CashView, AllView {


    private TextView t1;

    private HashMap<String, String> parameters = new HashMap<>();
    private int page = 1;
    private PAVipdapter adapter;

    private RecyclerView listView;
    private SmartRefreshLayout rl;

    private CircleImageView headerIcon;
    private TextView typeTxt;
    private TextView phoneTxt;
    private TextView moneyTxt;
    private ArrayList<BonusRankListData.DataIo> mlists = new ArrayList<>();
    @Override
    protected void initView() {
        // rl and the list views are assigned only past this check, and refresh() relies on rl.
        if(getView() == null){
            Log.i("initview","worinima2-->null");
            return;
        }
        t1 = getView().findViewById(R.id.t1);
        headerIcon = (CircleImageView)getView().findViewById(R.id.header_icon);
        typeTxt = (TextView)getView().findViewById(R.id.type_txt);
        phoneTxt = (TextView)getView().findViewById(R.id.phone_txt);
        moneyTxt = (TextView)getView().findViewById(R.id.money_txt);

        rl = (SmartRefreshLayout)getView().findViewById(R.id.rl);
        listView = (RecyclerView)getView().findViewById(R.id.list_view);
        adapter = new PAVipdapter(getContext(),mlists);
        // adapter is built on mlists, which is the list initValue appends to.
        RecyclerViewHelper.initRecyclerViewV(getContext(),listView,false,adapter);
        initRefreshLoad();
    }

    private void initRefreshLoad(){
        // The footer uses a scaling ball-pulse animation while a load-more is running.
        rl.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rl.setOnRefreshListener(refreshlayout -> {
            // Clearing the no-more-data state lets load-more run again after a refresh.
            refreshlayout.resetNoMoreData();
            if(adapter != null){
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            page=1;
            // All four parameters are rewritten before each request, so the shared map always
            // carries the current page and token.
            parameters.put("page", "" + page);
            parameters.put("pagesize", "100");
            parameters.put("token", getAppToken());
            parameters.put("type", "2");
            UtilsDataManager.getInstance().vip_bonusRankList((AllView)this,"vip_bonusRankList",parameters);
            refreshlayout.finishRefresh(1000);
        });
        // Unlike refresh, this has no end check: every pull asks for the current page, and an
        // empty reply leaves page unchanged.
        rl.setOnLoadMoreListener(refreshlayout->{
            parameters.put("page", "" + page);
            parameters.put("pagesize", "100");
            parameters.put("token", getAppToken());
            parameters.put("type", "2");
            UtilsDataManager.getInstance().vip_bonusRankList((AllView)this,"vip_bonusRankList",parameters);
            refreshlayout.finishLoadMore(1000);
        });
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
            case "vip_bonusRankList":
                initValue((BonusRankListData) o);
                break;
            default:
        }
    }

    private void initValue(BonusRankListData dayRankListData) {
        // page grows only for a non-empty list, for example from 2 to 3 once page 2 returns rows.
        if (dayRankListData.getData().getList() != null && dayRankListData.getData().getList().size() > 0) {
            page+=1;
            mlists.addAll(dayRankListData.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // The header is rewritten from every reply, whether or not it contained rows.
        GlideImgManager.loadImg(getContext(),dayRankListData.getData().getMy().getHeadimg(),headerIcon);
        // vip_level arrives as a string. "3" gives "3星玩家", any negative number gives 普通用户, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        typeTxt.setText(Integer.parseInt(dayRankListData.getData().getMy().getVip_level()) < 0? "普通用户": dayRankListData.getData().getMy().getVip_level() + "星玩家");
        phoneTxt.setText(dayRankListData.getData().getMy().getNickname());
        // The money value is shown as received, with 元 appended.
        moneyTxt.setText(dayRankListData.getData().getMy().getMoney()+"元");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
