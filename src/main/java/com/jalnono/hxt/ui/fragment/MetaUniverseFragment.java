/*
 * Shows the meta-props screen: a countdown, an amount, one lead item, two five-row prop lists and
 * five suit images, all taken from one MetaPropsBean. loadData reads the stored token and calls
 * MetaPresenter.getMetaInfo. The result comes back through getMetaInfoSuccess, which hands it to
 * setDate. setDate saves the bean and count in mMetaPropsBean and mCurrFriendCount and fills the
 * views from fixed list positions: 0 is the lead item, 1–5 and 6–10 are the lists, and 11–15 are
 * the suits. The click handlers read that saved state to choose which dialog gets the tapped item,
 * so they have nothing to act on until the first successful load.
 */
package com.jalnono.hxt.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.MetaPropsBean;
import com.jalnono.hxt.mvp.contract.MetaContract;
import com.jalnono.hxt.mvp.presenter.MetaPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.dialog.MetaExperienceDialog;
import com.jalnono.hxt.ui.dialog.MetaFirstCodeDialog;
import com.jalnono.hxt.ui.dialog.MetaPropsNotOpenDialog;
import com.jalnono.hxt.ui.dialog.MetaPropsUnLockDialog;
import com.jalnono.hxt.ui.dialog.MetaTradeNotOpenDialog;
import com.jalnono.hxt.utils.ItemDecorationPowerful;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ssm.sp.SPSecuredUtils;

import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_former_universe)
public class MetaUniverseFragment extends MvpFragment<MetaPresenter, MetaContract.IMetaView> implements MetaContract.IMetaView {

    @ViewInject(R.id.tv_day)
    TextView tvDay;
    @ViewInject(R.id.tv_hour)
    TextView tvHour;
    @ViewInject(R.id.tv_minute)
    TextView tvMinute;
    @ViewInject(R.id.tv_mrbd_money)
    TextView tvMayMoney;
    @ViewInject(R.id.rv_props1)
    RecyclerView rvProps1;
    @ViewInject(R.id.rv_props2)
    RecyclerView rvProps2;
    @ViewInject(R.id.iv_jiaoyi)
    ImageView ivTrade;
    @ViewInject(R.id.iv_suit1)
    ImageView ivSuit1;
    @ViewInject(R.id.iv_suit2)
    ImageView ivSuit2;
    @ViewInject(R.id.iv_suit3)
    ImageView ivSuit3;
    @ViewInject(R.id.iv_suit4)
    ImageView ivSuit4;
    @ViewInject(R.id.iv_suit5)
    ImageView ivSuit5;
    @ViewInject(R.id.iv_rw)
    ImageView ivRw;
    @ViewInject(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.tv_suit_money1)
    TextView tvSuitMoney1;
    @ViewInject(R.id.tv_suit_money2)
    TextView tvSuitMoney2;
    @ViewInject(R.id.tv_suit_money3)
    TextView tvSuitMoney3;
    @ViewInject(R.id.tv_suit_money4)
    TextView tvSuitMoney4;
    @ViewInject(R.id.tv_suit_money5)
    TextView tvSuitMoney5;
    @ViewInject(R.id.tv_rw_active_money)
    TextView tvRwActiveMoney;
    @ViewInject(R.id.tv_rw_un_active_money)
    TextView tvRwUnActiveMoney;
    @ViewInject(R.id.fl_suit_un_active1)
    FrameLayout flSuitUnActive1;
    @ViewInject(R.id.fl_suit_un_active2)
    FrameLayout flSuitUnActive2;
    @ViewInject(R.id.fl_suit_un_active3)
    FrameLayout flSuitUnActive3;
    @ViewInject(R.id.fl_suit_un_active4)
    FrameLayout flSuitUnActive4;
    @ViewInject(R.id.fl_suit_un_active5)
    FrameLayout flSuitUnActive5;
    @ViewInject(R.id.ll_rw_un_active)
    LinearLayout llRwUnActive;
    @ViewInject(R.id.rl_rw_active)
    RelativeLayout rlRwActive;
    /**
     * Filled by setDate with list items 1–5 and 6–10; both adapters use the same row layout and
     * differ only in the ￥ prefix on the money text.
     */
    private BaseQuickAdapter<MetaPropsBean.ListBean, BaseViewHolder> rvProps1Adapter;
    private BaseQuickAdapter<MetaPropsBean.ListBean, BaseViewHolder> rvProps2Adapter;
    private MetaTradeNotOpenDialog notOpenDialog;
    private MetaFirstCodeDialog firstCodeDialog;
    private MetaPropsNotOpenDialog propsNotOpenDialog;
    private MetaPropsUnLockDialog receivedDialog;
    private MetaExperienceDialog experienceDialog;

    /**
     * Last successful response, read by the click handlers and getSuitData; it is null before the
     * first success, so clicks made earlier find nothing to open.
     */
    private MetaPropsBean mMetaPropsBean;
    /**
     * True until onViewCreated has done its first load; after that, reloads come only from
     * onHiddenChanged and pull-to-refresh.
     */
    private boolean isFirst = true;
    /**
     * Friend count from the last response, passed to firstCodeDialog together with the tapped
     * item.
     */
    private int mCurrFriendCount = 0;

    /**
     * Loads only on the first view creation of this instance; if the view is created again, the
     * saved state is not refreshed here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            loadData();
            isFirst = false;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //禁用上拉加载更多
        refreshLayout.setEnableLoadMore(false);
        // Both the success and the failure callbacks call finishRefresh, which ends the refresh
        // this starts.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        firstCodeDialog = new MetaFirstCodeDialog(getContext());
        firstCodeDialog.setOnOkClickListener(() -> {
            $startActivity(ShareThemActivity.class);
        });
        notOpenDialog = new MetaTradeNotOpenDialog(getContext());
        notOpenDialog.setOnOkClickListener(() -> $startActivity(ShareThemActivity.class));

        propsNotOpenDialog = new MetaPropsNotOpenDialog(getContext());
        propsNotOpenDialog.setOnOkClickListener(new MetaPropsNotOpenDialog.OnClickListener() {
            @Override
            public void onInvite() {
                $startActivity(ShareThemActivity.class);
            }
        });
        receivedDialog = new MetaPropsUnLockDialog(getContext());
        experienceDialog = new MetaExperienceDialog(getContext());
        // Status 0 shows the inactive overlay and unactived_img, and status 1 shows the label and
        // actived_img. Any other status hides both overlays and still loads actived_img.
        rvProps1Adapter = new BaseQuickAdapter<MetaPropsBean.ListBean, BaseViewHolder>(R.layout.item_meata_props) {
            @Override
            protected void convert(BaseViewHolder helper, MetaPropsBean.ListBean item) {
                helper.setText(R.id.tv_money, item.getMoney());
                helper.setText(R.id.tv_un_active_money, item.getMoney());
                helper.setVisible(R.id.fl_un_active, item.getStatus() == 0);
                helper.setVisible(R.id.cl_label, item.getStatus() == 1);
                Glide.with(helper.itemView.getContext())
                        .load(item.getStatus() == 0 ? item.getUnactived_img() : item.getActived_img())
                        .into((ImageView) helper.itemView.findViewById(R.id.iv_equipment1));
            }
        };
        rvProps1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The guard stops a second decoration from being added, which would double the spacing, if
        // initView runs again on the same RecyclerView.
        if (rvProps1.getItemDecorationCount() == 0) {
            rvProps1.addItemDecoration(new ItemDecorationPowerful(1, 0, DensityUtil.dip2px(10.75f)));
        }
        rvProps1.setAdapter(rvProps1Adapter);

        rvProps2Adapter = new BaseQuickAdapter<MetaPropsBean.ListBean, BaseViewHolder>(R.layout.item_meata_props) {
            @Override
            protected void convert(BaseViewHolder helper, MetaPropsBean.ListBean item) {
                helper.setText(R.id.tv_money, "￥"+item.getMoney());
                helper.setText(R.id.tv_un_active_money, "￥"+item.getMoney());
                helper.setVisible(R.id.fl_un_active, item.getStatus() == 0);
                helper.setVisible(R.id.cl_label, item.getStatus() == 1);
                Glide.with(helper.itemView.getContext())
                        .load(item.getStatus() == 0 ? item.getUnactived_img() : item.getActived_img())
                        .into((ImageView) helper.itemView.findViewById(R.id.iv_equipment1));
            }
        };
        rvProps2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (rvProps2.getItemDecorationCount() == 0) {
            rvProps2.addItemDecoration(new ItemDecorationPowerful(1, 0, DensityUtil.dip2px(10.75f)));
        }
        rvProps2.setAdapter(rvProps2Adapter);

        // Positions here are adapter positions, and this adapter holds list items 1–5. Positions
        // 0–2 (list items 1–3) choose the dialog by status. Positions 3–4 always go to
        // propsNotOpenDialog; for example, position 4 is list item 5 and opens propsNotOpenDialog
        // whatever its status.
        rvProps1Adapter.setOnItemClickListener((adapter, view, position) -> {
            MetaPropsBean.ListBean listBean = (MetaPropsBean.ListBean) adapter.getData().get(position);
            if (position > 2) {
                propsNotOpenDialog.setData(listBean);
            } else if (listBean.getStatus() == 0) {
                firstCodeDialog.setData(mCurrFriendCount, listBean);
            } else {
                receivedDialog.setData(listBean);
            }
        });
        // Every item in the second list goes to propsNotOpenDialog, whatever its status.
        rvProps2Adapter.setOnItemClickListener((adapter, view, position) -> {
            MetaPropsBean.ListBean listBean = (MetaPropsBean.ListBean) adapter.getData().get(position);
            propsNotOpenDialog.setData(listBean);
        });

        ivTrade.setOnClickListener(v -> {
            notOpenDialog.show();
        });
        // The lead item, list index 0, follows the same status rule as the first three rows of
        // rvProps1.
        ivRw.setOnClickListener(v -> {
            if (mMetaPropsBean != null && mMetaPropsBean.getList().size() > 0) {
                if (mMetaPropsBean.getList().get(0).getStatus() == 0) {
                    firstCodeDialog.setData(mCurrFriendCount, mMetaPropsBean.getList().get(0));
                } else {
                    receivedDialog.setData(mMetaPropsBean.getList().get(0));
                }
            }
        });

        // Suit images map to list indices 11–15, and getSuitData returns null until the list has
        // at least 16 entries, so taps before that do nothing.
        ivSuit1.setOnClickListener(v -> {
            MetaPropsBean.ListBean listBean = getSuitData(11);
            if (listBean != null) {
                propsNotOpenDialog.setData(listBean);
            }
        });
        ivSuit2.setOnClickListener(v -> {
            MetaPropsBean.ListBean listBean = getSuitData(12);
            if (listBean != null) {
                propsNotOpenDialog.setData(listBean);
            }
        });
        ivSuit3.setOnClickListener(v -> {
            MetaPropsBean.ListBean listBean = getSuitData(13);
            if (listBean != null) {
                propsNotOpenDialog.setData(listBean);
            }
        });
        ivSuit4.setOnClickListener(v -> {
            MetaPropsBean.ListBean listBean = getSuitData(14);
            if (listBean != null) {
                propsNotOpenDialog.setData(listBean);
            }
        });
        ivSuit5.setOnClickListener(v -> {
            MetaPropsBean.ListBean listBean = getSuitData(15);
            if (listBean != null) {
                propsNotOpenDialog.setData(listBean);
            }
        });
    }

    /**
     * Returns null when no response has arrived or the list has fewer than 16 entries. The index
     * is a raw list index, and the callers pass only 11–15.
     */
    private MetaPropsBean.ListBean getSuitData(int index) {
        if (mMetaPropsBean == null || mMetaPropsBean.getList().size() < 16) return null;
        return mMetaPropsBean.getList().get(index);
    }

    /**
     * Reloads each time the fragment becomes visible again, but only after onViewCreated has done
     * the first load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isFirst) {
            loadData();
        }
    }

    @Override
    protected MetaPresenter CreatePresenter() {
        return new MetaPresenter();
    }

    /**
     * The token is read from SPSecuredUtils with "" as the default and cast to String. Any
     * exception is printed and dropped, so in that case no request is sent and no callback
     * follows.
     */
    private void loadData() {
        try {
            Object token = SPSecuredUtils.newInstance(BaseApplication.getInstance()).get("token", "");
            Log.e("MetaUniverseFragment", "loadData");
            mPresenter.getMetaInfo((String) token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMetaInfoSuccess(MetaPropsBean metaPropsBean) {
        refreshLayout.finishRefresh();
        Log.e("1312", BaseApplication.jsonObject(metaPropsBean));
        setDate(metaPropsBean);
    }

    /**
     * Only ends the refresh; the data and views from the previous success stay as they were.
     */
    @Override
    public void getMetaInfoFailure(String s) {
        refreshLayout.finishRefresh();
        Log.e("failure","getMetaInfoFailure");
    }

    /**
     * Example: a list of 12 entries sets the lead item and fills rvProps1 with items 1–5 (12 > 6).
     * rvProps2 keeps its old rows because 12 is not greater than 12, and the suits are not
     * touched.
     */
    private void setDate(MetaPropsBean metaPropsBean) {
        mMetaPropsBean = metaPropsBean;
        mCurrFriendCount = metaPropsBean.getFriends_count();
        // end_time is multiplied by 1000 to compare with System.currentTimeMillis, so it is read
        // as seconds. dateDiff always returns three colon-separated parts, so da[0..2] exist.
        String day = dateDiff(metaPropsBean.getEnd_time() * 1000L);
        String[] da = day.split(":");
        tvDay.setText(da[0]);
        tvHour.setText(da[1]);
        tvMinute.setText(da[2]);
        tvMayMoney.setText(metaPropsBean.getMay_money() + "元");

        if (metaPropsBean.getIs_show() == 1) {//是否显示领取道具
            experienceDialog.setData(metaPropsBean);
        }
        List<MetaPropsBean.ListBean> list = metaPropsBean.getList();
        // An empty list leaves the lead item, both lists and the suits exactly as they were.
        if (list.size() > 0) {
            Glide.with(getContext())
                    .load(list.get(0).getStatus() == 0 ? list.get(0).getUnactived_img() : list.get(0).getActived_img()).into(ivRw);
            llRwUnActive.setVisibility(list.get(0).getStatus() == 0 ? View.VISIBLE : View.GONE);
            rlRwActive.setVisibility(list.get(0).getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvRwActiveMoney.setText("￥"+list.get(0).getMoney());
            tvRwUnActiveMoney.setText("￥"+list.get(0).getMoney());
            // The strict comparison means a list of exactly 6 entries does not fill rvProps1,
            // although indices 1–5 exist.
            if (list.size() > 6) {
                List<MetaPropsBean.ListBean> sub1 = list.subList(1, 6);
                rvProps1Adapter.setNewData(sub1);
            }
            // Needs more than 12 entries, even though only indices 6–10 are shown.
            if (list.size() > 12) {
                List<MetaPropsBean.ListBean> sub2 = list.subList(6, 11);
                rvProps2Adapter.setNewData(sub2);
            }
            // This is the same size limit as in getSuitData, so inside this block each getSuitData
            // call reads a real list position.
            if (list.size() >= 16) {
                if (getSuitData(11) != null) {
                    tvSuitMoney1.setText("￥"+getSuitData(11).getMoney());
                    Glide.with(getContext()).load(getSuitData(11).getStatus() == 0 ? getSuitData(11).getUnactived_img() : getSuitData(11).getActived_img()).into(ivSuit1);
                    flSuitUnActive1.setVisibility(getSuitData(11).getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
                if (getSuitData(12) != null) {
                    tvSuitMoney2.setText("￥"+getSuitData(12).getMoney());
                    Glide.with(getContext()).load(getSuitData(12).getStatus() == 0 ? getSuitData(12).getUnactived_img() : getSuitData(12).getActived_img()).into(ivSuit2);
                    flSuitUnActive2.setVisibility(getSuitData(12).getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
                if (getSuitData(13) != null) {
                    tvSuitMoney3.setText("￥"+getSuitData(13).getMoney());
                    Glide.with(getContext()).load(getSuitData(13).getStatus() == 0 ? getSuitData(13).getUnactived_img() : getSuitData(13).getActived_img()).into(ivSuit3);
                    flSuitUnActive3.setVisibility(getSuitData(13).getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
                if (getSuitData(14) != null) {
                    tvSuitMoney4.setText("￥"+getSuitData(14).getMoney());
                    Glide.with(getContext()).load(getSuitData(14).getStatus() == 0 ? getSuitData(14).getUnactived_img() : getSuitData(14).getActived_img()).into(ivSuit4);
                    flSuitUnActive4.setVisibility(getSuitData(14).getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
                if (getSuitData(15) != null) {
                    tvSuitMoney5.setText("￥"+getSuitData(15).getMoney());
                    Glide.with(getContext()).load(getSuitData(15).getStatus() == 0 ? getSuitData(15).getUnactived_img() : getSuitData(15).getActived_img()).into(ivSuit5);
                    flSuitUnActive5.setVisibility(getSuitData(15).getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Returns the time left until futureTime as "dd:hh:mm". Example: a difference of 90,061,000 ms
     * is 1 day (86,400,000), 1 hour (3,600,000) and 1 minute (60,000), which gives "01:01:01".
     */
    public String dateDiff(long futureTime) {
        // A past end time gives 0, so the countdown shows "00:00:00" instead of negative numbers.
        long diff = Math.max(0L, futureTime - System.currentTimeMillis());

        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = ((diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60));

        long second = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;

        // Each part gets a leading zero below 10; days of 100 or more print in full, for example
        // "123:05:09".
        return (days < 10 ? "0" + days : days) + ":"
                + (hours < 10 ? "0" + hours : hours) + ":" + (min < 10 ? "0" + min : min);
    }

    public void dataRefresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

}
