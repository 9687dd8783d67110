/*
 * Shows a paged list of invited friends and reports summary counts to other screens. initView
 * builds the adapter over mlists, makes a tap on a row copy that friend's phone to the clipboard,
 * and sets up refresh and load-more. Both issue the vip_inviteInfo request with type 1. callBack
 * appends returned rows, advances page, and posts a CountData through EventBus each time a
 * response arrives. The page field is shared between the load-more listener and callBack.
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

@ContentView(R.layout.leijifragment1)
public class VipLIst1Fragment extends MvpFragment<CashPresenter, CashView> implements CashView, AllView {

    private SmartRefreshLayout rl;
    private RecyclerView listView;
    private PAdapter adapter;
    /**
     * Shared request map; each request rewrites all four keys.
     */
    private HashMap<String, String> parameters = new HashMap<>();
    /**
     * Next page for load-more; set to 1 on refresh and increased only after a non-empty reply.
     */
    private int page = 1;
    private ArrayList<InviteInfoData.FriendData> mlists = new ArrayList<>();
    /**
     * One instance is filled and reposted on every response, so subscribers receive the same
     * object each time.
     */
    CountData countData=new CountData();
    @Override
    protected void initView() {
        rl = (SmartRefreshLayout) getView().findViewById(R.id.rl);
        listView = getView().findViewById(R.id.list_view);

        adapter = new PAdapter(getContext(), mlists);
        RecyclerViewHelper.initRecyclerViewV(getContext(), listView, false, adapter);



        adapter.setOnItemClickListener(new PAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InviteInfoData.FriendData item, int position) {
                // Rows with a null or empty phone do nothing and show no toast.
                if (item.getPhone()!=null&&item.getPhone().length()>0){
                    copy(item.getPhone());
                    ToastUtils.info("复制成功");
                }
            }
        });

        initRefreshLoad();
    }

    private void copy(String copyInfo) {
        // The clipboard service is reached through getContext(), so copy only works while the
        // fragment is attached.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, copyInfo));
    }

    private void initRefreshLoad() {
        rl.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Refresh clears the adapter's rows and requests page 1 with 100 items per page.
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

            UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", parameters);
            // The spinner stops after 1000 ms independently of the response.
            refreshLayout.finishRefresh(1000);
        });
        rl.setOnLoadMoreListener(refreshLayout -> {
            // E.g. after a refresh whose reply had rows, page is 2 here; an empty reply leaves
            // page unchanged, so the same page is requested again.
            parameters.put("page", page + "");
            parameters.put("pagesize", 100 + "");
            parameters.put("token", getAppToken());
            parameters.put("type", "1");
            UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", parameters);
            refreshLayout.finishLoadMore(1000);
        });
        // Triggers the refresh listener, which performs the first request.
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

    @Override
    public void callBack(Object data, String method) {
        // Only the vip_inviteInfo key is handled; other method names are ignored.
        switch (method) {
            case "vip_inviteInfo":
                InviteInfoData inviteInfoData = (InviteInfoData) data;
                // A null or empty list adds nothing and keeps page as it is, but the counts below
                // are still posted.
                if (inviteInfoData.getData().getList() != null && inviteInfoData.getData().getList().size() > 0) {
                    mlists.addAll(inviteInfoData.getData().getList());
                    adapter.notifyDataSetChanged();
                    page++;
                }
                countData.setCount(inviteInfoData.getData().getCount());
                countData.setVip(inviteInfoData.getData().getVip());
                countData.setBonus_money(inviteInfoData.getData().getBonus_money());
                // The type is set to 1, the same value sent as the request's type parameter.
                countData.setType(1);
                EventBus.getDefault().post(countData);
                break;
        }
    }


    private void initVerLayout(AGoldCoinBean data) {

    }

    @Override
    public void DataFailure(Object o) {

    }

}
