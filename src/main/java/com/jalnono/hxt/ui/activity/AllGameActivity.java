/*
 * Hosts the app's main screen: a four-page pager switched by a bottom RadioGroup, plus the startup
 * chain of presenter requests whose results come back through showdata, callBack and the
 * view-contract methods. A user with no login token is sent to the login screen before anything
 * else is built. onResume waits two seconds and then asks whether the user is a new role; the
 * first positive answer triggers the notice request and the notification-permission reward flow in
 * setData. BaseApplication's goset state links the visit to system settings with the reward check
 * on the next qualifying pass. EventBus events and broadcast receivers registered in initView are
 * released in onDestroy.
 */
package com.jalnono.hxt.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.viewpager.FragementAdapter;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ADDataDestroyBean;
import com.jalnono.hxt.bean.AdsToCoinBean;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.JpushBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NewNoticeBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.broadcast.LoginBroadcastReceiver;
import com.jalnono.hxt.broadcast.NetWorkTimeOutReceiver;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.listener.PermissionListener;
import com.jalnono.hxt.mvp.contract.MenuContract;
import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.sdk.JpushManager;
import com.jalnono.hxt.ui.custom.radiobutton.SiteImgRadioButton;
import com.jalnono.hxt.ui.custom.webview.NewShare;
import com.jalnono.hxt.ui.dialog.DownloadDialog;
import com.jalnono.hxt.ui.dialog.GoSetDialog;
import com.jalnono.hxt.ui.dialog.PlayWarldDialog;
import com.jalnono.hxt.ui.dialog.SetMoneyDialog;
import com.jalnono.hxt.ui.dialog.TestDialog;
import com.jalnono.hxt.ui.fragment.MetaUniverseFragment;
import com.jalnono.hxt.ui.fragment.NewFenhongFragment;
import com.jalnono.hxt.ui.fragment.dg.EasyViewPager;
import com.jalnono.hxt.ui.fragment.main.MyDepositFragmentTwo;
import com.jalnono.hxt.ui.fragment.main.PlayGameFragment_Version004;
import com.jalnono.hxt.ui.fragment.main.PromFragment002;
import com.jalnono.hxt.ui.hxt.bean.PhoneData;
import com.jalnono.hxt.ui.hxt.diui.PhoneBDialog;
import com.jalnono.hxt.ui.popupwindow.NoticePopupWindow;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.NotificationUtil;
import com.jalnono.hxt.utils.RxNext;
import com.jalnono.hxt.utils.RxtimeUtil;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Main screen: a four-page ViewPager driven by the bottom RadioGroup, plus the startup flows for
 * notices, the notification-permission reward prompt, push-open reporting and ad popups. Without a
 * login token it only redirects to login.
 */
@ContentView(R.layout.allgameactivity)
public class AllGameActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements AllView, RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {
    /* 按两次返回键退出程序 */
    private boolean isExit = false;
    /**
     * Starts as "0" and is never reassigned in this class, so getPersonalInfoSuccess always stores
     * the profile fields.
     */
    private String type = "0";
    private SetMoneyDialog setMoneyDialog;
    /**
     * Receives only the delayed empty message posted by onKeyDown; any message reopens the
     * two-press exit window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            isExit = false;
        }
    };
    @ViewInject(R.id.main_menu_radiogroup)
    RadioGroup main_menu_radiogroup;
    @ViewInject(R.id.menu_tab_play_game)
    SiteImgRadioButton menu_tab_play_game;
    @ViewInject(R.id.viewpager_star_main)
    EasyViewPager viewPager;
    @ViewInject(R.id.menu_tab_prom)
    SiteImgRadioButton menu_tab_prom;
    @ViewInject(R.id.yyz)
    SiteImgRadioButton yyz;
    @ViewInject(R.id.menu_tab_my_deposit)
    public SiteImgRadioButton menu_tab_my_deposit;
    @ViewInject(R.id.menu_tab_taobao)
    public SiteImgRadioButton menu_tab_taobao;
    @ViewInject(R.id.menu_tab_high_area_checked_img)
    ImageView menu_tab_high_area_checked_img;
    private FragmentManager mManager;
    private PlayGameFragment_Version004 mPlayGameFragment;
    private GoSetDialog goSetDialog;
    private MyDepositFragmentTwo mMyDepositFragment;
    private PromFragment002 mPromFragment;
    private NewFenhongFragment yuanShequFragment;
    private LoginBroadcastReceiver receiver;
    private NetWorkTimeOutReceiver netWorkReceiver; // 接受网络状态变化广播接收者
    /**
     * The latest native ad pushed over EventBus; setData resumes it, and ADDataDestroyBean or
     * onDestroy drops it.
     */
    private NativeUnifiedADData ad_data;
    private DownloadDialog downloadDialog;
    private PhoneBDialog information_complementDialog;

    /**
     * Built by gameVideoPopup on the application's current context; the native-ad event handler
     * only shows ads while this is non-null.
     */
    PlayWarldDialog playWarldDialog;

    private TestDialog testDialog;

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("wocoanima", "--->001");
        // The 2000 ms delay defers the new-role check. Its result returns through this activity's
        // callBack under the "news_isNewRole" tag.
        RxtimeUtil.timer(2000, new RxNext() {
            @Override
            public void next(Object o) {
                UtilsDataManager.getInstance().news_isNewRole(AllGameActivity.this, "news_isNewRole", getAppToken());
            }
        });

        userInfo();

    }

    /**
     * Fetches the personal profile only when a token exists, so a resume without a login sends no
     * request. The result reaches phoneBangding.
     */
    private void userInfo() {
        if(getAppToken()!=null&&getAppToken().length()>0){
        //个人信息
            UtilsDataManager.getInstance().user_personal(new AllView() {
                @Override
                public void callBack(Object data, String tag) {

                    phoneBangding((PhoneData) data);
                }
            }, "", getAppToken());

        }
    }

    /**
     * Opens the phone-binding dialog whenever the profile has no phone, null or empty. It relies
     * on initView having created the dialog, which happens only once a token exists.
     */
    private void phoneBangding(PhoneData data) {
        if (data.getData().getPhone()==null||data.getData().getPhone().length()==0){
            information_complementDialog.show(getAppToken());
        }

    }

    @Override
    public void callBack(Object data, String tag) {
        // Handles only the "news_isNewRole" tag; other tags are ignored.
        switch (tag) {
            case "news_isNewRole":
                // is_new_role arrives as a string and is parsed to int, so a non-numeric value
                // throws here. For example "1" gives 1 and passes the check, while "0" stops the
                // flow.
                int pp = Integer.parseInt(((NewNoticeBean) data).getData().getIs_new_role());
                // mcount goes from 0 to 1 the first time this passes, so later resumes of the same
                // activity never repeat the notice and setData.
                if (pp > 0&&mcount==0) {
                    if (mPresenter!=null){
                        Log.i("warld","---> "+mcount);
                        mcount=1;
                        mPresenter.notice(getAppToken());
                        Log.i("wocoanima", "--->002");
                        setData();
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses between two reward prompts from the notification permission. If notifications are
     * off, it resets the goset state and requests personal info, and showdata may then offer the
     * go-to-settings dialog. If they are on and the state is 1, meaning the user went to settings
     * through go_setUi, it requests the one-time money unless mm_bean shows is_one is no longer
     * "0".
     */
    public void setData() {
        JpushManager.setBadgeNumber(this);
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // Resetting the state to 0 before each request lets a single trip to settings produce
            // at most one money request.
            BaseApplication.getInstance().setGosetState(0);
            mPresenter.getPersonalInfo_one(getAppToken());
        } else {

            if (BaseApplication.getInstance().getGosetstate() == 1) {
                // mm_bean is only filled by a getPersonalInfo_one reply, so null here means the
                // first-time status is unknown and the money is requested anyway.
                if (mm_bean == null) {
                    BaseApplication.getInstance().setGosetState(0);
                    mPresenter.getOneMoney(getAppToken());
                } else {
                    if (mm_bean.getIs_one().equals("0")) {
                        BaseApplication.getInstance().setGosetState(0);
                        mPresenter.getOneMoney(getAppToken());
                    }
                }

            }
        }

        // Resumes the stored native ad, if any, whenever this flow runs.
        if (ad_data != null) {
            ad_data.resume();
        }

    }

    @Override
    protected void onDestroy() {
        //清掉粘性事件
        EventBus.getDefault().removeAllStickyEvents();
        //移除注册
        EventBus.getDefault().unregister(this);
        AlibcTradeSDK.destory();

        // The receivers are null when initView returned early without a token, so these checks
        // avoid unregistering receivers that were never registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        // The stop-app report is sent only for a logged-in user, matching the onStartApp call made
        // in initView.
        if (!isEmpty(getAppToken())) {
            mPresenter.onStopApp(getAppToken());
        }
        ad_data = null;


        playWarldDialog = null;
        // Disposes any running download subscription held by the presenter so it stops feeding
        // this activity after destroy.
        if(mPresenter.downDisposable!=null){
            mPresenter.downDisposable.dispose();
        }
        super.onDestroy();
    }

    int count = 0;
     int mcount=0;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // With no token nothing else is set up. Receivers, EventBus registration and fragments are
        // all skipped, and onDestroy's null checks account for this.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
            return;
        }

        // Created before the first userInfo call, which is where phoneBangding may show it.
        information_complementDialog=new PhoneBDialog(this);


        BaseApplication.token = getAppToken();
        Log.i("macaddres", "token loaded");
        if (!TextUtils.isEmpty("rufeng")) {
            mPresenter.userChannel(getAppToken(), "rufeng");
        }

        mPresenter.initBugly(this);
        JpushManager.setAliasAndTags(this, getAppToken());
        //注册自己
        EventBus.getDefault().register(this);
        setOnClikListener(menu_tab_high_area_checked_img);

        setStatusBar();
        mPresenter.onStartApp(getAppToken());


        // The login receiver listens for the custom login action. The network receiver listens for
        // Wi-Fi state, network state and connectivity changes; both are unregistered in onDestroy.
        receiver = new LoginBroadcastReceiver();
        IntentFilter filte = new IntentFilter();
        filte.addAction("com.wuxiantao.receiver.login");
        netWorkReceiver = new NetWorkTimeOutReceiver();
        IntentFilter filtertimeOut = new IntentFilter();
        filtertimeOut.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filtertimeOut.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filtertimeOut.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(receiver, filte);
        registerReceiver(netWorkReceiver, filtertimeOut);

        mManager = getSupportFragmentManager();
        // 给RadioGroup添加点击事件
        main_menu_radiogroup.setOnCheckedChangeListener(this);
        initFragment();

        goSetDialog = new GoSetDialog(this, this);
        setMoneyDialog = new SetMoneyDialog(this, this);
        // 推送通知被点开时上报

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("JMessageExtra")) {
            String ssss = getIntent().getExtras().getString("JMessageExtra");
            JpushBean bean = new Gson().fromJson(ssss, JpushBean.class);
            JpushManager.reportNotificationOpened(this, bean.getMsg_id() + "", (byte) bean.getRom_type());
            Log.i("macaddres", ssss);


        } else if (getIntent() != null && getIntent().getData() != null) {
            String ssss = getIntent().getData().toString();
            Log.i("macaddres", "nodata---> worinima huawei main" + ssss);
            JpushBean bean1 = new Gson().fromJson(ssss, JpushBean.class);
            JpushManager.reportNotificationOpened(this, bean1.getMsg_id() + "", (byte) bean1.getRom_type());
        } else {
            Log.i("macaddres", "nodata--->");
        }

        // The notice result returns to showdata under "noticeSuccess", which shows a popup when
        // the content is not empty.
        mPresenter.notice(getAppToken());

        userInfo();
    }


    /**
     * The ad side signals it is finished; both the ad and its dialog are dropped, so later ad
     * events are not shown until gameVideoPopup builds a new dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ADDataDestroyBean bean) {
        ad_data = null;
        playWarldDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NativeUnifiedADData ad) {

        ad_data = ad;


        String titl = "";
        String descString = "";
        String imgUrl = "";
        String iconUrl = "";
        int dataType = (ad_data.getAdPatternType());
        // 3: 三图广告, 1: 双图双文, 4: 单图双文
        if (dataType == 3) {
            List<String> imgUrlList = ad_data.getImgList();


            String imgUrl1 = imgUrlList.get(0);// 多图广告取第一张作为预览图
            String imgUrl2 = imgUrlList.get(1);
            String imgUrl3 = imgUrlList.get(2);

            if (playWarldDialog != null) {
                playWarldDialog.show(ad_data, imgUrl1);
            }
        } else if (dataType == 1) {
            titl = ad_data.getTitle();
            descString = ad_data.getDesc();
            iconUrl = ad_data.getIconUrl();
            imgUrl = ad_data.getImgUrl();

            if (playWarldDialog != null) {
                playWarldDialog.show(ad_data, imgUrl);
            }


        } else if (dataType == 4) {
            imgUrl = ad_data.getImgUrl();
            if (playWarldDialog != null) {
                playWarldDialog.show(ad_data, imgUrl);
            }
        }
    }


    FragementAdapter adapter;

    ArrayList<Fragment> lists = new ArrayList<>();

    /**
     * Page order fixes the indexes that onCheckedChanged and widgetClick pass to changeFragment.
     * The third page has no field, so nothing refreshes it directly.
     */
    private void initFragment() {
        mPlayGameFragment = new PlayGameFragment_Version004();
        lists.add(mPlayGameFragment);
        yuanShequFragment = new NewFenhongFragment();
        lists.add(yuanShequFragment);
        lists.add(new MetaUniverseFragment());
        mPromFragment = new PromFragment002();
        lists.add(mPromFragment);
        adapter = new FragementAdapter(getSupportFragmentManager(), lists);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every fragment stays alive while switching.
        viewPager.setOffscreenPageLimit(lists.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Page 0 holds mPlayGameFragment, page 1 yuanShequFragment, page 2 the 元宇宙 page and
        // page 3 mPromFragment.
        viewPager.setCurrentItem(0);
        // The dark status-bar theme is set for the first page here; every tab switch in
        // onCheckedChanged then turns it off.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }



    @Override
    protected void widgetClick(int v) {

        switch (v) {
            // Moves to page 1 and checks menu_tab_play_game. If that button was not already
            // checked, onCheckedChanged runs as well and refreshes yuanShequFragment.
            case R.id.menu_tab_high_area_checked_img:
                changeFragment(1, null);
                menu_tab_play_game.setChecked(true);
                break;

        }
    }

    @Override
    protected MenuPresenter CreatePresenter() {
        Log.i("wocoanima", "--->003");
        return new MenuPresenter();
    }

    @Override
    public void onStartAppSuccess(String message) {
        // Once the start-app report succeeds, the profile is fetched and its fields are saved in
        // getPersonalInfoSuccess.
        mPresenter.getPersonalInfo(getAppToken());
    }

    /**
     * 处理RadioGroup的点击事件
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button IDs do not follow the page order by name. menu_tab_my_deposit opens page 0,
        // menu_tab_play_game page 1, yyz page 2 and menu_tab_prom page 3. The null checks return
        // before switching when a fragment was never created, which happens when initView exited
        // without a token.
        switch (checkedId) {

            case R.id.menu_tab_my_deposit:
                if (mPlayGameFragment == null) {
                    return;
                }
                changeFragment(0, null);
                mPlayGameFragment.refreshData();
                StatusBarUtil.setStatusBarDarkTheme(AllGameActivity.this, false);
                break;

            case R.id.menu_tab_play_game:
                if (yuanShequFragment == null) {
                    return;
                }
                changeFragment(1, null);
                yuanShequFragment.datarefresh();
                StatusBarUtil.setStatusBarDarkTheme(AllGameActivity.this, false);
                break;
            case R.id.yyz:
                if (yuanShequFragment == null) {
                    return;
                }
                changeFragment(2, null);
                // The yyz tab shows page 2 but refreshes yuanShequFragment, which lives on page 1.
                yuanShequFragment.datarefresh();
                StatusBarUtil.setStatusBarDarkTheme(AllGameActivity.this, false);
                break;


            case R.id.menu_tab_prom:
                if (mPromFragment == null) {
                    return;
                }
                changeFragment(3, null);
                mPromFragment.refreshData();
                StatusBarUtil.setStatusBarDarkTheme(AllGameActivity.this, false);


                break;

            default:
                break;
        }

    }


    private void hideFragments() {
    }

    private void hideFragments(Fragment fragment) {
    }

    /**
     * Only the position is used; the bundle is ignored and the pager switches page without
     * animation control.
     */
    public void changeFragment(int position, Bundle bundle) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 再点一次退出
     *
     * @param keyCode 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the download dialog is showing, back is consumed and returns true, so it cannot
        // start the exit sequence. Otherwise it returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (downloadDialog == null || !downloadDialog.isShowing()) {

                if (!isExit) {
                    isExit = true;
                    ToastUtils.info(getResources().getString(R.string.drop_out_app));

                    mHandler.sendEmptyMessageDelayed(0, 2000);
                } else if (event.getRepeatCount() == 0) {
                    finish();
                    BaseApplication.getInstance().exitApp();
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStopAppSuccess(String message) {

    }

    @Override
    public void onStopAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void getPersonalInfoSuccess(PersonalInfoBean bean) {

        if (type.equals("0")) {
            // is_taobao is stored as a boolean that is true only when the server value is 1.
            saveUserInfo("is_taobao", (bean.getIs_taobao() == 1) ? true : false);
            saveUserInfo("wechat_no", bean.getWechat());
            saveUserInfo("game_account", bean.getAccountname());
            saveUserInfo("headImg", bean.getHeadimg());
            saveUserInfo("my_gold_count", bean.getGold());
            saveUserInfo("game_link_commodity_details", bean.getGamewebsite());
        }

    }

    @Override
    public void getPersonalInfoFailure(String message) {
        showOnlyConfirmDialog(message);
    }


    /**
     * 广告
     */
    @Override
    public void gameVideoPopup(GameVideoPopupBean bean) {
        //所需领取次数和领取的次数
        if (bean == null) {
            return;
        }
        // Nothing is shown when both the required count and the claimed count are zero.
        if (bean.getCount() == 0 && bean.getNum() == 0) {
            return;
        }

        playWarldDialog = null;
        // Always builds a fresh dialog on the application's current context, replacing any
        // previous one. It then starts the reward-video ad whose native data may arrive later
        // through onMessageEvent.
        playWarldDialog = new PlayWarldDialog(BaseApplication.getInstance().get_curentContent());
        playWarldDialog.show(bean);
        GdtADUtils.initRewardVideoAd(this);

    }

    PersonalInfoBean mm_bean;

    @Override
    public void showdata(Object data, String tag) {
        // showdata dispatches presenter replies by tag. After the money dialog is shown, personal
        // info is fetched again so mm_bean reflects the new first-time status.
        if (tag.equals("getOneMoney")) {
//          金额首页弹框
            MenuPresenter.GetOneMoney bean = (MenuPresenter.GetOneMoney) data;
            setMoneyDialog.show(bean.getMoney());
            mPresenter.getPersonalInfo_one(getAppToken());

        } else if (tag.equals("getPersonalInfo_one")) {
            // The go-to-settings dialog is offered only while notifications are still off and
            // is_one is "0". mm_bean is updated only on this path.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                mm_bean = (PersonalInfoBean) data;
                if (mm_bean.getIs_one().equals("0")) {
                    goSetDialog.show(mm_bean.getOne_money());

                }
            }


        } else if (tag.equals("go_setUi")) {

            // Setting the state to 1 before opening settings makes the next setData pass, with
            // notifications on, request the one-time money.
            BaseApplication.getInstance().setGosetState(1);
            Go_setUi();
        }else if (tag.equals("noticeSuccess")){
            String content = (String) data;
            if (content == null || content.length() == 0) return;
            // The popup is posted 100 ms later on a new Handler, and its close callback does
            // nothing.
            new Handler().postDelayed(() -> new NoticePopupWindow(new NoticePopupWindow.Build(this)
                    .setContent(content), () -> {

            }).showPopupWindow(), 100);
        }

    }

    public void Go_setUi() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            //8.0及以后版本使用这两个extra.  >=API 26
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            } else {//8.0以前使用这两个extra
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean bean) {

    }

    @Override
    public void showDownloadProrgessView(int progress) {
        // Creates the dialog on the first progress update and reuses it afterwards.
        if (null == downloadDialog) downloadDialog = new DownloadDialog(this);
        downloadDialog.showProgress(progress);
    }

    @Override
    public void downloadApkFailure() {
        // Expects showDownloadProrgessView to have created the dialog, since this dismisses it
        // without a null check.
        downloadDialog.dismiss();
    }

    @Override
    public void downloadApkFinished() {
        downloadDialog.dismiss();
    }

    @Override
    public void onStartAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdsToCoinBean bean) {
        // The popup request is made only when the application has a current context, because
        // gameVideoPopup builds its dialog on that context.
        if (BaseApplication.getInstance().get_curentContent() != null) {
            mPresenter.gameVideoPopup(getAppToken());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (!TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("goto_mycenter")) {
            menu_tab_my_deposit.setChecked(true);
        } else if (event.getType() == 2000) {

            String action = event.getMessage();
            int a = -1;
            // Maps the action string to a code: "1" gives 0, "2" gives 1 and "3" gives 2. Any
            // other string keeps -1 and leads to no action.
            switch (action) {
                case "1":  //单个充值 处理完当没跳转所以就写一样
                    a = 0;

                    break;
                case "2": //分享
                    a = 1;

                    break;
                case "3": //消息
                    a = 2;

                    break;
            }

            switch (a) {
                case 0:  //单个充值 处理完当没跳转所以就写一样
                    break;
                case 1: //分享
                    // Skips the launch when the share screen is already on top, so a repeated
                    // event does not stack a second copy.
                    if (!NotificationUtil.isActivityTop(ShareThemActivity.class, mContext)) {
                        $startActivity(ShareThemActivity.class);
                    }
                    break;

                case 2: //消息
                    if (!NotificationUtil.isActivityTop(H5GameActivity.class, mContext)) {
                        Log.d("处理跳转消息", "yy");
                        $startActivity(H5GameActivity.class);
                    }
                    break;

            }

        } else if (event.getType() == 3000) {
            mPresenter.storeToken(getAppToken(), event.getMessage());

        }
    }

    /**
     * Requests external storage read and write and coarse location; a denial shows an "error"
     * toast and success only logs the value returned by getMini.
     */
    public void phoneGetMini() {
        String[] premission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
        requestPermission(premission, new PermissionListener() {
            @Override
            public void permissionFailing(String[] permiss) {
                ToastUtils.info("error");
            }

            @Override
            public void permissinSucceed() {
                Log.i("android_id", "---> " + BaseApplication.getInstance().getMini());
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventRedBag(NewShare newShare) {
        if (newShare == null) return;


    }
}
