/*
 * Drives the game-bonus screen. It shows the player's avatar, area, balance and level progress, a
 * strip of level-reward rows, two tabbed dividend lists, and entry points to the lucky draw, the
 * first-charge window and the new-player dividend. Click handlers and refresh paths call
 * GameBonusPresenter with the app token. Results come back through the GameBonusContract
 * callbacks, which store beans such as infoGameTiyan, wheelListInfo, tuiInfo and newRoleFhBean in
 * fields that later clicks read and null-check. initView must run first, because it registers with
 * EventBus and builds the dialogs and adapter that later paths use; refreshData does the one-time
 * first load, and onDestroy unregisters. showData routes string-tagged results into follow-up
 * presenter calls and dialogs.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.davidsu.library.ShadowConfig;
import cn.davidsu.library.ShadowHelper;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.adapter.recview.hongbao.RedBackAdapter;
import com.jalnono.hxt.adapter.recview.main.GameBonusBRecViewAdapter;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.base.FragementAdapter;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.Level60WardBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.GameBonusContract;
import com.jalnono.hxt.mvp.presenter.GameBonusPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.activity.HelpCenterActivity;
import com.jalnono.hxt.ui.activity.IncomeDetailActivity;
import com.jalnono.hxt.ui.activity.LuckDrawActivity;
import com.jalnono.hxt.ui.activity.PartnerActivity;
import com.jalnono.hxt.ui.activity.ProtocolActivity;
import com.jalnono.hxt.ui.activity.SettingActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.bonus.LotteryRecordActivity;
import com.jalnono.hxt.ui.activity.bonus.MineBalanceActivity;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.dialog.FuliCodeDialog;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.dialog.ShouchongToastDialog;
import com.jalnono.hxt.ui.dialog.level.Level_GradedDividend_Dialog;
import com.jalnono.hxt.ui.dialog.level.Level_NoInsufficientGrade_Dialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_create_role_Dialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_time_Dialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_time_ward_Dialog;
import com.jalnono.hxt.ui.fragment.FenhongFragment;
import com.jalnono.hxt.ui.fragment.SuperFenhongFragment;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity3;
import com.jalnono.hxt.ui.popupwindow.GameRewardPopupWindow;
import com.jalnono.hxt.ui.popupwindow.OrderPayModePopupWindow;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.main.FirstChargePopVersionWindow;
import com.jalnono.hxt.ui.popupwindow.main.LuckDrawPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.LuckyAddNumPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.NewUserSharePopWindow;
import com.jalnono.hxt.ui.popupwindow.main.RedEnvelopeLastPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.RedEnvelopePopWindow;
import com.jalnono.hxt.ui.popupwindow.main.ScrapingCardSuccessPopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.UpgradePopBWindow;
import com.jalnono.hxt.ui.popupwindow.main.UpgradePopWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.DensityUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.MyJsonObject;
import com.jalnono.newxy.UtilsDataManager;
import com.kf5.sdk.system.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * xUtils inflates this layout and binds every ViewInject field below to the view with the matching
 * id; the click and data code relies on those bindings.
 */
@ContentView(R.layout.fragment_game_bonus_version003)
public class GameBonusFragment_Version003 extends MvpFragment<GameBonusPresenter, GameBonusContract> implements GameBonusContract {
    /**
     * Backing list handed to redBackAdapter in initView. showGameTiyanInfo clears and refills this
     * same instance with leve_info, so the adapter only sees updates made through it.
     */
    private ArrayList<GameTiyanInfoBean.DataBean.LeveInfoBean> mlists = new ArrayList<GameTiyanInfoBean.DataBean.LeveInfoBean>();
    @ViewInject(R.id.view_pager)
    ViewPager view_pager;
    @ViewInject(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    private SuperFenhongFragment fragment_1;
    private FenhongFragment fragment_2;
    private FenhongFragment fragment_3;
    /**
     * Pager pages in tab order. Index 0 is fragment_2 (fenhong_status 1) and index 1 is fragment_3
     * (fenhong_status 0); the indicator titles and the b1/b2 highlights use the same indices.
     */
    ArrayList<Fragment> lists = new ArrayList<Fragment>();
    FragementAdapter adapter;
    /**
     * Set only by showData for the "isNewRole" tag. NewPeopleFh treats null as not yet loaded and
     * re-requests it instead of opening a dialog.
     */
    NewRoleFhBean newRoleFhBean;
    @ViewInject(R.id.iv_header)
    ImageView iv_header;//用户头像
    @ViewInject(R.id.iv_blance_title)
    ImageView iv_blance_title;
    @ViewInject(R.id.iv_set)
    ImageView iv_set;
    @ViewInject(R.id.tv_set)
    TextView tv_set;
    @ViewInject(R.id.tv_game_area_selete)
    TextView tv_game_area_selete;
    @ViewInject(R.id.iv_start_open)
    ImageView iv_start_open;
    @ViewInject(R.id.tv_blance)
    TextView tv_blance;
    @ViewInject(R.id.tv_headerName)
    TextView tv_headerName;
    @ViewInject(R.id.iv_userId)
    TextView iv_userId;
    @ViewInject(R.id.tv_gameBonus_record)
    TextView tv_gameBonus_record;
    @ViewInject(R.id.rt_leave_one)
    RelativeLayout rt_leave_one;
    @ViewInject(R.id.rt_two)
    RelativeLayout rt_two;
    @ViewInject(R.id.rt_three)
    RelativeLayout rt_three;
    @ViewInject(R.id.rt_four)
    RelativeLayout rt_four;
    @ViewInject(R.id.rt_five)
    RelativeLayout rt_five;
    @ViewInject(R.id.rt_leave_six)
    RelativeLayout rt_leave_six;
    @ViewInject(R.id.rt_leave_seven)
    RelativeLayout rt_leave_seven;
    @ViewInject(R.id.GrabaredenvelopeClick)
    RelativeLayout GrabaredenvelopeClick;
    @ViewInject(R.id.CashDividendClick)
    RelativeLayout CashDividendClick;
    @ViewInject(R.id.InviteFriendsClick)
    RelativeLayout InviteFriendsClick;
    @ViewInject(R.id.LuckyTurntableClick)
    RelativeLayout LuckyTurntableClick;
    @ViewInject(R.id.iv_leave_one_got)
    ImageView iv_leave_one_got;
    @ViewInject(R.id.rt_leave_one_got)
    RelativeLayout rt_leave_one_got;
    @ViewInject(R.id.iv_leave_two)
    ImageView iv_leave_two;
    @ViewInject(R.id.iv_leave_two_got)
    ImageView iv_leave_two_got;
    @ViewInject(R.id.rt_leave_two_got)
    RelativeLayout rt_leave_two_got;
    @ViewInject(R.id.iv_leave_three)
    ImageView iv_leave_three;
    @ViewInject(R.id.iv_three_got)
    ImageView iv_three_got;
    @ViewInject(R.id.rt_leave_three_got)
    RelativeLayout rt_leave_three_got;
    @ViewInject(R.id.iv_leave_four)
    ImageView iv_leave_four;
    @ViewInject(R.id.iv_four_got)
    ImageView iv_four_got;
    @ViewInject(R.id.iv_five_got)
    ImageView iv_five_got;
    @ViewInject(R.id.iv_leave_six)
    ImageView iv_leave_six;
    @ViewInject(R.id.iv_leave_six_b)
    ImageView iv_leave_six_b;
    /**
     * Shows level as a percentage of totallevel; the value is computed in showGameTiyanInfo.
     */
    @ViewInject(R.id.progress_leave)
    ProgressBar progress_leave;
    @ViewInject(R.id.tv_leave)
    TextView tv_leave;
    @ViewInject(R.id.iv_exit_game)
    TextView iv_exit_game;
    @ViewInject(R.id.sft_one)
    SmartRefreshLayout sft_one;
    @ViewInject(R.id.tv_one_money)
    TextView tv_one_money;
    @ViewInject(R.id.tv_two_money)
    TextView tv_two_money;
    @ViewInject(R.id.tv_three_money)
    TextView tv_three_money;
    @ViewInject(R.id.tv_four_money)
    TextView tv_four_money;
    @ViewInject(R.id.tv_five_money)
    TextView tv_five_money;
    /**
     * Several paths replace this instance before a presenter call: refreshData, startBonus, the
     * payment choice and the bonus claim. showLoading and dismissLoading act on whichever instance
     * is current.
     */
    private LoadingDialog loadingDialog;
    private ShouchongToastDialog shouchongToastDialog;
    /**
     * Filled by showTuiInfo. goQuan waits for it, and its is_first_charge value gates the getGame
     * and intoGroup actions in the first-charge window.
     */
    private TuiInfoBean tuiInfo;
    /**
     * Latest game-info bean from showGameTiyanInfo. Most click handlers read level, leve_info and
     * bonus_info from it; null means no response has arrived yet.
     */
    private GameTiyanInfoBean infoGameTiyan;
    /**
     * Set by showWheelList. The draw click refuses to open the draw window while it is null, and
     * playLuckDrawFinished reads is_first_wheel from it.
     */
    private WheelListBean wheelListInfo;
    /**
     * Builder of the draw window opened last. It is kept so showWheelList can push a new quan_num
     * count and showPrizeBean can start the spin animation on the same window.
     */
    private LuckDrawPopWindow.Build luckDrawPopWindow;
    /**
     * Prize from showPrizeBean. playLuckDrawFinished reads it two seconds later to build the
     * result text.
     */
    private PrizeBean prizeInfo;
    /**
     * True until refreshData has done its one-time load. While it is true, onMessageEvent ignores
     * every reload message except no_create_game.
     */
    public boolean isFirst = true;
    private List<SuperActorsListBean.ListBean> mData_two = new ArrayList<>();
    private GameBonusBRecViewAdapter mAdapter_two;
    /**
     * Set from ChargeGiftBean. goQuan only checks it for null, as the sign that chargeGift has
     * answered.
     */
    private List<String> list_first;
    private List<String> list_lismit;
    /**
     * Stored by showLimitBuySuccess.
     */
    private LimitBuyBean info;
    /**
     * Class name of the host this fragment was opened from. It is compared with H5GameActivity and
     * PlayGameFragment_Version004 to decide whether to hide the exit button, launch the game
     * activity or post quitfinish. It starts as an empty string, which matches neither name.
     */
    private String quitName="";
    private boolean isFirst_show_upgradePopWindow = true;

    @Override
    protected GameBonusPresenter CreatePresenter() {
        return new GameBonusPresenter();
    }

    public String getQuitName() {
        return quitName;
    }

    public void setQuitName(String quitName) {
        this.quitName = quitName;
    }

    /**
     * Set true when the view is torn down; setIsDestroy lets the host set it directly.
     */
    public boolean isFinish = false;

    @Override
    public void onDestroyView() {
        isFinish = true;
        super.onDestroyView();

    }

    /**
     * Level item last passed to startBonus. showNewStartTiyanBean compares its level with
     * leve_info index 1 to pick which red-envelope window to show.
     */
    private GameTiyanInfoBean.DataBean.LeveInfoBean operateInfo;
    @ViewInject(R.id.tv_leave_one)
    TextView tv_leave_one;
    @ViewInject(R.id.rt_top_title)
    RelativeLayout rt_top_title;

    @ViewInject(R.id.tv_leave_two)
    TextView tv_leave_two;
    @ViewInject(R.id.tv_leave_three)
    TextView tv_leave_three;
    @ViewInject(R.id.tv_leave_four)
    TextView tv_leave_four;
    @ViewInject(R.id.tv_leave_five)
    TextView tv_leave_five;
    @ViewInject(R.id.rt_leave_four_got)
    RelativeLayout rt_leave_four_got;
    @ViewInject(R.id.rt_leave_five_got)
    RelativeLayout rt_leave_five_got;
    @ViewInject(R.id.pp_click)
    RelativeLayout pp_click;


    @ViewInject(R.id.l_120_no)
    LinearLayout l_120_no;
    @ViewInject(R.id.l_120_no_state_txt)
    TextView l_120_no_state_txt;
    @ViewInject(R.id.l_120_yes)
    ImageView l_120_yes;
    @ViewInject(R.id.l_150_no)
    LinearLayout l_150_no;
    @ViewInject(R.id.iv_leave_five)
    ImageView iv_leave_five;
    @ViewInject(R.id.iv_leave_one)
    ImageView iv_leave_one;//第一个分红图
    @ViewInject(R.id.l_60_no_state_txt)
    TextView l_60_no_state_txt;
    @ViewInject(R.id.lt_bonustitle)
    LinearLayout lt_bonustitle;
    @ViewInject(R.id.l_1)
    TextView l_1;
    @ViewInject(R.id.l_2)
    TextView l_2;
    @ViewInject(R.id.l_3)
    TextView l_3;
    @ViewInject(R.id.lt_uggrde_part)
    LinearLayout lt_uggrde_part;

    /**
     * Horizontal list (built by initRecyclerViewH) showing the leve_info rows through
     * redBackAdapter.
     */
    @ViewInject(R.id.red_back_liust)
    RecyclerView red_back_liust;//另入 数据


    private RedBackAdapter redBackAdapter;

    private Level_NoInsufficientGrade_Dialog level_noInsufficientGrade_dialog;

    private Level_GradedDividend_Dialog level_gradedDividend_dialog;
    @ViewInject(R.id.l_60_no_state_txt_1)
    RelativeLayout l_60_no_state_txt_1;


    /**
     * Thresholds copied from BaseApplication when the fragment is constructed. level_xianzhi_1
     * gates the first-tier claim in level_60_warld, and level_xianzhi_2 gates the l_120 /
     * rt_leave_six claim. Because ints are copied, later changes to the BaseApplication values are
     * not seen by this instance.
     */
    private int level_xianzhi_1 = BaseApplication.level_xianzhi_1;
    private int level_xianzhi_2 = BaseApplication.level_xianzhi_2;

    @ViewInject(R.id.ljrClick)
    RelativeLayout ljrClick;


    @Override
    protected void initView() {

        // Pushes the top title bar down by the status bar height plus 15dp, with 6dp side margins,
        // so it stays clear of the status bar.
        DensityUtils.setMargins(rt_top_title, DensityUtils.dip2px(6), StatusBarUtil.getStatusBarHeight(getContext()) + DensityUtils.dip2px(15), DensityUtils.dip2px(6), 0);
        // Registered here but unregistered in onDestroy rather than onDestroyView, so
        // onMessageEvent can still be called after the view is gone and before the fragment is
        // destroyed.
        EventBus.getDefault().register(this);
        // Each view in this list sends its click to widgetClick, which switches on the view id.
        setOnClikListener(iv_header, iv_blance_title, iv_set, tv_game_area_selete,
                iv_start_open, tv_blance, iv_blance_title, tv_gameBonus_record,
                rt_leave_one, rt_two, rt_three, rt_four, rt_five, rt_leave_six, rt_leave_seven, GrabaredenvelopeClick,
                CashDividendClick, InviteFriendsClick, LuckyTurntableClick, iv_exit_game, l_120_no, l_120_yes, rt_leave_six, new_people_fh_click,
                l_60_no_state_txt, l_150_no, l_60_no_state_txt_1, ljrClick, tixian2_click, fuli_kefu_click, tv_set,b1,b2,pp_click
        );
        // Pull-to-refresh reloads game info, the actor list, purchase limits, promo info, charge
        // gifts and role status. Unlike refreshData it does not call isBonus, so the pending-bonus
        // popup is only checked on the first load.
        sft_one.setOnRefreshListener(refreshLayout -> {
            mPresenter.gameTiyanInfo(getAppToken());
            mPresenter.superActorsList(getAppToken());
            mPresenter.limitBuy(getAppToken());
            mPresenter.tuiInfo(getAppToken());
            mPresenter.chargeGift(getAppToken());
            mPresenter.isNewRole(getAppToken());
            refreshLayout.resetNoMoreData();
            // Stops the refresh animation after a fixed 1000 ms instead of waiting for the
            // requests, which keep running on their own.
            refreshLayout.finishRefresh(1000);
        });

        // Built here so showLoading has a dialog even before any path replaces it.
        loadingDialog = new LoadingDialog.Build(getContext()).build();
        shouchongToastDialog = new ShouchongToastDialog(getContext());

        // The tab strip must have its navigator before ViewPagerHelper.bind links it to the pager
        // below.
        initmagicinit();
        fragment_2 = new FenhongFragment();
        Bundle bundle = new Bundle();
        // The two tabs reuse FenhongFragment and differ only by the fenhong_status argument: 1 for
        // the first page and 0 for the second.
        bundle.putInt("fenhong_status", 1);
        fragment_2.setArguments(bundle);

        fragment_3 = new FenhongFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("fenhong_status", 0);
        fragment_3.setArguments(bundle1);

        lists.add(fragment_2);
        lists.add(fragment_3);

        adapter = new FragementAdapter(getChildFragmentManager(), lists);
        view_pager.setAdapter(adapter);
        // Keeps both pages alive, so switching tabs does not recreate them.
        view_pager.setOffscreenPageLimit(lists.size());
        ViewPagerHelper.bind(magic_indicator, view_pager);


        // These dialogs are built once and receive this fragment. Later clicks and showData only
        // call methods on them, so those paths depend on initView having run.
        newPeople_create_role_dialog = new NewPeople_create_role_Dialog(getContext(), this);
        newPeople_time_dialog = new NewPeople_time_Dialog(getContext(), this);
        newPeople_time_ward_dialog = new NewPeople_time_ward_Dialog(getContext(), this);

        level_noInsufficientGrade_dialog = new Level_NoInsufficientGrade_Dialog(getContext(), this);
        level_gradedDividend_dialog = new Level_GradedDividend_Dialog(getContext(), this);


        // The adapter shares mlists with showGameTiyanInfo. A tap on any row goes through
        // startBonus, the same as the fixed rt_* rows.
        redBackAdapter = new RedBackAdapter(getActivity(), mlists);
        RecyclerViewHelper.initRecyclerViewH(getActivity(), red_back_liust, false, redBackAdapter);
        redBackAdapter.setRedpacketListLisenter(new RedBackAdapter.RedpacketListLisenter() {
            @Override
            public void onItemClick(GameTiyanInfoBean.DataBean.LeveInfoBean item) {
                startBonus(item);
            }
        });

        fuliCodeDialog = new FuliCodeDialog(getContext());

        // Keeps the b1/b2 highlights in step when the user swipes between pages. The title click
        // listener and the b1/b2 cases in widgetClick set the same pair for taps.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 means the second tab.
                if(position == 0){
                    b1.setVisibility(View.VISIBLE);
                    b2.setVisibility(View.INVISIBLE);
                }else{
                    b1.setVisibility(View.INVISIBLE);
                    b2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlight backgrounds for the two tabs. One is visible and the other invisible, kept in step
     * with view_pager by the title clicks, the page listener and widgetClick.
     */
    @ViewInject(R.id.b1)
    RelativeLayout b1;
    @ViewInject(R.id.b2)
    RelativeLayout b2;


    /**
     * Builds the tab strip from the level_arry string array. Adjust mode spreads the titles across
     * the width, and getIndicator returns null so no indicator is drawn; b1/b2 mark the selected
     * tab instead.
     */
    private void initmagicinit() {
        final List<String> mTitleDataList = Arrays.asList(getResources().getStringArray(R.array.level_arry));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#300000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5C3C"));
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on a title moves the pager and sets b1/b2 directly; onPageSelected
                        // then sets the same states again when the page changes.
                        view_pager.setCurrentItem(index);
                        if(index == 0){
                            b1.setVisibility(View.VISIBLE);
                            b2.setVisibility(View.INVISIBLE);
                        }else{
                            b1.setVisibility(View.INVISIBLE);
                            b2.setVisibility(View.VISIBLE);
                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
    }


    @ViewInject(R.id.new_people_fh_click)
    ImageView new_people_fh_click;//新人分红
    @ViewInject(R.id.tv_leave_title)
    TextView tv_leave_title;

    private NewPeople_create_role_Dialog newPeople_create_role_dialog;
    private NewPeople_time_Dialog newPeople_time_dialog;
    private NewPeople_time_ward_Dialog newPeople_time_ward_dialog;


    @ViewInject(R.id.fuli_kefu_click)
    ImageView fuli_kefu_click;
    @ViewInject(R.id.tixian2_click)
    ImageView tixian2_click;


    /**
     * Gives view a rounded shadow background. bgcolor and color are colour resource ids, resolved
     * through the activity, not raw colour values; relus is the radius and the offset is fixed at
     * 2 on both axes. Needs an attached activity.
     */
    protected void shadown(View view, int bgcolor, int color, int relus) {
        ShadowHelper.setShadowBgForView(view,
                new ShadowConfig.Builder()
                        .setColor(getActivity().getResources().getColor(bgcolor))
                        .setShadowColor(getActivity().getResources().getColor(color))
                        .setRadius(relus)
                        .setOffsetX(2)
                        .setOffsetY(2));
    }


    /**
     * Public load entry. The presenter requests run only on the first call, because isFirst is
     * then cleared; the exit-button check below runs every time. Later reloads come from
     * pull-to-refresh, EventBus messages and updateLevel.
     */
    public void refreshData() {


        if (isFirst) {
            Log.d("刷新数据11", "");
            loadingDialog = new LoadingDialog.Build(getContext()).build();
            mPresenter.gameTiyanInfo(getAppToken());
            mPresenter.superActorsList(getAppToken());
            mPresenter.limitBuy(getAppToken());
            mPresenter.tuiInfo(getAppToken());
            mPresenter.isBonus(getAppToken());
            mPresenter.chargeGift(getAppToken());
            mPresenter.isNewRole(getAppToken());
            isFirst = false;
        }

        // Hides the exit button when the fragment was opened from PlayGameFragment_Version004.
        if(null!=quitName && (quitName.equals(PlayGameFragment_Version004.class.getName()) || quitName.equals(PlayGameFragment_Version004.class.getName())))
        {
            iv_exit_game.setVisibility(View.GONE);

        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles a tap on the first dividend tier. Below level_xianzhi_1 it shows the
     * not-enough-level dialog, labelled with the level from bonus_info index 0. Otherwise
     * is_bonus_60 decides: "0" sends getShortBonus, whose reply reaches showData as
     * "getShortBonus", "1" shows a toast, and other values do nothing. Example: if level_xianzhi_1
     * were 60 and the level 45, the dialog opens; at level 60 with "0", the claim is sent.
     */
    private void level_60_warld() {
        if (infoGameTiyan == null) {
            return;
        }
        if (infoGameTiyan.getData().getLevel() < level_xianzhi_1)//打开弹框
        {
            // The dialog is skipped when leve_info is missing or empty.
            if (infoGameTiyan.getData().getLeve_info() == null || infoGameTiyan.getData().getLeve_info().size() <= 0) {
                return;
            }
            level_noInsufficientGrade_dialog.show(level_xianzhi_1, "预计努力升级", "1天", "可获得", infoGameTiyan.getData().getBonus_info().get(0).getLevel() + "级", "体验分红！");
            return;
        }

        if (infoGameTiyan.getData().getIs_bonus_60().equals("0"))//60级没领取
        {
            mPresenter.getShortBonus(getAppToken());
        } else if (infoGameTiyan.getData().getIs_bonus_60().equals("1"))//已领取
        {
            ToastUtils.info("已领取");
        }


    }

    /**
     * Click dispatcher for every view registered in initView. Handlers that need server data
     * return early while infoGameTiyan or wheelListInfo is still null.
     */
    @Override
    protected void widgetClick(int resId) {

        switch (resId) {
            case R.id.iv_blance_title:
            case R.id.tixian2_click:
            // The balance title, the withdrawal image and the balance text all open the balance
            // screen.
            case R.id.tv_blance: {
                $startActivity(MineBalanceActivity.class);
            }
            break;
            case R.id.pp_click:
                $startActivity(PartnerActivity3.class);
                break;

            case R.id.fuli_kefu_click: {//福利客服
                if (infoGameTiyan == null) {
                    return;
                }
                // The welfare dialog opens only when vip_url is a non-empty string.
                if (infoGameTiyan.getData().getVip_url() != null && infoGameTiyan.getData().getVip_url().length() > 0) {
                    fuliCodeDialog.show(infoGameTiyan.getData().getVip_url());
                }
            }
            break;
            case R.id.iv_set:
                $startActivity(SettingActivity.class);
                break;
            case R.id.tv_set:
                $startActivity(SettingActivity.class);
                break;
            case R.id.iv_start_open: {//抽奖
                if (wheelListInfo == null) {
                    ToastUtils.showToast("没有获取到数据");
                    return;
                }
                // A stored is_newRole of "0" is written by showGameTiyanInfo on a 1009 response
                // and means the player has no game role yet. In that case the reward window, which
                // offers to start the game, is shown instead of the draw.
                if (infoGameTiyan != null && !TextUtils.isEmpty(getUserInfo("is_newRole")) && getUserInfo("is_newRole").equals("0")) {
                    new GameRewardPopupWindow.Build(getContext(), infoGameTiyan.getData().getRole_money())
                            .setPopupWindowAnimStyle(R.style.custom_dialog)
                            .setConfirmClickListener(() -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("no_create_game", 1);
                                $startActivity(H5GameActivity.class, bundle);
                            }).builder().showPopupWindow();
                    return;
                }
                openLuckDrawPopWindow();
            }
            break;
            case R.id.tv_gameBonus_record: {
                Bundle bundle = new Bundle();
                bundle.putInt("record_type", 0);
                $startActivity(IncomeDetailActivity.class, bundle);
            }
            break;

            // The fixed rows map to leve_info indices 0 to 4. chekData only passes when there are
            // at least 7 entries, so these get calls stay in range.
            case R.id.rt_two:
                if (chekData()) {
                    startBonus(infoGameTiyan.getData().getLeve_info().get(1));
                }

                break;
            case R.id.rt_leave_one:
                if (chekData()) {
                    startBonus(infoGameTiyan.getData().getLeve_info().get(0));
                }
                break;
            case R.id.rt_three:
                if (chekData()) {
                    startBonus(infoGameTiyan.getData().getLeve_info().get(2));
                }
                break;
            case R.id.rt_four:
                if (chekData()) {
                    startBonus(infoGameTiyan.getData().getLeve_info().get(3));
                }
                break;
            case R.id.rt_five:

                if (chekData()) {
                    startBonus(infoGameTiyan.getData().getLeve_info().get(4));
                }
                break;

            // Second dividend tier, using level_xianzhi_2 and bonus_info index 1. Once the level
            // is reached, is_bonus "0" sends getNewBonus tagged "getNewBonus". showData turns that
            // reply into a local is_bonus "1" update and a reward dialog.
            case R.id.l_120_no:
            case R.id.l_120_yes:
            case R.id.rt_leave_six:
                if (infoGameTiyan == null) {
                    return;
                }
                if (infoGameTiyan.getData().getLevel() < level_xianzhi_2)//打开弹框
                {
                    // At least two leve_info entries are required before bonus_info index 1 is
                    // read for the dialog text.
                    if (infoGameTiyan.getData().getLeve_info() == null || infoGameTiyan.getData().getLeve_info().size() <= 1) {
                        return;
                    }
                    level_noInsufficientGrade_dialog.show(level_xianzhi_2, "预计努力升级", "7天", "可获得", infoGameTiyan.getData().getBonus_info().get(1).getLevel() + "级", "分红！");
                    return;
                }


                if (infoGameTiyan.getData().getLevel() >= level_xianzhi_2) {

                    if (infoGameTiyan.getData().getIs_bonus().equals("0")) {
                        Log.i("magtag", "laile-->");
                        mPresenter.getNewBonus(getAppToken(), "getNewBonus");

                    } else if (infoGameTiyan.getData().getIs_bonus().equals("1")) {
                        Log.i("magtag", "laile-->2");
                    }
                }
                break;
            case R.id.new_people_fh_click://新人分红
                NewPeopleFh();
                break;
            case R.id.l_60_no_state_txt:
            case R.id.l_60_no_state_txt_1:
                level_60_warld();
                break;
            // The third tier has no claim path here. It only shows the dialog with the level from
            // bonus_info index 2, guarded by leve_info having more than two entries.
            case R.id.l_150_no:
                if (infoGameTiyan == null) {
                    return;
                }
                if (infoGameTiyan.getData().getLeve_info() == null || infoGameTiyan.getData().getLeve_info().size() <= 2) {
                    return;
                }
                level_noInsufficientGrade_dialog.show(infoGameTiyan.getData().getBonus_info().get(2).getLevel(), "目前最快拿到", infoGameTiyan.getData().getBonus_info().get(2).getLevel() + "级", "分红的玩家仅用了", "60天", "！");
                break;
            case R.id.GrabaredenvelopeClick:
                $startActivity(RedpacketListActivity.class);
                break;
            case R.id.CashDividendClick:
                $startActivity(HelpCenterActivity.class);
                break;
            case R.id.InviteFriendsClick: {
                goQuan();
            }
            break;
            // The draw activity is opened with game_id "0" as a String extra.
            case R.id.LuckyTurntableClick:
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("game_id", "0");
                startActivity(intent);
                break;
            case R.id.iv_exit_game: {
                // Only when hosted by H5GameActivity is a plain String "quitfinish" posted. This
                // fragment's own subscriber takes MessageEvent, not String, so it does not receive
                // this post.
                if (quitName != null && quitName.equals(H5GameActivity.class.getName())) {
                    EventBus.getDefault().post(new String("quitfinish"));
                }
            }
            break;
            case R.id.b1: {
                b1.setVisibility(View.VISIBLE);
                b2.setVisibility(View.INVISIBLE);
                view_pager.setCurrentItem(0);
            }
            break;
            case R.id.b2: {
                b1.setVisibility(View.INVISIBLE);
                b2.setVisibility(View.VISIBLE);
                view_pager.setCurrentItem(1);
            }
            break;

            case R.id.ljrClick:
                Intent intent2 = new Intent(getContext(),PartnerActivity.class);
                startActivity(intent2);

                break;
            default:
                break;
        }
    }


    /**
     * Picks the new-player dividend dialog from is_new_role. 0 opens the create-role dialog, 1
     * opens the timer dialog in state 0, and 3 opens it in state 1 with the end time; other values
     * do nothing. If newRoleFhBean or infoGameTiyan is missing, the matching request is sent and
     * the method returns, so the user taps again once the data arrives.
     */
    private void NewPeopleFh() {
        if (newRoleFhBean == null) {
            mPresenter.isNewRole(getAppToken());
            return;
        }

        if (newRoleFhBean.getIs_new_role() == 0)//没角色
        {
            if (newRoleFhBean == null) {
                mPresenter.isNewRole(getAppToken());
                return;
            }
            newPeople_create_role_dialog.show();
        } else if (newRoleFhBean.getIs_new_role() == 1)//有角色 没领取
        {
            if (infoGameTiyan == null) {
                mPresenter.gameTiyanInfo(getAppToken());
                return;
            }

            newPeople_time_dialog.setStautes(0);
            newPeople_time_dialog.show(infoGameTiyan);
        } else if (newRoleFhBean.getIs_new_role() == 3)//有角色 有领取
        {
            if (infoGameTiyan == null) {
                mPresenter.gameTiyanInfo(getAppToken());
                return;
            }

            newPeople_time_dialog.setStautes(1);
            newPeople_time_dialog.show(infoGameTiyan);
            // Here setEndTime runs after show, while the getNewRole branch of showData sets state
            // and end time without showing the dialog.
            newPeople_time_dialog.setEndTime(newRoleFhBean.getEnd() + "");
        }

    }

    /****************
     *
     * 发起添加群流程
     */
    public boolean joinQQGroup(String key, String type) {
        // Builds an intent carrying only a data URI: type followed by key, so type is the prefix.
        // If no activity can handle it, startActivity throws and the method returns false instead;
        // showQqGroupBean does not use the result.
        Intent intent = new Intent();
        intent.setData(Uri.parse(type + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the payment-channel chooser for a charge of money. Item 1 calls chargeJingyanAlipay
     * with channel 1, and any other item calls chargeJingyanWx with channel 2; a fresh loading
     * dialog is built first.
     */
    private void showPayModeWindow(int money) {
        new OrderPayModePopupWindow.Build(getContext())
                .setConfirmText(getString(R.string.confirm_pay))
                .setOnItemClickListener(item -> {
                    loadingDialog = new LoadingDialog.Build(getContext()).build();
                    if (item == 1) {
                        mPresenter.chargeJingyanAlipay(getAppToken(), 1, money);
                    } else {
                        mPresenter.chargeJingyanWx(getAppToken(), 2, money);
                    }
                })
                .builder().showPopupWindow();
    }

    /**
     * Gate for the fixed level rows. It first sends players without a game role to the reward
     * window, then requires a loaded infoGameTiyan with at least 7 leve_info entries. A true
     * result means indices 0 to 6 can be read.
     */
    private boolean chekData() {
        if (infoGameTiyan != null && !TextUtils.isEmpty(getUserInfo("is_newRole")) && getUserInfo("is_newRole").equals("0")) {
            new GameRewardPopupWindow.Build(getContext(), infoGameTiyan.getData().getRole_money())
                    .setPopupWindowAnimStyle(R.style.custom_dialog)
                    .setConfirmClickListener(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("no_create_game", 1);
                        $startActivity(H5GameActivity.class, bundle);
                    }).builder().showPopupWindow();
            return false;
        }

        if (infoGameTiyan == null || infoGameTiyan.getData() == null || infoGameTiyan.getData().getLeve_info() == null || infoGameTiyan.getData().getLeve_info().size() < 7) {
            ToastUtil.showToast(getContext(), "没获取到数据");
            return false;
        }
        return true;
    }

    /**
     * Acts on a level item by its type. Type 1 requests newStartTiyan for that level, answered in
     * showNewStartTiyanBean. Type 2 only logs. Any other type shows an upgrade window whose
     * confirm opens H5GameActivity with is_goto_first_charge, unless that activity is already the
     * host.
     */
    private void startBonus(GameTiyanInfoBean.DataBean.LeveInfoBean item) {
        // Saved before the request, so showNewStartTiyanBean knows which item was claimed.
        operateInfo = item;

        Log.i("magtag", "toast--->");
        if (item.getType() == 1) {
            Log.i("magtag", "toast--->1");
            loadingDialog = new LoadingDialog.Build(getContext()).build();
            mPresenter.newStartTiyan(getAppToken(), item.getLevel() + "");
        } else if (item.getType() == 2) {
            Log.i("magtag", "toast--->2");
        } else {
            Log.i("magtag", "toast--->3");
            // indexOf uses equals on the current leve_info. Example: the third row (index 2) gets
            // UpgradePopWindow and the sixth (index 5) gets UpgradePopBWindow; an item not in the
            // list gives -1 and therefore the first window.
            if (infoGameTiyan.getData().getLeve_info().indexOf(item) < 5) {
                Log.i("magtag", "toast--->4");
                new UpgradePopWindow.Build(getContext(), item.getMin(), item.getLevel())
                        .setConfirmClickListener(new BaseBuild.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                if (!quitName.equals(H5GameActivity.class.getName())) {
                                    Intent intent = new Intent(getContext(), H5GameActivity.class);
                                    intent.putExtra("is_goto_first_charge", true);
                                    startActivity(intent);
                                }
                            }
                        })
                        .builder().showPopupWindow();
            } else {
                Log.i("magtag", "toast--->5");
                new UpgradePopBWindow.Build(getContext(), item.getMin(), item.getLevel())
                        .setConfirmClickListener(new BaseBuild.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                if (!quitName.equals(H5GameActivity.class.getName())) {
                                    Intent intent = new Intent(getContext(), H5GameActivity.class);
                                    intent.putExtra("is_goto_first_charge", true);
                                    startActivity(intent);
                                }
                            }
                        })
                        .builder().showPopupWindow();
            }
        }
    }

    /**
     * Switches a row between its money layout and its claimed layout. Types 0 and 1 show the
     * claimed layout; type 2 shows the money layout with the amount followed by 元. Any other type
     * leaves both views as they were.
     */
    private void refreshBonusView(GameTiyanInfoBean.DataBean.LeveInfoBean item, RelativeLayout item_money, TextView tv_money, RelativeLayout item_havegot) {
        switch (item.getType()) {
            case 0:
                item_money.setVisibility(View.GONE);
                item_havegot.setVisibility(View.VISIBLE);
                break;
            case 1:
                item_money.setVisibility(View.GONE);
                item_havegot.setVisibility(View.VISIBLE);
                break;
            case 2:
                item_money.setVisibility(View.VISIBLE);
                item_havegot.setVisibility(View.GONE);
                tv_money.setText(item.getMoney() + "元");
                break;
        }
    }

    /**
     * 打开抽奖弹窗
     */
    private void openLuckDrawPopWindow() {
        // The builder is kept in luckDrawPopWindow before the window is shown, because
        // showWheelList and showPrizeBean later update this same instance.
        luckDrawPopWindow = new LuckDrawPopWindow.Build(getContext(), wheelListInfo.getQuan_num());
        luckDrawPopWindow.setPopupWindowAnimStyle(R.style.custom_dialog)
                .setOnOkClickListener(new LuckDrawPopWindow.Build.OnOkClickListener() {
                    @Override
                    public void startDraw() {
                        // Records an analytics event, then asks for a prize. The reply comes back
                        // in showPrizeBean, which starts the spin.
                        MobclickAgent.onEvent(getContext(), "event_prize");
                        mPresenter.startPrize(getAppToken());
                    }

                    @Override
                    public void showRecord() {
                        $startActivity(LotteryRecordActivity.class);
                    }

                    @Override
                    public void addNum() {
                        new LuckyAddNumPopWindow.Build(getContext())
                                .setPopupWindowAnimStyle(R.style.custom_dialog)
                                .setOnAddNumClickListener(new LuckyAddNumPopWindow.Build.AddNumClickListener() {
                                    @Override
                                    public void onSeeVideo() {
                                        // The video type picks the reward helper. Type 1 and
                                        // unknown values use AdUtils and then videoAward; types 2
                                        // and 3 use their own helpers and pass the type to
                                        // seeVideoAward. showVideoAward then reloads the wheel
                                        // list so the count updates.
                                        int videoype = AppUtils.getVideoType();
                                        switch (videoype) {
                                            case  1:
                                                AdUtils.initRewardVideoAd(getActivity(), () -> {
                                                    mPresenter.videoAward(getAppToken());
                                                });
                                                break;
                                            case  2:
                                                GdtADUtils.initRewardVideoAd(getActivity(), () -> {
                                                    mPresenter.seeVideoAward(getAppToken(),videoype);
                                                });
                                                break;
                                            case  3:
                                                BaiduAdUtils.initRewardVideoAd(getActivity(), () -> {
                                                    mPresenter.seeVideoAward(getAppToken(),videoype);
                                                });
                                                break;
                                            default:
                                                AdUtils.initRewardVideoAd(getActivity(), () -> {
                                                    mPresenter.videoAward(getAppToken());
                                                });
                                                break;


                                        }
                                    }

                                    @Override
                                    public void onInvateFriend() {
                                        $startActivity(ShareThemActivity.class);
                                    }

                                    @Override
                                    public void close() {

                                    }
                                })
                                .builder().showPopupWindow();
                    }
                })
                .builder().showPopupWindow();
    }

    /**
     * loadingDialog is first built in initView, so this relies on initView having run.
     */
    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    /**
     * One specific server-error text is dropped silently; every other message is shown in a
     * confirm dialog. message must be non-null, since equals is called on it.
     */
    @Override
    public void onFailure(String message) {

        if (message.equals("服务器处理请求出错")) {
            return;
        }
        showOnlyConfirmDialog(message);
    }

    /**
     * Reloads game info so the claimed state is redrawn, then shows the server message.
     */
    @Override
    public void getBonusSuccess(String msg) {
        mPresenter.gameTiyanInfo(getAppToken());
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showTuiInfo(TuiInfoBean tuiInfo) {
        this.tuiInfo = tuiInfo;
    }

    @Override
    public void showSuperActorsList(SuperActorsListBean superActorsListBean) {
    }

    @Override
    public void startPrizeOnFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    /**
     * Stores both lists; goQuan takes list_first being non-null as the sign that the gifts have
     * loaded.
     */
    @Override
    public void showChargeGiftBean(ChargeGiftBean bean) {
        list_first = bean.getFirst();
        list_lismit = bean.getLimit();
    }

    @Override
    public void showLimitBuySuccess(LimitBuyBean info) {
        this.info = info;
    }

    /**
     * Joins using the vip key and value from the bean.
     */
    @Override
    public void showQqGroupBean(QqGroupBean bean) {
        joinQQGroup(bean.getVip().getAndroid_key(), bean.getVip().getAndroid_value());
    }

    /**
     * A non-empty msg marks a pending bonus. Confirming the window claims it through getBonus,
     * whose success arrives in getBonusSuccess. isBonus is only requested in refreshData's first
     * load.
     */
    @Override
    public void showIsBonus(IsBonusBean bean) {
        if (!TextUtils.isEmpty(bean.getMsg())) {
            new RedEnvelopeLastPopWindow.Build(getContext(), bean.getMoney() + "").setConfirmClickListener(() -> {
                loadingDialog = new LoadingDialog.Build(getContext()).build();
                mPresenter.getBonus(getAppToken());
            }).builder().showPopupWindow();
        }
    }


    /**
     * Built in initView; shows the vip_url passed to show.
     */
    private FuliCodeDialog fuliCodeDialog;

    /**
     * 游戏内容
     *
     * @param infoGameTiyan
     */
    @Override
    public void showGameTiyanInfo(GameTiyanInfoBean infoGameTiyan) {
        // Main redraw from the game-info response. It is also called by showData with the stored
        // bean after is_bonus is changed locally, to redraw before the server answers.
        Log.i("refreshmdata", "----> " + MyJsonObject.jsonObject(infoGameTiyan.getData().getBonus_info()));
        // Stored before the response code is checked, so clicks see the bean even on a 1009
        // response.
        this.infoGameTiyan = infoGameTiyan;

        if (this.infoGameTiyan.getData().getVip_url() != null && this.infoGameTiyan.getData().getVip_url().length() > 0) {
            fuli_kefu_click.setVisibility(View.INVISIBLE);
        } else {
            fuli_kefu_click.setVisibility(View.INVISIBLE);
        }

        // Code 1009 means the player has no game role. It stores is_newRole "0", fills only area,
        // name and id, and stops. Any code other than 200 stops without changing the view.
        if (infoGameTiyan.getCode() == 1009) {
            saveUserInfo("is_newRole", "0");
            // This branch builds the area text from qu_id, while the 200 path shows qu_name.
            tv_game_area_selete.setText("仙侠" + infoGameTiyan.getData().getQu_id() + "区");
            tv_headerName.setText(getUserInfo("nick_name"));
            iv_userId.setText("我的ID：" + getLocalUserId());
            return;
        } else if (infoGameTiyan.getCode() != 200) {
            return;
        }
        // Storing "1" makes chekData and the draw click stop sending the player to the reward
        // window.
        saveUserInfo("is_newRole", "1");
        // The avatar only loads when headimg is non-empty; otherwise the previous image stays.
        if(!TextUtils.isEmpty(infoGameTiyan.getData().getHeadimg())) {
            GlideImgManager.loadCircleImg(getContext(),infoGameTiyan.getData().getHeadimg(),iv_header);
        }
        tv_headerName.setText(getUserInfo("nick_name"));
        tv_game_area_selete.setText(infoGameTiyan.getData().getQu_name());
        iv_userId.setText("我的ID：" + getLocalUserId());
        tv_blance.setText("￥" + infoGameTiyan.getData().getBalance());

        // Example: level 45 of totallevel 150 shows "45/150", and 45/150 = 0.3 gives progress 30.
        // The float cast avoids integer division, which would give 0. A totallevel of 0 yields
        // Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        tv_leave.setText(infoGameTiyan.getData().getLevel() + "/" + (infoGameTiyan.getData().getTotallevel()));
        float f = (infoGameTiyan.getData().getLevel()) / ((float) infoGameTiyan.getData().getTotallevel());
        int i = (int) (f * 100);
        progress_leave.setProgress(i);

        // Each tier label is set only when bonus_info has that index, so a short list leaves the
        // older text in place.
        if (infoGameTiyan.getData().getBonus_info().size() > 0) {
            l_1.setText(infoGameTiyan.getData().getBonus_info().get(0).getLevel() + "级分红");
        }
        if (infoGameTiyan.getData().getBonus_info().size() > 1) {
            l_2.setText(infoGameTiyan.getData().getBonus_info().get(1).getLevel() + "级分红");
        }
        if (infoGameTiyan.getData().getBonus_info().size() > 2) {
            l_3.setText(infoGameTiyan.getData().getBonus_info().get(2).getLevel() + "级分红");
        }
        // Second-tier state from bonus_info index 1. Below its level it shows the grey not-reached
        // label. At or above it, type 1 shows the red claim label and type 2 the grey claimed
        // label; other types keep the previous look.
        if (infoGameTiyan.getData().getBonus_info().size() > 1) {
            if (infoGameTiyan.getData().getLevel() < infoGameTiyan.getData().getBonus_info().get(1).getLevel()) {//未到达
                l_120_no_state_txt.setBackgroundResource(R.drawable.huise_bg_bg);
                l_120_no_state_txt.setText("未到达");
            } else if (infoGameTiyan.getData().getLevel() >= infoGameTiyan.getData().getBonus_info().get(1).getLevel()) {
                if (infoGameTiyan.getData().getBonus_info().get(1).getType() == 1) {
                    l_120_no_state_txt.setBackgroundResource(R.drawable.red_bg_bg);
                    l_120_no_state_txt.setText("去领取");
                } else if (infoGameTiyan.getData().getBonus_info().get(1).getType() == 2) {
                    l_120_no_state_txt.setBackgroundResource(R.drawable.huise_bg_bg);
                    l_120_no_state_txt.setText("已领取");
                }
            }

        }

        // First-tier state from bonus_info index 0, under the same size > 1 test, so a one-entry
        // bonus_info leaves this label unchanged.
        if (infoGameTiyan.getData().getBonus_info().size() > 1) {
            if (infoGameTiyan.getData().getLevel() < infoGameTiyan.getData().getBonus_info().get(0).getLevel()) {//未到达
                l_60_no_state_txt.setBackgroundResource(R.drawable.huise_bg_bg);
                l_60_no_state_txt.setText("未到达");
            } else {
                if (infoGameTiyan.getData().getBonus_info().get(0).getType() == 1) {
                    l_60_no_state_txt.setBackgroundResource(R.drawable.red_bg_bg);
                    l_60_no_state_txt.setText("去领取");
                } else if (infoGameTiyan.getData().getBonus_info().get(0).getType() == 2) {
                    l_60_no_state_txt.setBackgroundResource(R.drawable.huise_bg_bg);
                    l_60_no_state_txt.setText("已领取");
                }
            }

        }


        //另入 数据
        mlists.clear();
        redBackAdapter.getList().clear();
        // leve_info replaces the row data, and notifyDataSetChanged redraws every row.
        mlists.addAll(infoGameTiyan.getData().getLeve_info());
        redBackAdapter.notifyDataSetChanged();

        if (infoGameTiyan.getData().getLeve_info().size() > 5) {
            if (infoGameTiyan.getData().getLeve_info().get(5).getType() == 2) {
                iv_leave_six.setVisibility(View.GONE);
                iv_leave_six_b.setVisibility(View.GONE);
            } else {
                iv_leave_six.setVisibility(View.GONE);
                iv_leave_six_b.setVisibility(View.GONE);
            }
        }


        // Reads leve_info index 2 without a size check, so this step expects at least three
        // entries.
        if (infoGameTiyan.getData().getLevel() < infoGameTiyan.getData().getLeve_info().get(2).getLevel()) {
            if (isFirst_show_upgradePopWindow) {//不够 第三个
                isFirst_show_upgradePopWindow = false;
            }
        }
    }

    /**
     * The field is always replaced. An existing draw window also gets the new quan_num count.
     */
    @Override
    public void showWheelList(WheelListBean wheelListInfo) {
        this.wheelListInfo = wheelListInfo;
        if (luckDrawPopWindow != null) {
            luckDrawPopWindow.setQuanNum(this.wheelListInfo.getQuan_num());
        }
    }

    /**
     * Needs luckDrawPopWindow from openLuckDrawPopWindow. The presenter maps the prize id to a
     * wheel value, and the fragment passes itself because it implements playLuckDrawFinished.
     */
    @Override
    public void showPrizeBean(PrizeBean prizeInfo) {
        this.prizeInfo = prizeInfo;
        luckDrawPopWindow.setStartAnimation(mPresenter.getDrawValue(prizeInfo.getId()), this);
    }

    @Override
    public void showVideoAward(VideoAwardBean videoBean) {
        // After a rewarded video the wheel list is reloaded, so the draw count reflects the award.
        mPresenter.wheelList(getAppToken());
    }

    /**
     * Records an event and requests fresh game info, but decides using the stored infoGameTiyan,
     * since that request has not answered yet. If operateInfo's level is at or above leve_info
     * index 1's level, the final red envelope is shown; otherwise the plain one. Example: with
     * index 1 at level 120, claiming a level-60 item shows the plain window.
     */
    @Override
    public void showNewStartTiyanBean(NewStartTiyanBean newStartTiyanBean) {
        MobclickAgent.onEvent(getContext(), "event_newStartTiyan");
        mPresenter.gameTiyanInfo(getAppToken());
        if (infoGameTiyan == null || infoGameTiyan.getData().getLeve_info() == null || infoGameTiyan.getData().getLeve_info().size() < 2) {
            return;
        }

        if (operateInfo.getLevel() >= infoGameTiyan.getData().getLeve_info().get(1).getLevel()) {
            MobclickAgent.onEvent(getContext(), "event_getBonus");
            new RedEnvelopeLastPopWindow.Build(getContext(), newStartTiyanBean.getTiyan_money() + "").builder().showPopupWindow();
        } else {
            new RedEnvelopePopWindow.Build(getContext(), newStartTiyanBean.getTiyan_money() + "").setConfirmClickListener(() -> {
            })
                    .builder().showPopupWindow();
        }

    }

    /**
     * Opens the first-charge window only after charge gifts, promo info and game info are all
     * loaded. Each tap sends at most one missing request, in that order, and returns, so the first
     * taps may only load data.
     */
    private void goQuan() {
        Log.i("goQuan", "--->0");
        if (list_first == null) {
            Log.i("goQuan", "--->1");
            mPresenter.chargeGift(getAppToken());
            return;
        }
        if (tuiInfo == null) {
            Log.i("goQuan", "--->2");
            mPresenter.tuiInfo(getAppToken());
            return;
        }
        if (infoGameTiyan == null) {
            mPresenter.gameTiyanInfo(getAppToken());
            return;
        }
        Log.i("goQuan", "--->3");


        new FirstChargePopVersionWindow.Build(getContext(), infoGameTiyan)
                .setPopupWindowAnimStyle(R.style.custom_dialog)
                .setOnClickListener(new FirstChargePopVersionWindow.ConfirmClickListener() {
                    @Override
                    public void confrimToToCharge() {
                        // Inside H5GameActivity, shouchongToastDialog is shown instead of starting
                        // the game activity again.
                        if (quitName.equals(H5GameActivity.class.getName())) {
                            shouchongToastDialog.show();
                        } else {
                            Intent intent = new Intent(getContext(), H5GameActivity.class);
                            intent.putExtra("is_goto_first_charge", true);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void getGame() {

                        // getGame and intoGroup both require tuiInfo's is_first_charge to be
                        // something other than 0.
                        if (tuiInfo.getIs_first_charge() == 0) {
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // ProtocolActivity receives content type 5 and the game URL taken from
                        // tuiInfo.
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
                        mPresenter.joinQQGroup(getAppToken());
                    }

                    @Override
                    public void lingqu() {
                        // The gift claim goes through UtilsDataManager instead of the presenter.
                        // Its callback shows success whatever arguments it receives, then reloads
                        // game info.
                        UtilsDataManager.getInstance().jiuzhou_giftAward(new AllView() {
                            @Override
                            public void callBack(Object what1, String arg1) {
                                ToastUtils.info("领取成功");
                                mPresenter.gameTiyanInfo(getAppToken());
                            }
                        }, "", getAppToken());
                    }


                    @Override
                    public void copycode() {
                        // Copies gift_code from the stored game info to the clipboard.
                        Log.i("copycode", infoGameTiyan.getData().getGift_code());
                        copy(infoGameTiyan.getData().getGift_code());
                        ToastUtils.info("复制成功");
                    }
                })
                .builder().showPopupWindow();
    }

    /**
     * Puts content on the system clipboard as plain text with a null label; needs an attached
     * activity.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * Reloads the wheel list at once, then shows the prize result after 2000 ms. A wid of 1 uses
     * the experience wording and any other wid the other wording, with prizeInfo's number
     * inserted; for example, wid 1 with number 50 shows 50 in the experience message. Confirming
     * offers the share window only when is_first_wheel is 1.
     */
    @Override
    public void playLuckDrawFinished() {
        mPresenter.wheelList(getAppToken());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(getContext(), "event_proze_success");
                new ScrapingCardSuccessPopupWindow.Build(getContext())
                        .setWindowData(prizeInfo.getWid() == 1 ? ("恭喜你抽到" + prizeInfo.getNumber() + "点经验") : ("恭喜你抽到" + prizeInfo.getNumber() + "个元宝"), mPresenter.getPrizeResultRes(prizeInfo))
                        .setWindowAnimStyle(R.style.custom_dialog)
                        .setConfirmClickListener(() -> {
                            if (wheelListInfo.getIs_first_wheel() == 1) {
                                new NewUserSharePopWindow.Build(getContext())
                                        .setConfirmClickListener(() -> {
                                            Intent intent = new Intent(getContext(), ShareThemActivity.class);
                                            intent.putExtra("is_first_wheel", true);
                                            startActivity(intent);
                                        }).builder().showPopupWindow();
                            }
                        }).builder().showPopupWindow();
            }
        }, 2000);


    }

    /**
     * PayManager receives channel 1 with the full bean here; onAliPay passes channel 2 with only
     * the order id.
     */
    @Override
    public void onWeChatPay(WeChatPayBean info) {
        PayManager.getInstance(getActivity()).pay(1, info);
    }

    @Override
    public void onAliPay(String qrcodeUrl, String orderId) {
        PayManager.getInstance(getActivity()).pay(2, orderId);

    }

    @Override
    public void onOrderCreateFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    /**
     * Shows success and then calls refreshData, which after the first load only repeats the
     * exit-button check.
     */
    @Override
    public void onPaySuccess() {
        showOnlyConfirmDialog(getString(R.string.pay_success));
        refreshData();
    }

    @Override
    public void onPayError() {
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }

    /*****************************************************************************/
    /***************************                         *************************/
    /***************************    Eventbus Message     *************************/
    /***************************                         *************************/
    /*****************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reload triggers from other screens. invate_success reloads the wheel list, and
        // no_create_game always reloads game info. is_goto_first_charge and is_update_game_area
        // reload game info only after the first refreshData has run. Empty and unknown messages
        // are ignored.
        if (!TextUtils.isEmpty(event.getMessage())) {
            if (event.getMessage().equals("invate_success")) {
                if (!isFirst) {
                    mPresenter.wheelList(getAppToken());
                }
            } else if (event.getMessage().equals("no_create_game")) {
                mPresenter.gameTiyanInfo(getAppToken());
            } else if (event.getMessage().equals("is_goto_first_charge")) {
                if (!isFirst) {
                    mPresenter.gameTiyanInfo(getAppToken());
                }
            } else if (event.getMessage().equals("is_update_game_area")) {
                if (!isFirst) {
                    mPresenter.gameTiyanInfo(getAppToken());
                }
            }
        }
    }

    @Override
    public void onOrderPaySuccess(String message) {

    }

    @Override
    public void onOrderPayFailure(String message) {

    }

    public void setIsDestroy(boolean d) {
        isFinish = d;
    }


    @Override
    public void showLimitBuyFailure(String message) {

    }

    @Override
    public void onPayCancel() {
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }


    /**
     * Cancels the timer dialog so it does not outlive the host; relies on initView having created
     * it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("onDetach", "onDetach--->");
        newPeople_time_dialog.cancel();
    }

    /**
     * Public hook that reloads only game info.
     */
    public void updateLevel() {
        mPresenter.gameTiyanInfo(getAppToken());
    }

    /**
     * Dispatcher for string-tagged results. arg1 picks the branch, and what is cast to the bean
     * for that tag (Level60WardBean, NewRoleFhBean or GetnewRole), so a mismatched pair throws
     * ClassCastException. Unknown tags are ignored, and arg1 must be non-null.
     */
    @Override
    public void showData(Object what, String arg1) {
        if (arg1.equals("getNewBonus")) {
            // Marks the tier as claimed locally and redraws at once, shows the reward words, then
            // asks the server for the real state. Without stored game info it only reloads.
            if (infoGameTiyan != null) {
                infoGameTiyan.getData().setIs_bonus("1");
                showGameTiyanInfo(infoGameTiyan);

                Level60WardBean ward = (Level60WardBean) what;
                level_gradedDividend_dialog.show(ward.getWord_three(), ward.getWord_one(), ward.getWord_two());
                mPresenter.gameTiyanInfo(getAppToken());
            } else {
                mPresenter.gameTiyanInfo(getAppToken());
            }
        } else if (arg1.equals("isNewRole")) {
            newRoleFhBean = (NewRoleFhBean) what;
        } else if (arg1.equals("create_role")) {
            // Starts the game only when the host is PlayGameFragment_Version004.
            if (quitName != null && quitName.equals(PlayGameFragment_Version004.class.getName())) {
                Intent intent = new Intent(getContext(), H5GameActivity.class);
                intent.putExtra("is_goto_first_charge", false);
                startActivity(intent);
            }
        } else if (arg1.equals("have_role_first")) {
            // Chains into getNewRole, whose reply this method handles in the getNewRole branch.
            mPresenter.getNewRole(getAppToken());

        } else if (arg1.equals("getNewRole")) {
            mPresenter.gameTiyanInfo(getAppToken());
            GetnewRole getnewRole = (GetnewRole) what;
            // Puts the timer dialog into its claimed state with the new end time, then refreshes
            // both game info and role status.
            newPeople_time_dialog.setStautes(1);
            newPeople_time_dialog.setEndTime(getnewRole.getEnd() + "");
            mPresenter.isNewRole(getAppToken());
        } else if (arg1.equals("getNewRoleAward")) {

            // Requests the new-role award; the amount is shown in the getNewRoleAward_callback
            // branch.
            mPresenter.getNewRoleAward(getAppToken());

        } else if (arg1.equals("getNewRoleAward_callback")) {
            mPresenter.gameTiyanInfo(getAppToken());
            GetnewRole getnewRole = (GetnewRole) what;
            newPeople_time_ward_dialog.show(getnewRole.getMoney() + "");

            mPresenter.isNewRole(getAppToken());
        } else if (arg1.equals("role_warld_over")) {
            //不做处理
        } else if (arg1.equals("getShortBonus")) {

            // Shows the same reward dialog as the getNewBonus branch, with the words passed in the
            // order three, one, two, then reloads and records an event.
            Level60WardBean ward = (Level60WardBean) what;
            level_gradedDividend_dialog.show(ward.getWord_three(), ward.getWord_one(), ward.getWord_two());
            mPresenter.gameTiyanInfo(getAppToken());
            MobclickAgent.onEvent(getActivity(), "level_take_radbag_success");

        } else if (arg1.equals("Level_NoInsufficientGrade_Dialog")) {
            Log.i("magtaghahhbbb", "" + quitName);
            // Opens the game without the first-charge flag unless H5GameActivity is already the
            // host; a null quitName skips it.
            if (quitName != null && !quitName.equals(H5GameActivity.class.getName())) {
                Intent intent = new Intent(getContext(), H5GameActivity.class);
                intent.putExtra("is_goto_first_charge", false);
                startActivity(intent);
            }
        }

    }
}
