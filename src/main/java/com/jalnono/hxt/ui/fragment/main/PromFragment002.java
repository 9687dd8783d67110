/*
 * Drives the referral-earnings tab, which shows the user's friend count, charge and upgrade
 * earnings, inviter info, a scrolling earnings ticker, recommended games and a share-earnings
 * ranking. Data arrives through the presenter callbacks declared by PromContract and through
 * callBack for the ranking request. Each callback writes into the views or into the lists shared
 * with the adapters, then notifies those adapters. Pull-to-refresh is started by autoRefresh in
 * initView and can be repeated by pulling; it re-requests the info, game, limit-buy and ranking
 * data. refreshData loads the charge-gift and ticker data on its first call only and requests a
 * native ad on every call, while a Handler message loop advances the ticker every three seconds
 * until onDestroy clears it.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.hongbao.CfListAdapter;
import com.jalnono.hxt.adapter.recview.hongbao.bean.CfBean;
import com.jalnono.hxt.adapter.recview.main.ShouyiListAdapter;
import com.jalnono.hxt.adapter.viewpager.LiuLiangPagerAdapter;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.ShouyiListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.PromContract;
import com.jalnono.hxt.mvp.presenter.PromPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.activity.GameentranceActivity;
import com.jalnono.hxt.ui.activity.IncomeDetailActivity;
import com.jalnono.hxt.ui.activity.ProtocolActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.my.H5AllGameActivity;
import com.jalnono.hxt.ui.activity.prom.MyFriendsActivity;
import com.jalnono.hxt.ui.activity.prom.RevenueBroadcastActivity;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.dialog.ShouchongToastDialog;
import com.jalnono.hxt.ui.popupwindow.main.FirstChargePopVersionWindow;
import com.jalnono.hxt.ui.popupwindow.main.IntroducePopWindow;
import com.jalnono.hxt.ui.popupwindow.main.InvateFriendPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.MessagePopWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.DensityUtils;
import com.jalnono.hxt.utils.FileUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * xUtils view injection binds the layout named in ContentView and fills each ViewInject field from
 * its id.
 */
@ContentView(R.layout.fragment_prom_1)
public class PromFragment002 extends MvpFragment<PromPresenter, PromContract> implements PromContract, AllView {

    @ViewInject(R.id.sft_one)
    SmartRefreshLayout sft_one;
    private LoadingDialog loadingDialog;
    @ViewInject(R.id.tv_ta_invate_num)
    TextView tv_ta_invate_num;
    @ViewInject(R.id.iv_friendList)
    ImageView iv_friendList;
    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.tv_friend_list)
    TextView tv_friend_list;
    @ViewInject(R.id.tv_accumulateMoney)
    TextView tv_accumulateMoney;
    @ViewInject(R.id.tv_accumulateMoney_b)
    TextView tv_accumulateMoney_b;
    @ViewInject(R.id.tv_invite_mount)
    TextView tv_invite_mount;
    @ViewInject(R.id.tv_invite_person)
    TextView tv_invite_person;
    @ViewInject(R.id.bt_amount)
    Button bt_amount;
    @ViewInject(R.id.bt_amount_b)
    Button bt_amount_b;
    @ViewInject(R.id.tv_contactTa)
    TextView tv_contactTa;
    private ShouyiListAdapter mAdapter;
    private LiuLiangPagerAdapter mAdapterTwo;
    @ViewInject(R.id.rv_shouyi)
    RecyclerView rv_shouyi;
    @ViewInject(R.id.viewpager_fruits)
    ViewPager viewpager_fruits;
    @ViewInject(R.id.iv_firstCharge)
    ImageView iv_firstCharge;
    @ViewInject(R.id.iv_newPerson)
    ImageView iv_newPerson;
    @ViewInject(R.id.rt_prom_title)
    RelativeLayout rt_prom_title;
    @ViewInject(R.id.iv_introduce)
    ImageView iv_introduce;
    @ViewInject(R.id.iv_line)
    ImageView iv_line;
    @ViewInject(R.id.bt_amount_c)
    Button bt_amount_c;
    @ViewInject(R.id.tv_accumulateMoney_c)
    TextView tv_accumulateMoney_c;
    @ViewInject(R.id.lt_amount_title)
    LinearLayout lt_amount_title;
    @ViewInject(R.id.iv_invite_friend)
    ImageView iv_invite_friend;
    @ViewInject(R.id.tv_recharge_record)
    TextView tv_recharge_record;
    @ViewInject(R.id.cf_list)
    RecyclerView cf_list;
    @ViewInject(R.id.bt_amount_d)
    Button bt_amount_d;
    @ViewInject(R.id.tv_accumulateMoney_d)
    TextView tv_accumulateMoney_d;
    @ViewInject(R.id.iv_help_two)
    ImageView iv_help_two;
    @ViewInject(R.id.iv_help_one)
    ImageView iv_help_one;
    @ViewInject(R.id.iv_laba)
    ImageView iv_laba;
    @ViewInject(R.id.tv_friend_charge)
    TextView tv_friend_charge;
    @ViewInject(R.id.tv_friend_mount_title)
    TextView tv_friend_mount_title;
    /**
     * Backing list handed to cfListAdapter; callBack clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private ArrayList<CfBean.DataDTO.ListDTO> mlits =new ArrayList<>();
    private CfListAdapter cfListAdapter;
    @ViewInject(R.id.iv_toDay_help)
    ImageView iv_toDay_help;
    @ViewInject(R.id.iv_total_help)
    ImageView iv_total_help;
    @ViewInject(R.id.iv_toDay_charge_help)
    ImageView iv_toDay_charge_help;

    @Override
    protected PromPresenter CreatePresenter() {
        return new PromPresenter();
    }

    @Override
    protected void initView() {
        // Pushes the title bar and the new-person icon down by the status bar height (plus 8dp for
        // the title) so they clear the status bar area.
        DensityUtils.setMargins(rt_prom_title, DensityUtils.dip2px(6), StatusBarUtil.getStatusBarHeight(getContext()) + DensityUtils.dip2px(8), DensityUtils.dip2px(6), 0);
        DensityUtils.setMargins(iv_newPerson, 0, StatusBarUtil.getStatusBarHeight(getContext()), DensityUtils.dip2px(12), 0);

        // Undone in onDestroy; onMessageEvent receives posts only while this registration holds.
        EventBus.getDefault().register(this);

        MobclickAgent.onEvent(getContext(),"event_tuiInfo_page");
        // These views' clicks are dispatched by id in widgetClick; ids such as iv_toDay_help,
        // bt_amount and tv_contactTa are listed here but have no case in that switch, so tapping
        // them does nothing there.
        setOnClikListener(iv_friendList, iv_invite_friend, tv_recharge_record, bt_amount, bt_amount_b, tv_contactTa,
                iv_firstCharge, iv_newPerson, iv_introduce, iv_help_two, iv_help_one, iv_laba, tv_friend_charge, tv_friend_mount_title,
                iv_toDay_help, iv_total_help, iv_toDay_charge_help);
        // Each refresh re-requests info, recommended games (type "2"), limit-buy data and the
        // ranking, and closes the spinner after 1000 ms whether or not those responses have
        // arrived.
        sft_one.setOnRefreshListener(layout -> {
            mPresenter.tuiInfo(getAppToken());
            mPresenter.gameTuijian("2");
            mPresenter.limitBuy(getAppToken());
            getListData();
            layout.resetNoMoreData();
            layout.finishRefresh(1000);
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_shouyi.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_shouyi);
        // The adapter holds mData itself, so showShouyiList mutates that list in place rather than
        // replacing it.
        mAdapter = new ShouyiListAdapter(getContext(), mData);
        rv_shouyi.setAdapter(mAdapter);
        // Returning true consumes every touch, so the user cannot scroll the ticker; only
        // startRoll moves it, and the snap helper settles each move on one item.
        rv_shouyi.setOnTouchListener((view, event) -> true);
        // Both requests also run from the refresh listener that autoRefresh triggers below, so on
        // first show each is sent twice.
        mPresenter.gameTuijian("2");
        mPresenter.limitBuy(getAppToken());

        shouchongToastDialog = new ShouchongToastDialog(getContext());
        cfListAdapter = new CfListAdapter(getContext(),mlits);
        RecyclerViewHelper.initRecyclerViewV(getContext(), cf_list, cfListAdapter);

        // Triggers the refresh listener set above, which loads info and ranking data.
        sft_one.autoRefresh();
    }

    @Override
    public void callBack(Object data, String tag) {
        // Only the "RankList" tag sent by getListData is handled; other tags are ignored.
        switch (tag) {
            case "RankList":
                // Clearing before addAll keeps entries from accumulating across refreshes.
                mlits.clear();
                CfBean bean = (CfBean) data;
                mlits.addAll(bean.getData().getList());
                cfListAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getListData(){
        //获取分享收益排行榜
        UtilsDataManager.getInstance().shareMoneyRankList(this,"RankList",getAppToken());
    }

    private ShouchongToastDialog shouchongToastDialog;

    @Override
    public void onDestroy() {
        // Dropping pending messages stops the three-second ticker loop, which otherwise keeps
        // re-posting itself.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Cleared by the first refreshData call; onMessageEvent checks it before re-requesting
     * charge-gift data.
     */
    private boolean isFirst=true;

    /**
     * The first call creates the loading dialog and requests charge-gift and ticker data, then
     * clears isFirst so later calls skip those requests. Every call requests a native ad chosen by
     * the type AppUtils reports.
     */
    public void refreshData() {
        if (isFirst) {
            loadingDialog= new LoadingDialog.Build(getContext()).build();
            mPresenter.chargeGift(getAppToken());
            mPresenter.shouyiList();
            isFirst = false;
        }
        //信息流广告
        int videoType = AppUtils.getVideoType();
        // Type 1 and any unlisted value use AdUtils, 2 uses GdtADUtils and 3 uses BaiduAdUtils;
        // every callback ignores the returned view and height.
        switch (videoType) {
            case 1:
                Log.i("1111", "sfd");

                AdUtils.initNativeInteractionAd(getActivity(), new AdUtils.onGetAttribute() {
                    @Override
                    public void onGet(View view, int height) {

                    }
                });
                break;
            case 2:
                Log.i("2222", "sfd");

                GdtADUtils.initNativeInteractionAd(getActivity(), new AdUtils.onGetAttribute() {
                    @Override
                    public void onGet(View view, int height) {

                    }
                });
                break;
            case 3:
                Log.i("333", "sfd");

                //百度信息流广告
                BaiduAdUtils.initNativeInteractionAd(getActivity(), new AdUtils.onGetAttribute() {
                    @Override
                    public void onGet(View view, int height) {

                    }
                });
                break;
            default:
                AdUtils.initNativeInteractionAd(getActivity(), new AdUtils.onGetAttribute() {
                    @Override
                    public void onGet(View view, int height) {

                    }
                });
                break;
        }

    }

    private TuiInfoBean tuiInfo;

    @SuppressLint("SetTextI18n")
    @Override
    public void showTuiInfo(TuiInfoBean tuiInfo) {
        this.tuiInfo = tuiInfo;
        tv_friend_list.setText("好友列表(" + tuiInfo.getFriends() + ")人");
        tv_accumulateMoney.setText(tuiInfo.getCharge_total());
        tv_accumulateMoney_b.setText(tuiInfo.getCharge_today());
        tv_accumulateMoney_c.setText(tuiInfo.getUpgrade_total());
        tv_accumulateMoney_d.setText(tuiInfo.getUpgrade_today());
        tv_invite_mount.setText(tuiInfo.getUp_info().getTeam_money() + "元");
        tv_ta_invate_num.setText("他邀请了" + tuiInfo.getUp_info().getInvite_num() + "人，累计收益 ");
        if (!TextUtils.isEmpty(tuiInfo.getUp_info().getHeadimg())) {
            GlideImgManager.loadCircleImg(getContext(), tuiInfo.getUp_info().getHeadimg(), iv_header);
        }
        //没有邀请人
        if (tuiInfo.getUp_info().getId() == 0) {
            tv_invite_mount.setVisibility(View.INVISIBLE);
            tv_ta_invate_num.setText("没有邀请人");
        } else {
            tv_invite_mount.setVisibility(View.VISIBLE);
        }
        //好友充值或升级收益弹窗
        if (tuiInfo.getCharge_add() > 0 || tuiInfo.getUpgrade_add() > 0) {
            new MessagePopWindow.Build(getContext(), tuiInfo.getCharge_add(), tuiInfo.getUpgrade_add()).setConfirmClickListener(() -> {
                $startActivity(ShareThemActivity.class);
            }).builder().showPopupWindow();
        }
    }

    private List<String> list_first;
    private List<String> list_lismit;

    @Override
    public void showChargeGiftBean(ChargeGiftBean bean) {
        // Stored for widgetClick: list_first gates the first-charge popup and list_lismit feeds
        // the new-person popup.
        list_first = bean.getFirst();
        list_lismit = bean.getLimit();
        // When is_recharge is 1 nothing is shown. In either branch an unapproved app returns early
        // without clearing isFirstShowWindow, so a later response can still show the popup once
        // approval holds.
        if (bean.getIs_recharge() == 1) {
            if (!AppUtils.isApproved())
                return;
            if (!isFirstShowWindow)
                return;
        } else {
            if (!AppUtils.isApproved())
                return;

            if (!isFirstShowWindow)
                return;
            // Confirm sets isGoToActivity and opens the share screen. On dismiss, that flag makes
            // the callback wait 2000 ms before refetching info and then reset the flag; without
            // it, info is refetched at once.
            InvateFriendPopWindow invateFriendPopWindow = new InvateFriendPopWindow(
                    new InvateFriendPopWindow.Build(getContext(), list_first).setPopupWindowAnimStyle(R.style.custom_dialog).setConfirmClickListener(() -> {
                        isGoToActivity = true;
                        $startActivity(ShareThemActivity.class);
                    }),
                    () -> {
                        if (isGoToActivity) {
                            new Handler().postDelayed(() -> {
                                mPresenter.tuiInfo(getAppToken());
                                isGoToActivity = false;
                            }, 2000);

                        } else {
                            mPresenter.tuiInfo(getAppToken());
                        }
                    });

            invateFriendPopWindow.showPopupWindow();
        }
        bean.getIs_activity();
        // Reached only past both checks, in either branch, so the invite popup is shown at most
        // once per fragment instance.
        isFirstShowWindow = false;
    }

    private boolean isFirstShowWindow = true;

    @Override
    protected void widgetClick(int i) {
        switch (i) {
            case R.id.iv_friendList:
                $startActivity(MyFriendsActivity.class);
                break;
            case R.id.iv_introduce:
                break;
            case R.id.iv_laba:
                $startActivity(RevenueBroadcastActivity.class);
                break;
            case R.id.iv_help_one:
            case R.id.tv_friend_charge:
                new IntroducePopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setView(
                        "好友充值给我赚钱",
                        "一、好友首次充值，获得充值金额100%现金奖励。\n" +
                                "二、好友后续充值，获得充值金额20%现金奖励。\n" +
                                "三、好友的好友充值，获得充值金额10%现金奖励。\n" +
                                "邀请的好友注册成功后，好友关系永久有效。")
                        .builder().showPopupWindow();
                break;
            case R.id.iv_help_two:
            case R.id.tv_friend_mount_title:
                new IntroducePopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setView(
                        "好友升级给我赚钱",
                        "你邀请的好友和好友邀请的好友升级，你都会获得现金奖励。")
                        .builder().showPopupWindow();
                break;
            case R.id.iv_firstCharge:
                // Both list_first and tuiInfo must be loaded first; a missing one is requested and
                // the tap ends, so the user taps again once it arrives.
                iv_firstCharge.clearAnimation();
                if (list_first == null) {
                    mPresenter.chargeGift(getAppToken());
                    return;
                }
                if (tuiInfo == null) {
                    mPresenter.tuiInfo(getAppToken());
                    return;
                }
                new FirstChargePopVersionWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setOnClickListener(new FirstChargePopVersionWindow.ConfirmClickListener() {
                    @Override
                    public void lingqu() {
                    }

                    @Override
                    public void getGame() {
                        // An is_first_charge of 0 blocks the perk; otherwise the game URL opens in
                        // ProtocolActivity with content type 5.
                        if (tuiInfo.getIs_first_charge() == 0) {
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("webview_content_type", 5);
                        bundle.putString("web_view_url", tuiInfo.getGame_url());
                        getActivity().overridePendingTransition(R.anim.translate_into, R.anim.translate_into);
                        Intent intent = new Intent(getContext(), ProtocolActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void intoGroup() {
                        if (tuiInfo.getIs_first_charge() == 0) {
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        // The group link comes back through showQqGroupBean, which launches it.
                        mPresenter.joinQQGroup(getAppToken());
                    }

                    @Override
                    public void copycode() {
                    }
                    @Override
                    public void confrimToToCharge() {
                    }

                }).builder().showPopupWindow();
                break;
            case R.id.iv_invite_friend:
                $startActivity(ShareThemActivity.class);
                break;
            case R.id.iv_newPerson:
                iv_newPerson.clearAnimation();
                // Uses the limit list saved by showChargeGiftBean; confirm opens the share screen.
                new InvateFriendPopWindow.Build(getContext(), list_lismit).setPopupWindowAnimStyle(R.style.custom_dialog).setConfirmClickListener(() -> {
                    $startActivity(ShareThemActivity.class);
                }).builder().showPopupWindow();
                break;
            case R.id.tv_recharge_record:
                // Passes record_type 1 to the income detail screen.
                Bundle bundle = new Bundle();
                bundle.putInt("record_type", 1);
                $startActivity(IncomeDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // The exact message "未知错误" is suppressed; any other failure text is shown in a
        // confirm-only dialog.
        if (!message.equals("未知错误"))
            showOnlyConfirmDialog(message);
    }

    private List<ShouyiListBean> mData = new ArrayList<>();
    private List<TuijianBean> mData_tuijian = new ArrayList<>();

    @Override
    public void showShouyiList(List<ShouyiListBean> list) {
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The roll loop starts only for a non-empty list: the first step runs now and the handler
        // repeats it every 3000 ms.
        if (mData.size() > 0) {
            startRoll();
            handler.sendEmptyMessageDelayed(1, 3000);
        }

    }

    @Override
    public void gameTuijianSuccess(List<TuijianBean> list) {
        mData_tuijian.clear();
        mData_tuijian.addAll(list);
        // A new adapter is built on each success, so the click listener has to be attached again
        // to it, as done below.
        mAdapterTwo = new LiuLiangPagerAdapter(getContext(), mData_tuijian);
        viewpager_fruits.setAdapter(mAdapterTwo);
        mAdapterTwo.setOnItemClickListener(bean -> {
            // With is_show_wheel 1, GameentranceActivity opens with the wheel and background URLs;
            // any other value opens H5AllGameActivity with just id and URL. Both pass is_pay as
            // GAME_TYPE.
            if (bean.getIs_show_wheel() == 1) {
                Intent intent = new Intent(getContext(), GameentranceActivity.class);
                intent.putExtra("game_url", bean.getUrl());
                intent.putExtra("wheel_url", bean.getWheel_url());
                intent.putExtra("bg_url", bean.getBg_url());
                intent.putExtra("game_id", bean.getId());
                intent.putExtra("GAME_TYPE",bean.getIs_pay());
                startActivity(intent);

            } else {
                Intent intent = new Intent(getContext(), H5AllGameActivity.class);
                intent.putExtra("game_id", bean.getId());
                intent.putExtra("game_url", bean.getUrl());
                intent.putExtra("GAME_TYPE",bean.getIs_pay());
                startActivity(intent);
            }
        });

    }

    @Override
    public void gameTuijianFailure(String message) {

    }

    @Override
    public void showQqGroupBean(QqGroupBean bean) {
        // The boolean from joinQQGroup is discarded here, so a link no app can open fails without
        // any message.
        joinQQGroup(bean.getVip().getAndroid_key(), bean.getVip().getAndroid_value());
    }


    /**
     * @return 返回false 表示没有安装qq
     */
    public boolean joinQQGroup(String key, String value) {
        Intent intent = new Intent();
        // value is the URI prefix and key is appended to it; for example, value "a:" and key "b"
        // give "a:b".
        intent.setData(Uri.parse(value + key));
        try {
            // startActivity throws when no installed app handles the URI; the catch turns that
            // into a false return.
            startActivity(intent);
            return true;

        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    private LimitBuyBean info;

    @Override
    public void showLimitBuySuccess(LimitBuyBean info) {
        this.info = info;
    }

    @Override
    public void showLimitBuyFailure(String message) {

    }

    private Animation anim;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "is_goto_first_charge" re-requests charge-gift data only after refreshData has run once.
        // "get_bitmap" saves the event's bitmap as groupcode.JPEG and shows a success toast.
        if (!TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("is_goto_first_charge")) {
            if (!isFirst)
                mPresenter.chargeGift(getAppToken());
        }else if(!TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("get_bitmap")){

            FileUtils.saveBitmap(event.getBitmap(),"groupcode.JPEG");
            ToastUtils.showToast("保存成功");
        }

    }

    /**
     * Set by the invite popup's confirm so its dismiss callback delays the info refetch.
     */
    private boolean isGoToActivity;

    /**
     * Scrolls the ticker one 40dp row, marks item cp as selected and every other item as not, then
     * advances cp. cp starts at 1 and resets to 0 on reaching size-1 before marking, so with three
     * items successive calls select 1, 0, 1, 0.
     */
    private void startRoll() {
        rv_shouyi.smoothScrollBy(0, DensityUtils.dip2px(40), decelerateInterpolator);
        if (cp == mData.size() - 1) {
            cp = 0;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (i == cp) {
                mData.get(i).setSeleted(true);
            } else {
                mData.get(i).setSeleted(false);
            }
        }
        // The adapter refresh is posted to the UI thread so the new selection flags are redrawn.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
        cp++;
    }

    /**
     * Index of the next item to highlight; startRoll wraps it.
     */
    private int cp = 1;
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Message what 1 runs one roll step and re-posts itself after 3000 ms, forming the loop
     * started in showShouyiList; onDestroy removes it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startRoll();
                    handler.sendEmptyMessageDelayed(1, 3000);
                    break;
            }
            return false;
        }
    });
}
