/*
 * Shows a paged list of invited friends for request type 2 and reports their totals to other
 * screens. Pull-to-refresh empties the list and asks for page 1, while load-more asks for the
 * current page. Both go through UtilsDataManager, which answers in callBack. There new rows are
 * appended, the page counter is advanced and a CountData is posted on EventBus. Tapping a row that
 * has a phone number copies that number.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.prize.CashPresenter;
import com.jalnono.hxt.mvp.prize.CashView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.hxt.adapter.PAdapter;
import com.jalnono.hxt.ui.hxt.bean.CountData;
import com.jalnono.hxt.ui.hxt.bean.InviteInfoData;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;

/**
 * vip列表
 */
@ContentView(R.layout.leijifragment2)
public class VipLIst2Fragment extends MvpFragment<CashPresenter, CashView> implements CashView, AllView {
    private SmartRefreshLayout rl;
    private RecyclerView listView;
    private PAdapter adapter;
    /**
     * Shared request parameters, overwritten in full before every call, so refresh and load-more
     * send the same four keys.
     */
    private HashMap<String, String> parameters = new HashMap<>();
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh and is advanced only in
     * callBack after a non-empty page.
     */
    private int page = 1;
    private ArrayList<InviteInfoData.FriendData> mlists = new ArrayList();
    /**
     * One CountData reused across responses; each response overwrites its fields and posts this
     * same object.
     */
    CountData countData = new CountData();

    @Override
    protected void initView() {
        rl = getView().findViewById(R.id.rl);
        listView = getView().findViewById(R.id.list_view);
        adapter = new PAdapter(getContext(), mlists);
        RecyclerViewHelper.initRecyclerViewV(getContext(), listView, false, adapter);
        adapter.setOnItemClickListener((data, position) -> {
            // Rows with a null or empty phone are ignored, so no empty clip is made and no toast
            // is shown.
            if (data.getPhone() != null && data.getPhone().length() > 0) {
                copy(data.getPhone());
                ToastUtils.info("复制成功");
            }
        });
        initRefreshLoad();
    }

    private void copy(String cont) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, cont);
        cmb.setPrimaryClip(cd);
    }

    private void initRefreshLoad() {
        rl.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rl.setOnRefreshListener((refreshLayout) -> {
            // Re-enables load-more in case an earlier load marked the list as having no more data.
            refreshLayout.resetNoMoreData();//恢复上拉状态
            if (adapter != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            parameters.put("page", page + "");
            parameters.put("pagesize", "100");
            parameters.put("token", getAppToken());
            parameters.put("type", "2");
            UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", parameters);
            // The spinner closes after a fixed second, not when the response arrives.
            refreshLayout.finishRefresh(1000);
        });
        rl.setOnLoadMoreListener((refreshLayout) -> {
            parameters.put("page", page + "");
            parameters.put("pagesize", "100");
            parameters.put("token", getAppToken());
            parameters.put("type", "2");
            // Uses the page left by the last callBack; if that page came back empty the counter
            // did not move, so the same page is asked for again.
            UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", parameters);
            refreshLayout.finishLoadMore(1000);
        });
        // Starts the first load by triggering the refresh listener above.
        rl.autoRefresh();
    }

    @Override
    protected CashPresenter CreatePresenter() {
        return new CashPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void DataSuccess(AGoldCoinBean mData) {
        initVerLayout(mData);
    }

    @Override
    public void DataFailure(Object result) {

    }

    private void initVerLayout(AGoldCoinBean mData) {
    }

    public void refresh() {
        rl.autoRefresh();
    }

    @Override
    public void callBack(Object object, String methodName) {
        switch (methodName) {
            case "vip_inviteInfo":
                InviteInfoData data = (InviteInfoData) object;
                // Example: after a refresh page is 1; a response with rows appends them and sets
                // page to 2, so the next load-more requests page 2.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    mlists.addAll(data.getData().getList());
                    adapter.notifyDataSetChanged();
                    page++;
                }
                // Totals are posted even when the list is empty, with type 2 marking which list
                // they came from.
                countData.setCount(data.getData().getCount());
                countData.setVip(data.getData().getVip());
                countData.setBonus_money(data.getData().getBonus_money());
                countData.setType(2);
                EventBus.getDefault().post(countData);
                break;

        }
    }
}
