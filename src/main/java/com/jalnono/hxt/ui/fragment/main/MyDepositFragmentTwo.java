/*
 * Shows the signed-in user's account page: coin and balance figures, scratch-card counts, a banner
 * of recommended games, a strip of recently played games and two three-column game grids, plus
 * entry points to tasks, rewards, settings and customer chat. initView binds the views, wires the
 * adapters and click handlers, and registers the fragment on EventBus; onDestroy undoes that
 * registration. Data is requested through MinePresenter. Results come back either through data(),
 * keyed by a tag string, or through the typed show…/…Success callbacks of MineContract.IMineView,
 * and each of these rewrites the shared lists and fields and then redraws. Clicks go through
 * widgetClick by view id, and most reward actions end with another myMoneyCash request so the coin
 * figures stay current.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.RecyclerAdapter;
import com.jalnono.hxt.adapter.recview.GameCenterAdapter2;
import com.jalnono.hxt.adapter.recview.newgame.MyHavePlayerAdapter;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.GameNewBean;
import com.jalnono.hxt.bean.MessageBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.RuleD_Bean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.bean.TimecountBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;
import com.jalnono.hxt.mvp.contract.MineContract;
import com.jalnono.hxt.mvp.presenter.MinePresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.net.gson.GsonManager;
import com.jalnono.hxt.ui.RuleDialog;
import com.jalnono.hxt.ui.activity.BalanceWithdrawActivity2;
import com.jalnono.hxt.ui.activity.GameentranceActivity;
import com.jalnono.hxt.ui.activity.HelpCenterActivity;
import com.jalnono.hxt.ui.activity.AllGameActivity;
import com.jalnono.hxt.ui.activity.MyInformationActivity;
import com.jalnono.hxt.ui.activity.ScanActivity;
import com.jalnono.hxt.ui.activity.SearchActivity;
import com.jalnono.hxt.ui.activity.SettingActivity;
import com.jalnono.hxt.ui.activity.bonus.MineBalanceActivity;
import com.jalnono.hxt.ui.activity.my.AllGameListActivity;
import com.jalnono.hxt.ui.activity.my.GoldDetailActivity;
import com.jalnono.hxt.ui.activity.my.H5AllGameActivity;
import com.jalnono.hxt.ui.activity.my.TaskCenterActivity;
import com.jalnono.hxt.ui.activity.prom.MyFriendsActivity;
import com.jalnono.hxt.ui.custom.button.StateButton;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.dialog.NewBackDialog;
import com.jalnono.hxt.ui.popupwindow.CopyNoPublicPopupWindow;
import com.jalnono.hxt.ui.popupwindow.ImagePopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.FirstOrderPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.GoldXiaohaoPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.MoreGoldPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.OpenRedenvelopesPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.TimesRewardPopWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.CaucleTime;
import com.jalnono.hxt.utils.DensityUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.IMUtils;
import com.jalnono.hxt.utils.RvInstance;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.hxt.utils.TextViewUtils;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.MyJsonObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@ContentView(R.layout.fragment_my_deposit_two)
public class MyDepositFragmentTwo extends MvpFragment<MinePresenter, MineContract.IMineView> implements MineContract.IMineView {

    private final static int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @ViewInject(R.id.tj_banner)
    BGABanner tj_banner;

    RecyclerView have_play_game_list;
    /**
     * Backing list for the recently played strip. The adapter is built with this same instance, so
     * the list is cleared and refilled in place rather than reassigned, and the adapter is
     * notified afterwards.
     */
    List<GameNewBean.ListBean> havePlayGameList = new ArrayList<>();
    MyHavePlayerAdapter myHavePlayerAdapter;
    @ViewInject(R.id.mine_rl)
    SmartRefreshLayout mine_rl;
    @ViewInject(R.id.mine_classic_header)
    ClassicsHeader mine_classic_header;
    @ViewInject(R.id.jingcaihuodong_click)
    ImageView jingcaihuodong_click;
    TextView tv_mine_member;
    TextView tv_mine_set;
    TextView tv_detail;
    TextView tv_mynickname;
    TextView iv_headerName;
    TextView tv_scrapcard_num, tv_set;
    TextView tv_num_title;
    TextView tv_open_limit;
    TextView tv_yesterday_num;
    TextView tv_total_num;
    LinearLayout lt_gold_detail, rt_balance;
    LinearLayout lt_checkAll;
    private RecyclerAdapter<GameListBean> adapter;
    RuleDialog ruleDialog;
    TextView tv_gold_num, tv_num;
    ImageView iv_online_num;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // newBackDialog is created in initView, so this call depends on initView having run for
        // the current view.
        newBackDialog.destrodyView();
    }

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }


    ImageView tv_red, iv_mine_header, iv_open_gold;
    private Animation openAnimation;

    TextView tv_money_title;
    TextView tv_crashMoney_title;
    RelativeLayout rt_online, rt_moreGold, rt_personInfo, lt_invate_reward, lt_bugShopReward, lt_myReward;

    private LoadingDialog loadingDialog;
    /**
     * Latest account snapshot from showMyMoneyCash. It stays null until the first response
     * arrives, which is why the open-gold and first-order clicks check it before reading the limit
     * from it.
     */
    private MyMoneyCashBean info;
    /**
     * Parsed from new_gold only when that string is non-empty, so an empty value leaves the
     * previous figure in place for the coin counter.
     */
    private double goldValue;
    /**
     * Set when the user opens customer chat, so onResume knows to refresh the unread-message badge
     * on return.
     */
    private boolean isGotoOnlineActivity;

    private String official_url;
    LinearLayout shadow_1;
    private LinearLayout shadow_3;
    LinearLayout lt_yue;

    /**
     * Count of confirmed open-gold popups, held as a decimal string and persisted in user info
     * under newuser_getgold_count.
     */
    private String showCount;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private NewBackDialog newBackDialog;
    LinearLayout shadow_2;
    RecyclerView real_man_play_list;
    RecyclerView leisure_games_list;
    /**
     * mData and mData2 back the two grids; mAdapter and mAdapter2 hold these same instances, so
     * refreshes clear and refill them.
     */
    private List<GameListBean> mData = new ArrayList<>();
    private List<GameListBean> mData2 = new ArrayList<>();
    StateButton sbt_moreInfo;
    private GameCenterAdapter2 mAdapter;
    private GameCenterAdapter2 mAdapter2;
    private View headerView;
    ImageView fire_first_img,iv_isvip;
    TextView fire_name, fire_nickname;
    RelativeLayout b1, b2;
    ImageView hot_icon;
    /**
     * Last newest_myGame result. Banner clicks and the shadow_2 click read it at click time, so
     * they always index the most recent list.
     */
    GameNewBean gameListBean;

    @Override
    public void initView() {

        // EventBus rejects a second registration of the same subscriber, so this call is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(getContext(), "event_InformationPage");

        newBackDialog = new NewBackDialog(getContext(), getAppToken());
        ruleDialog=new RuleDialog(getContext(),getAppToken());
        // getView returns the fragment's root, so every findViewById below searches the whole page
        // rather than a separate header layout.
        headerView = getView();
        shadow_1 = headerView.findViewById(R.id.shadow_1);

        have_play_game_list=headerView.findViewById(R.id.have_play_game_list);

        myHavePlayerAdapter=new MyHavePlayerAdapter(getContext(),havePlayGameList);
        RvInstance.initRecyclerViewH(getContext(), have_play_game_list, false, 1, myHavePlayerAdapter);
        // Launch rule, repeated by the banner, the first grid and the shadow_2 click: a game whose
        // is_show_wheel equals 1 opens GameentranceActivity with its wheel and background URLs;
        // any other value opens H5AllGameActivity without them. Both targets receive url, id,
        // is_show and is_pay under the same keys, and the target screens must read those exact key
        // strings.
        myHavePlayerAdapter.setAutoPollOnItemClickListener(new MyHavePlayerAdapter.AutoPollOnItemClickListener(){

            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(getActivity(), "cash_enter_mygame_success");
                Log.e("url:",havePlayGameList.get(position).getUrl());
                if (havePlayGameList.get(position).getIs_show_wheel() == 1) {
                    Intent intent2 = new Intent(getContext(), GameentranceActivity.class);//进入游戏入口 转盘
                    intent2.putExtra("game_url",havePlayGameList.get(position).getUrl());
                    intent2.putExtra("wheel_url",havePlayGameList.get(position).getWheel_url());
                    intent2.putExtra("bg_url",havePlayGameList.get(position).getBg_url());
                    intent2.putExtra("game_id", havePlayGameList.get(position).getId());
                    intent2.putExtra("is_show_game_prg ress", havePlayGameList.get(position).getIs_show());
                    intent2.putExtra("GAME_TYPE", havePlayGameList.get(position).getIs_pay());
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(getContext(), H5AllGameActivity.class);
                    intent2.putExtra("game_url", havePlayGameList.get(position).getUrl());
                    intent2.putExtra("game_id",havePlayGameList.get(position).getId());
                    intent2.putExtra("is_show_game_prg ress", havePlayGameList.get(position).getIs_show());
                    intent2.putExtra("GAME_TYPE", havePlayGameList.get(position).getIs_pay());
                    startActivity(intent2);
                }
            }
        });
        shadown(shadow_1, R.color.white, R.color.white, 8, 5);

        shadow_2 = headerView.findViewById(R.id.shadow_2);
        hot_icon = headerView.findViewById(R.id.hot_icon);
        fire_first_img = headerView.findViewById(R.id.fire_first_img);
        fire_name = headerView.findViewById(R.id.fire_name);
        fire_nickname = headerView.findViewById(R.id.fire_nickname);
        real_man_play_list = headerView.findViewById(R.id.real_man_play_list);
        // Three cells per row, so nine games fill three rows and a tenth starts a fourth.
        GridLayoutManager man = new GridLayoutManager(getContext(), 3);
        real_man_play_list.setLayoutManager(man);

        mAdapter = new GameCenterAdapter2(getContext(), mData);
        // Same wheel-or-H5 routing as the recently played strip, indexed into mData at the tapped
        // position.
        mAdapter.setOnBaseViewClickListener(position -> {
            Log.e("url:",mData.get(position).getUrl());
                if (mData.get(position).getIs_show_wheel() == 1) {
                    Intent intent2 = new Intent(getContext(), GameentranceActivity.class);//进入游戏入口
                    intent2.putExtra("game_url", mData.get(position).getUrl());
                    intent2.putExtra("wheel_url", mData.get(position).getWheel_url());
                    intent2.putExtra("bg_url",  mData.get(position).getBg_url());
                    intent2.putExtra("game_id", mData.get(position).getId());
                    intent2.putExtra("is_show_game_prg ress",  mData.get(position).getIs_show());
                    intent2.putExtra("GAME_TYPE",  mData.get(position).getIs_pay());
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(getContext(), H5AllGameActivity.class);
                    intent2.putExtra("game_url",  mData.get(position).getUrl());
                    intent2.putExtra("game_id",  mData.get(position).getId());
                    intent2.putExtra("is_show_game_prg ress",  mData.get(position).getIs_show());
                    intent2.putExtra("GAME_TYPE",  mData.get(position).getIs_pay());
                    startActivity(intent2);
                }
        });
        real_man_play_list.setAdapter(mAdapter);

        leisure_games_list = headerView.findViewById(R.id.leisure_games_list);

        GridLayoutManager man2 = new GridLayoutManager(getContext(), 3);
        leisure_games_list.setLayoutManager(man2);

        mAdapter2 = new GameCenterAdapter2(getContext(), mData2);
        // The leisure grid skips the is_show_wheel check and always opens H5AllGameActivity.
        mAdapter2.setOnBaseViewClickListener(position -> {
            Log.e("url:",mData2.get(position).getUrl());
            Intent intent2 = new Intent(getContext(), H5AllGameActivity.class);
            intent2.putExtra("game_url",  mData2.get(position).getUrl());
            intent2.putExtra("game_id",  mData2.get(position).getId());
            intent2.putExtra("is_show_game_prg ress",  mData2.get(position).getIs_show());
            intent2.putExtra("GAME_TYPE",  mData2.get(position).getIs_pay());
            startActivity(intent2);
        });
        leisure_games_list.setAdapter(mAdapter2);


        shadown(shadow_2, R.color.white, R.color.white, 8, 5);
        shadown(shadow_3, R.color.white, R.color.white, 8, 5);
        tv_mine_member = headerView.findViewById(R.id.tv_mine_member);
        tv_detail = headerView.findViewById(R.id.tv_detail);
        tv_num = headerView.findViewById(R.id.tv_num);
        tv_gold_num = headerView.findViewById(R.id.tv_gold_num);
        tv_mine_set = headerView.findViewById(R.id.tv_mine_set);
        rt_personInfo = headerView.findViewById(R.id.rt_personInfo);
        tv_blanseValue = headerView.findViewById(R.id.tv_blanseValue);
        lt_checkAll = headerView.findViewById(R.id.lt_checkAll);
        lt_gold_detail = headerView.findViewById(R.id.lt_gold_detail);
        tv_money_title = headerView.findViewById(R.id.tv_money_title);
        tv_crashMoney_title = headerView.findViewById(R.id.tv_crashMoney_title);
        iv_mine_header = headerView.findViewById(R.id.iv_mine_header);
        iv_headerName = headerView.findViewById(R.id.iv_headerName);
        tv_scrapcard_title = headerView.findViewById(R.id.tv_scrapcard_title);
        tv_scrapcard_num = headerView.findViewById(R.id.tv_scrapcard_num);
        tv_num_title = headerView.findViewById(R.id.tv_num_title);
        tv_open_limit = headerView.findViewById(R.id.tv_open_limit);
        tv_yesterday_num = headerView.findViewById(R.id.tv_yesterday_num);
        tv_mynickname = headerView.findViewById(R.id.tv_mynickname);
        rt_balance = headerView.findViewById(R.id.rt_balance);
        tv_total_num = headerView.findViewById(R.id.tv_total_num);
        sbt_moreInfo = headerView.findViewById(R.id.sbt_moreInfo);
        iv_isvip = headerView.findViewById(R.id.iv_isvip);
        rt_online = headerView.findViewById(R.id.rt_online);
        iv_online_num = headerView.findViewById(R.id.iv_online_num);
        iv_open_gold = headerView.findViewById(R.id.iv_open_gold);
        lt_invate_reward = headerView.findViewById(R.id.lt_invate_reward);
        lt_bugShopReward = headerView.findViewById(R.id.lt_bugShopReward);
        lt_myReward = headerView.findViewById(R.id.lt_myReward);
        rt_moreGold = headerView.findViewById(R.id.rt_moreGold);
        tv_red = headerView.findViewById(R.id.iv_red);
        tv_set = headerView.findViewById(R.id.tv_set);
        lt_yue = headerView.findViewById(R.id.lt_yue);

        // Each view listed here reports its clicks to widgetClick by id. A view left out of this
        // call gets no handler from widgetClick, even if widgetClick has a case for its id.
        setOnClikListener(jingcaihuodong_click, shadow_2,lt_invate_reward, lt_bugShopReward, lt_myReward, rt_moreGold, lt_gold_detail, tv_mine_member, tv_mine_set, iv_open_gold, rt_personInfo, rt_online,
                lt_checkAll, tv_detail, tv_set, lt_yue, iv_mine_header, iv_headerName, tv_mynickname);
        // Attaches the pull-to-refresh handler. It calls mPresenter, so it has to run after the
        // presenter exists, which the base class provides before initView.
        initRefreshLoad();
        getUnReadMessageCount();
        // Top padding equals the status bar height so the profile header sits below the status
        // bar. The left (15dp) and bottom (8dp) values are converted to pixels for the current
        // density.
        rt_personInfo.setPadding(DensityUtils.dip2px(15),
                StatusBarUtil.getStatusBarHeight(getContext()), 0, DensityUtils.dip2px(8));

        openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.open_red_bag);
        // showLoading uses this dialog without a null check, so it must exist before any presenter
        // request. Later requests replace it with a fresh instance first.
        loadingDialog = createLoadingDialog();


        // The activity entry is shown only when the app-wide system state reports is_show_activity
        // as the string "1"; any other value hides it.
        if (BaseApplication.getInstance().getSystemStateBean().getIs_show_activity().equals("1")){
            jingcaihuodong_click.setVisibility(View.VISIBLE);
        }else{
            jingcaihuodong_click.setVisibility(View.GONE);
        }
    }

    private void newestmyGame(){
    }

    private void getUnReadMessageCount() {
        // The callback may arrive off the main thread, so both branches post to the UI thread.
        // Both return early when getActivity is null, that is, when the fragment is no longer
        // attached.
        IMUtils.getUnReadMessageCount(getActivity(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    MessageBean bean = GsonManager.newInstance().getGson().fromJson(result, MessageBean.class);
                    // The badge shows only for a positive count. INVISIBLE rather than GONE keeps
                    // its layout space, and a null parse result also hides it.
                    iv_online_num.setVisibility(bean != null && bean.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                });
            }

            @Override
            public void onFailure(String result) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    ToastUtils.showToast(result);
                });
            }
        });
    }

    /**
     * Limits the initial bulk load in refreshData to the first call on this fragment instance.
     */
    private boolean isFirst = true;

    /**
     * The first call sends four requests: money, recent games, and the two game lists with type
     * codes "2" and "3". Later calls skip those requests and run only the popup throttle below.
     */
    public void refreshData() {
        if (isFirst) {
            loadingDialog = createLoadingDialog();
            mPresenter.myMoneyCash(getAppToken());
            mPresenter.newest_myGame(getAppToken());
            mPresenter.gameListVersion(getAppToken(), "2");
            mPresenter.gameListVersion2(getAppToken(), "3");
            isFirst = false;
        }
        // Throttles the activity dialog using JSON {time, count} stored under my_time_count. With
        // no record, it saves count 1 and shows. If less than one day has passed since the stored
        // time, as CaucleTime measures it, count 1 becomes 2 and the dialog shows, while count 2
        // suppresses it. Otherwise the window restarts at count 1 and shows. Example: three calls
        // in one day give show, show, hide; a call a day later resets the count and shows.
        String userInfo = getUserInfo("my_time_count");
        boolean isShow = true;
        if (userInfo == null || userInfo.length() == 0) {
            TimecountBean info = new TimecountBean();
            info.setTime(System.currentTimeMillis() + "");
            info.setCount(1);
            saveUserInfo("my_time_count", MyJsonObject.jsonObject(info));
        } else {
            TimecountBean info = MyJsonObject.fromJson(userInfo, TimecountBean.class, 0);
            // The stored time was written as epoch milliseconds turned into a string, so it parses
            // back into a long.
            long time = Long.parseLong(info.getTime());
            if (new CaucleTime().caulTime_day(time) < 1) {
                if (info.getCount() < 2) {
                    info.setCount(2);
                    saveUserInfo("my_time_count", MyJsonObject.jsonObject(info));
                } else {
                    isShow = false;
                }
            } else {
                info.setCount(1);
                info.setTime(System.currentTimeMillis() + "");
                saveUserInfo("my_time_count", MyJsonObject.jsonObject(info));
            }
        }
        // Even when the throttle allows it, the dialog appears only if is_show_activity is "1".
        if (isShow && BaseApplication.getInstance().getSystemStateBean().getIs_show_activity().equals("1")) {
            newBackDialog.show();
        }
    }


    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext()).build();
    }

    private void initRefreshLoad() {
        // Pull-to-refresh only: load-more is turned off and the classic header is drawn on the
        // title background.
        mine_classic_header.setBackgroundResource(R.drawable.base_title_background);
        mine_rl.setRefreshHeader(mine_classic_header);//设置头布局
        mine_rl.setEnableLoadMore(false);
        // Every pull re-requests the recent games, both grids and the unread count; money is
        // requested only with a non-empty token. finishRefresh(1000) ends the header animation
        // after a fixed one-second delay, whether or not the responses have arrived.
        mine_rl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.resetNoMoreData();
            mPresenter.newest_myGame(getAppToken());
            mPresenter.gameListVersion(getAppToken(), "2");
            mPresenter.gameListVersion2(getAppToken(), "3");
            getUnReadMessageCount();
            if (!isEmpty(getAppToken())) {
                mPresenter.myMoneyCash(getAppToken());
            }

            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * Shows the given image URL in a popup. The join-group task uses it to display that task's
     * image.
     */
    private void showOfficialWindow(String imageUrl) {
        new ImagePopupWindow.Build(getContext())
                .setPopupWindowAnimStyle(R.style.custom_dialog)
                .setImageUrl(imageUrl)
                .builder().showPopupWindow();
    }


    /**
     * Dispatches by view id for the views registered in initView. Several ids share a target, such
     * as the avatar, the name and the nickname all opening MyInformationActivity.
     */
    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.tv_detail:
            case R.id.lt_myReward:
                $startActivity(TaskCenterActivity.class);
                break;
            case R.id.rt_moreGold:
                // The result arrives in showTaskList, which opens the more-gold task popup.
                loadingDialog = createLoadingDialog();
                mPresenter.taskList(getAppToken());

                break;
            case R.id.lt_yue:
                $startActivity(MineBalanceActivity.class);
                break;
            case R.id.tv_set:
                $startActivity(SettingActivity.class);
                break;
            case R.id.iv_open_gold:   //开启红包
                iv_open_gold.clearAnimation();
                // Open-gold flow. Once the stored count exceeds 10, the package opens directly
                // without confirmation. Otherwise it needs info for the limit, shows the
                // confirmation popup, and only on confirm increments the count and calls
                // openPackage. Example: stored "10" shows the popup, confirming stores "11", and
                // the next tap skips the popup. An empty count becomes "1" on the first confirm.
                showCount = getUserInfo("newuser_getgold_count");
                // parseInt needs a decimal string. Only this method writes the value, and it
                // always writes digits.
                if (!TextUtils.isEmpty(showCount) && Integer.parseInt(showCount) > 10) {
                    loadingDialog = createLoadingDialog();
                    mPresenter.openPackage(getAppToken());
                    return;
                }
                if (info == null) {
                    showOnlyConfirmDialog("没获取到数据");
                    return;
                }
                new GoldXiaohaoPopWindow.Build(getContext(), info.getLimit())
                        .setConfirmClickListener(() -> {
                            if (TextUtils.isEmpty(showCount)) {
                                showCount = "1";
                            } else {
                                showCount = (Integer.parseInt(showCount) + 1) + "";
                            }
                            saveUserInfo("newuser_getgold_count", showCount);
                            loadingDialog = createLoadingDialog();
                            mPresenter.openPackage(getAppToken());
                        }).builder().showPopupWindow();
                break;
            case R.id.lt_gold_detail://金币详情
                $startActivity(GoldDetailActivity.class);
                break;
            case R.id.lt_checkAll:
                $startActivity(AllGameListActivity.class);
                break;
            case R.id.iv_mine_header:
            case R.id.iv_headerName:
            case R.id.tv_mynickname:
                $startActivity(MyInformationActivity.class);

                break;
            case R.id.lt_invate_reward:
                $startActivity(MyFriendsActivity.class);
                break;
            case R.id.lt_bugShopReward:
                if (info == null) {
                    showOnlyConfirmDialog("没获取到数据");
                    return;
                }
                // Confirming checks the host's taobao tab, so the host activity must be
                // AllGameActivity or the cast fails.
                new FirstOrderPopWindow.Build(getContext(), info)
                        .setConfirmClickListener(() -> ((AllGameActivity) getActivity()).menu_tab_taobao.setChecked(true))
                        .builder().showPopupWindow2();
                break;

            case R.id.rt_online:
                MobclickAgent.onEvent(getContext(), "event_onlineguest");
                $startActivity(KF5ChatActivity.class);
                // Read by onResume to refresh the unread badge after returning from chat.
                isGotoOnlineActivity = true;
                break;
            case R.id.tv_mine_freedback:
                $startActivity(HelpCenterActivity.class);
                break;
            case R.id.jingcaihuodong_click:
                newBackDialog.show();
                break;

            case R.id.shadow_2:
               // Opens the first recommended game with the same wheel-or-H5 routing. Nothing
               // happens until newest_myGame has delivered a non-empty tuijian list.
               if (gameListBean!=null){
                   if (gameListBean.getTuijian()!=null){
                       if (gameListBean.getTuijian().size()>0){
                           MobclickAgent.onEvent(getActivity(), "cash_enter_hotgame_success");
                           if (gameListBean.getTuijian().get(0).getIs_show_wheel() == 1) {
                               Intent intent2 = new Intent(getContext(), GameentranceActivity.class);//进入游戏入口 转盘
                               intent2.putExtra("game_url", gameListBean.getTuijian().get(0).getUrl());
                               intent2.putExtra("wheel_url", gameListBean.getTuijian().get(0).getWheel_url());
                               intent2.putExtra("bg_url", gameListBean.getTuijian().get(0).getBg_url());
                               intent2.putExtra("game_id", gameListBean.getTuijian().get(0).getId());
                               intent2.putExtra("is_show_game_prg ress", gameListBean.getTuijian().get(0).getIs_show());
                               intent2.putExtra("GAME_TYPE", gameListBean.getTuijian().get(0).getIs_pay());
                               startActivity(intent2);
                           } else {
                               Intent intent2 = new Intent(getContext(), H5AllGameActivity.class);
                               intent2.putExtra("game_url", gameListBean.getTuijian().get(0).getUrl());
                               intent2.putExtra("game_id", gameListBean.getTuijian().get(0).getId());
                               intent2.putExtra("is_show_game_prg ress", gameListBean.getTuijian().get(0).getIs_show());
                               intent2.putExtra("GAME_TYPE", gameListBean.getTuijian().get(0).getIs_pay());
                               startActivity(intent2);
                           }
                       }
                   }
               }
                break;

        }
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(getActivity(), "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            $startActivity(ScanActivity.class);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to EasyPermissions so it can call the matching
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Money is refreshed on every resume when a token exists, so returning from withdrawal or
        // task screens shows current figures.
        if (!isEmpty(getAppToken())) {
            mPresenter.myMoneyCash(getAppToken());
        }
        if (isGotoOnlineActivity) {
            getUnReadMessageCount();
        }
    }

    @Override
    public void showLoading() {
        // No null check here; this relies on initView having created loadingDialog.
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void data(Object data, String tag) {


        switch (tag) {
            case "gameListVersion2":
                List<GameListBean> listBeans2 = (List<GameListBean>) data;
                mData2.clear();
                mData2.addAll(listBeans2);

                mAdapter2.notifyDataSetChanged();
                break;
            case "newest_myGame":
                gameListBean=(GameNewBean) data;
                // images holds one picture URL per recommended game in the same order as tuijian,
                // so a banner position indexes tuijian directly in the click delegate below.
                // images_bg is built alongside it with the same length.
                List<String> images_bg = new ArrayList<>();
                List<String> images = new ArrayList<>();
                if (gameListBean.getTuijian()!=null&& gameListBean.getTuijian().size()>0){
                    for (int i = 0; i <gameListBean.getTuijian().size(); i++) {
                        images_bg.add("");
                        images.add(gameListBean.getTuijian().get(i).getTuijian_img());
                    }
                    tj_banner.setAdapter(new BGABanner.Adapter<ImageView, Object>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, Object model, int position) {
                            // Glide loads the model's string form as an image URL into the
                            // banner's item view, bound to the host activity's lifecycle.
                            Glide.with(getActivity())
                                    .load(model.toString())
                                    .into(itemView);
                        }
                    });
                    tj_banner.setData(images, images_bg);
                    // A single recommended game stays still; two or more rotate automatically.
                    if (gameListBean.getTuijian().size()==1){
                        tj_banner.setAutoPlayAble(false);
                    }else{
                        tj_banner.setAutoPlayAble(true);
                    }
                    tj_banner.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                            // Reads gameListBean again at click time, so the tapped position
                            // refers to the list as it is when tapped.
                            if (gameListBean!=null){
                                if (gameListBean.getTuijian()!=null){
                                    if (gameListBean.getTuijian().size()>0){
                                        MobclickAgent.onEvent(getActivity(), "cash_enter_hotgame_success");
                                        if (gameListBean.getTuijian().get(position).getIs_show_wheel() == 1) {
                                            Intent intent2 = new Intent(getContext(), GameentranceActivity.class);//进入游戏入口 转盘
                                            intent2.putExtra("game_url", gameListBean.getTuijian().get(position).getUrl());
                                            intent2.putExtra("wheel_url", gameListBean.getTuijian().get(position).getWheel_url());
                                            intent2.putExtra("bg_url", gameListBean.getTuijian().get(position).getBg_url());
                                            intent2.putExtra("game_id", gameListBean.getTuijian().get(position).getId());
                                            intent2.putExtra("is_show_game_prg ress", gameListBean.getTuijian().get(position).getIs_show());
                                            intent2.putExtra("GAME_TYPE", gameListBean.getTuijian().get(position).getIs_pay());
                                            startActivity(intent2);
                                        } else {
                                            Intent intent2 = new Intent(getContext(), H5AllGameActivity.class);
                                            intent2.putExtra("game_url", gameListBean.getTuijian().get(position).getUrl());
                                            intent2.putExtra("game_id", gameListBean.getTuijian().get(position).getId());
                                            intent2.putExtra("is_show_game_prg ress", gameListBean.getTuijian().get(position).getIs_show());
                                            intent2.putExtra("GAME_TYPE", gameListBean.getTuijian().get(position).getIs_pay());
                                            startActivity(intent2);
                                        }
                                    }
                                }
                            }

                        }
                    });
                }

                // Refilled in place for the shared adapter; a null list leaves the strip empty.
                havePlayGameList.clear();
                if (gameListBean.getList() != null) {
                    havePlayGameList.addAll(gameListBean.getList());
                }
                myHavePlayerAdapter.notifyDataSetChanged();

                // Hides the strip's container when there are no recent games.
                if (gameListBean.getList() == null || gameListBean.getList().size() <= 0) {
                    shadow_1.setVisibility(View.GONE);
                }
                break;


        }
    }

    @Override
    public void onFailure(String fault) {
        // Only this exact message, meaning not enough gold, gets the special dialog quoting
        // info.getLimit(); its action requests the task list so the user can earn gold. Every
        // other failure shows a plain confirmation dialog.
        if (fault.equals("金币不足")) {
            showDialog("温馨提示", "金币不足，开启红包需要" + info.getLimit() + "金币",
                    "获取金币", "我知道了", "", "", (dialog, which) -> {
                        mPresenter.taskList(getAppToken());
                    });
        } else {
            showOnlyConfirmDialog(fault);
        }
    }

    TextView tv_blanseValue;
    TextView tv_scrapcard_title;

    @Override
    public void showMyMoneyCash(MyMoneyCashBean info) {
        // Stores the snapshot for the click handlers and then fills the header. The head image
        // loads only when one is stored and the activity is not finishing, because Glide rejects
        // loads into a destroyed activity.
        MyDepositFragmentTwo.this.info = info;
        if (!TextUtils.isEmpty(info.getNew_gold())) {
            goldValue = Double.parseDouble(info.getNew_gold());
        }
        official_url = info.getQun_img();
        if (!TextUtils.isEmpty(getUserInfo("headImg")) && getActivity() != null && !getActivity().isFinishing()) {
            GlideImgManager.loadCircleImg(getContext(), getUserInfo("headImg"), iv_mine_header);
        }
        iv_headerName.setText(getUserInfo("nick_name"));

        // The VIP badge shows for any is_vip other than 0, including -1.
        iv_isvip.setVisibility(info.getIs_vip() != 0 ? View.VISIBLE : View.INVISIBLE);


        switch (info.getIs_vip()) {
            case -1:
                getString(R.string.ordinary_member);

                break;
            case 0:
                break;
            case 1:
                getString(R.string.year_member);

                break;
            case 2:
                getString(R.string.month_member);

                break;
        }
        tv_mynickname.setText("我的师傅：" + info.getUp_nickname());
        tv_scrapcard_num.setText("" + info.getUnopen_card());
        tv_total_num.setText("累计刮卡" + info.getTotal_use() + "张");
        tv_yesterday_num.setText("昨日获得" + info.getTotal_yesterday() + "张");

        tv_blanseValue.setText("￥" + info.getMoney() + "元");
        // The raw new_gold string is shown here and also saved under my_gold_count so other
        // screens can read the last known coin count.
        tv_num.setText(info.getNew_gold());
        //sp保存金币数量
        saveUserInfo("my_gold_count", info.getNew_gold());

        // Shows goldValue formatted by AppUtils.getString, followed by "/" and the limit, for
        // example 120 against a limit of 100.
        tv_gold_num.setText(AppUtils.getString(goldValue) + "/" + info.getLimit());
        // The open button is active only when both strings are non-empty and gold is at least the
        // limit. Example: 120 against 100 animates at full opacity, while 80 against 100 is dimmed
        // to 0.7 without starting the animation. Both strings must be numeric for parseDouble.
        if (TextUtils.isEmpty(info.getNew_gold())
                || TextUtils.isEmpty(info.getLimit())
                || !(Double.parseDouble(info.getNew_gold()) >= Double.parseDouble(info.getLimit()))) {
            iv_open_gold.setAlpha(0.7f);
        } else {
            iv_open_gold.startAnimation(openAnimation);
            iv_open_gold.setAlpha(1f);
        }
        tv_open_limit.setText("   " + info.getOpen_limit() + "   ");
    }


    @Override
    public void showOpenPackageSuccess(OpenPackageBean openPackageBean) {
        //打开红包
        MobclickAgent.onEvent(getContext(), "cash_openredbag_success");
        // Each popup action reports back here. GetItNow, lookDetail and backPop refresh money, and
        // openRedPack requests the timed reward, which arrives in openTimeAwardSuccess.
        new OpenRedenvelopesPopWindow.Build(getContext(), openPackageBean)
                .setPopOnclickLisener(new OpenRedenvelopesPopWindow.Build.PopOnClickListerer() {
                    @Override
                    public void GetItNow(double myGold, double needGold, double seeVideoSize) {
                        mPresenter.myMoneyCash(getAppToken());
                        // Opens withdrawal only when seeVideoSize is positive, passing tixian_type
                        // 3 and is_first_tixian 0, with empty rate strings.
                        if (seeVideoSize > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tixian_type", 3);
                            bundle.putInt("is_first_tixian", 0);
                            bundle.putString("common_rate", "");
                            bundle.putString("vip_rate", "");
                            $startActivity(BalanceWithdrawActivity2.class, bundle);
                        }
                    }

                    @Override
                    public void lookDetail() {
                        mPresenter.myMoneyCash(getAppToken());
                    }

                    //打开定时红包
                    @Override
                    public void openRedPack() {
                        loadingDialog = createLoadingDialog();
                        mPresenter.openTimeAward(getAppToken());
                    }

                    @Override
                    public void backPop() {
                        mPresenter.myMoneyCash(getAppToken());
                    }
                })
                .builder().showPopupWindow2();
    }

    @Override
    public void showGameList(List<GameListBean> gameList) {
        mData.clear();
        mData.addAll(gameList);
        mAdapter.notifyDataSetChanged();
        shadown(shadow_2, R.color.white, R.color.white, 8, 5);
    }

    @Override
    public void showTaskList(List<TaskListBean> list) {
        // Builds a new popup on each call. checkInSuccess and seeVideoAwardSuccess request
        // taskList again, so the popup reappears with updated statuses.
        new MoreGoldPopWindow.Build(getContext(), list)
                .setOnItemListener(new MoreGoldPopWindow.OnItemListener() {
                    @Override
                    public void sign(TaskListBean item) {
                        // A status of 2 stops the action with a toast and sends no request; the
                        // same check guards the video, account and group tasks.
                        if (item.getStatus() == 2) {
                            ToastUtils.showToast(getResources().getString(R.string.mine_text17));
                            return;
                        }
                        //签到
                        loadingDialog = createLoadingDialog();
                        mPresenter.checkIn(getAppToken());
                    }

                    @Override
                    public void seeVideo(TaskListBean item) {
                        if (item.getStatus() == 2) {
                            ToastUtils.showToast(getResources().getString(R.string.mine_text18));
                            return;
                        }
                        // AppUtils.getVideoType picks the ad path. Type 2 uses GdtADUtils and
                        // claims reward type 4 on completion or click. Type 3 uses BaiduAdUtils
                        // and claims reward type 3. Type 1 and the default use AdUtils with an
                        // empty callback, so that path sends no reward request from here.
                        int videoType = AppUtils.getVideoType();
                        switch (videoType) {
                            case 1:
                                AdUtils.initRewardVideoAd2(getActivity(), () -> {

                                });
                                break;
                            case 2:
                                MobclickAgent.onEvent(getActivity(), "cash_jg_everyday_video");
                                loadingDialog = createLoadingDialog();
                                // The loading dialog is shown directly rather than through the
                                // presenter, and either ad callback below dismisses it before
                                // claiming the reward.
                                loadingDialog.showLoadingDialog();
                                GdtADUtils.requestRewardAd(getActivity(), new RewardVideoTwoLisener() {
                                    @Override
                                    public void playCompletion() {
                                        loadingDialog.dismissLoadingDialog();
                                        mPresenter.seeVideoAward(getAppToken(), 4);
                                    }

                                    @Override
                                    public void onADClick() {
                                        loadingDialog.dismissLoadingDialog();
                                        mPresenter.seeVideoAward(getAppToken(), 4);
                                    }
                                });
                                break;
                            case 3:
                                BaiduAdUtils.initRewardVideoAd(getActivity(), () -> {
                                    mPresenter.seeVideoAward(getAppToken(), 3);
                                });
                                break;
                            default:
                                AdUtils.initRewardVideoAd2(getActivity(), () -> {

                                });
                                break;
                        }
                    }

                    @Override
                    public void officialAccount(TaskListBean item) {
                        if (item.getStatus() == 2) {
                            ToastUtils.showToast(getResources().getString(R.string.mine_text18));
                            return;
                        }
                        MobclickAgent.onEvent(getActivity(), "cash_jg_follow_wxgzh");
                        // Shows the account text in a copy popup; copying is handed to
                        // TextViewUtils.copy.
                        new CopyNoPublicPopupWindow.Build(getContext())
                                .setContent(getResources().getString(R.string.isattention_wuxiantao2))
                                .setOnCopyListener(TextViewUtils::copy).builder().showPopupWindow();

                    }

                    @Override
                    public void additiveGroup(TaskListBean item) {
                        if (item.getStatus() == 2) {
                            ToastUtils.showToast(getResources().getString(R.string.mine_text18));
                            return;
                        }
                        MobclickAgent.onEvent(getActivity(), "cash_jg_join_group");
                        showOfficialWindow(item.getImg_url());

                    }

                    @Override
                    public void goToGame() {
                        MobclickAgent.onEvent(getActivity(), "cash_jg_regist_game");
                    }

                    @Override
                    public void goToInvateFriend() {
                        MobclickAgent.onEvent(getActivity(), "cash_jg_invite_frienfs");
                        $startActivity(MyFriendsActivity.class);
                    }

                    @Override
                    public void search() {
                        $startActivity(SearchActivity.class);
                    }
                }).builder().showPopupWindow();
    }

    @Override
    public void checkInSuccess() {
        MobclickAgent.onEvent(getContext(), "event_gold_sign_task");
        //签到成功
        mPresenter.myMoneyCash(getAppToken());
        // Asks for the task list again, which reopens the task popup with the check-in marked by
        // its new status.
        mPresenter.taskList(getAppToken());
    }

    //打开定时红包
    @Override
    public void openTimeAwardSuccess(OpenTimeAwardBean bean) {
        MobclickAgent.onEvent(getContext(), "event_opent_open_numredpacet");
        mPresenter.myMoneyCash(getAppToken());
        // Refreshes money first, then shows the reward amount from the bean as text in a popup.
        new TimesRewardPopWindow.Build(getContext(), bean.getMoney() + "").builder().showPopupWindow2();
    }

    @Override
    public void seeVideoAwardSuccess() {
        //看视频领取奖励成功
        mPresenter.myMoneyCash(getAppToken());
        // Like checkInSuccess, refreshes money and reopens the task popup so the video task's new
        // status is visible.
        mPresenter.taskList(getAppToken());
    }


    @Override
    public void showQqGroupBean(QqGroupBean bean) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread. Only the exact message invate_success triggers a money
        // refresh; empty or other messages are ignored.
        if (!TextUtils.isEmpty(event.getMessage())) {
            if (event.getMessage().equals("invate_success")) {
                mPresenter.myMoneyCash(getAppToken());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RuleD_Bean event) {
        // Any posted RuleD_Bean shows the rule dialog; the event's contents are not read.
        ruleDialog.show();
    }

    // Shadow styling is disabled on this page
    protected void shadown(View view, int colorRes, int shadowColorRes, int radius, int offset) {
    }
}
