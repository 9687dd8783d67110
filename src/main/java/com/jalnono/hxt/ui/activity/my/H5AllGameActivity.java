/*
 * Hosts an HTML5 game in a full-screen web view and connects it to native rewarded-video ads,
 * share screens, in-game payments and a side panel of game tasks. The page asks for these through
 * EventBus events that carry JSON messages. The presenter parses each message into requestMap.
 * Each result goes back to the page by loading a callCocosMethod javascript URL, built by the
 * presenter from a type code, orderID, a status, a message and requestMap. Payments flow from a
 * charge request through onWeChatPay or onAliPay and PayManager to the PayListener callbacks, so
 * requestMap and orderID must still describe the same request when a callback arrives. The
 * activity registers with EventBus and PayListener in initView and removes itself in onDestroy.
 */
package com.jalnono.hxt.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.AdsPlay;
import com.jalnono.hxt.R;
import com.jalnono.hxt.ad.splash.listener.SplashAdListener;
import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.adapter.recview.main.GameTaskCommonRecyViewAdapter;
import com.jalnono.hxt.adapter.recview.main.GameTaskSepecRecyViewAdapter;
import com.jalnono.hxt.bean.AdsToCoinBean;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.GameInfo;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NativeDownd;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.SepecialTaskBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.event.GameEvent;
import com.jalnono.hxt.event.GameShareResultEvent;
import com.jalnono.hxt.event.GoToActivityEvent;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.event.NativeAdEvent;
import com.jalnono.hxt.event.RedpacktEvent;
import com.jalnono.hxt.event.ShareEvent;
import com.jalnono.hxt.event.VideoOrShareEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.listener.OnDragTouchListener;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.contract.H5AllGameContract;
import com.jalnono.hxt.mvp.presenter.H5AllGamePresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.pay.PayListener;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.ui.activity.BalanceWithdrawActivity2;
import com.jalnono.hxt.ui.activity.SelectedFruitActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.bonus.MineBalanceActivity;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.custom.webview.GameWebViewClient;
import com.jalnono.hxt.ui.custom.webview.ScrollWebView;
import com.jalnono.hxt.ui.custom.webview.base.BaseWebChromeClient;
import com.jalnono.hxt.ui.dialog.CoinNoDialog;
import com.jalnono.hxt.ui.dialog.KsAdNoDialog;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.dialog.NumNoDialog;
import com.jalnono.hxt.ui.dialog.NumTenNoDialog;
import com.jalnono.hxt.ui.dialog.RedOpenDialog;
import com.jalnono.hxt.ui.popupwindow.GameTaskPopwindow;
import com.jalnono.hxt.ui.popupwindow.OrderPayModePopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.GoldXiaohaoPopWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_h5allgame)
public class H5AllGameActivity extends MvpActivity<H5AllGamePresenter,H5AllGameContract> implements H5AllGameContract, AllContract.AllView {

    @ViewInject(R.id.h5_game_web_view)
    ScrollWebView h5_game_web_view;
    @ViewInject(R.id.h5_game_progressbar)
    ProgressBar h5_game_progressbar;
    @ViewInject(R.id.rt_right)
    RelativeLayout rt_right;
    @ViewInject(R.id.cash_iv_duihuan)
    ImageView cash_iv_duihuan;
    @ViewInject(R.id.lt_chuanggui_task)
    LinearLayout lt_chuanggui_task;
    @ViewInject(R.id.lt_chengjiu_task)
    LinearLayout lt_chengjiu_task;
    @ViewInject(R.id.rv_one)
    RecyclerView rv_one;
    @ViewInject(R.id.rv_two)
    RecyclerView rv_two;
    @ViewInject(R.id.iv_exit_game)
    ImageView iv_exit_game;
    @ViewInject(R.id.view_one)
    View view_one;
    @ViewInject(R.id.view_two)
    View view_two;

    @ViewInject(R.id.cp_view)
    FrameLayout cp_view;
    @ViewInject(R.id.cp_view1)
    ImageView cp_view1;
    @ViewInject(R.id.drawer_layout)
    RelativeLayout drawer_layout;
    @ViewInject(R.id.navigation_view)
    LinearLayout navigation_view;

    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.tv_headerName)
    TextView tv_headerName;
    @ViewInject(R.id.iv_duihuan)
    ImageView iv_duihuan;
    @ViewInject(R.id.tv_gold_num)
    TextView tv_gold_num;
    @ViewInject(R.id.tv_gameAreaAndLeave)
    TextView tv_gameAreaAndLeave;

    @ViewInject(R.id.cash_view)
    LinearLayout cash_view;
    @ViewInject(R.id.coin_view)
    LinearLayout coin_view;
    @ViewInject(R.id.cash_tv_gold_num)
    TextView cash_tv_gold_num;
    @ViewInject(R.id.iv_draggable_goldnum)
    ImageView iv_draggable_goldnum;
    @ViewInject(R.id.iv_baoxiang)
    ImageView iv_baoxiang;


    private KsAdNoDialog ksAdNoDialog;
    /**
     * Read from the "game_id" extra with default 1, sent as a string with task and charge
     * requests; the value 3 sends pay success through checkOrderStatus instead of an immediate
     * reply.
     */
    private int gameID;
    /**
     * Read from the "GAME_TYPE" extra: "1" shows the cash view, "0" shows the coin view and a
     * splash ad. It is dereferenced with equals in initView and onDestroy, so the extra must be
     * present.
     */
    private String game_type;
    private GameTaskCommonRecyViewAdapter mAdapter_one;
    private GameTaskSepecRecyViewAdapter mAdapter_two;
    /**
     * Backing list handed to mAdapter_one; it is cleared and refilled in place so the adapter
     * keeps holding the same instance.
     */
    private List<CommonTaskListBean.TaskBean> mData_one = new ArrayList<>();
    private List<SepecialTaskBean.TaskBean> mData_two = new ArrayList<>();
    private String gameUrl;
    /**
     * Latest balance from showMyMoneyCash; stays null until the first reply, and the red packet
     * click refetches instead of acting while it is null.
     */
    private MyMoneyCashBean info;
    /**
     * 1 selects the chrome client that drives the progress bar; any other value hides the bar and
     * installs GameWebViewClient.
     */
    private int is_show_progress;
    private int isFirstTixain;
    private BlanceBean infoBlance;
    /**
     * Count of confirmed gold openings, stored as a float string under "newuser_getgold_count";
     * once it exceeds 10 the confirmation popup is skipped.
     */
    private String showCount;
    private RedOpenDialog redOpenDialog;
    private NumNoDialog numNoDialog;
    private NumTenNoDialog numTenNoDialog;
    private CoinNoDialog coinNoDialog;
    private LoadingDialog loadingDialog;
    /**
     * Latest common task reply; its video and share weights decide between a video ad and a share
     * screen, and it must be loaded before the treasure box is tapped.
     */
    private CommonTaskListBean commonTaskinfo;
    /**
     * 0 means the box reward uses a video ad, anything else a share. It defaults to 0 and keeps
     * its last value when the video weight is empty.
     */
    private int videoType;
    /**
     * True while a treasure box reward is in progress; it stops share results from being forwarded
     * to the game. Game share and video events and onFailure clear it.
     */
    private boolean isOpenBox;
    @Override
    protected H5AllGamePresenter CreatePresenter() {
        return new H5AllGamePresenter();
    }
    /**
     * Builds a fresh dialog each time; the red packet flow replaces loadingDialog with a new one
     * before every openPackageNew request.
     */
    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(this).build();
    }
    /**
     * Raw JSON of the last charge event, reported to analytics when a payment succeeds.
     */
    private String chargeJson;
    private Animation openAnimation;
    @Override
    protected void initView(Bundle savedInstanceState) {
        ksAdNoDialog =new KsAdNoDialog(this);
        setOnClikListener(iv_duihuan,lt_chuanggui_task,lt_chengjiu_task,iv_exit_game,rt_right,iv_baoxiang,cash_iv_duihuan);
        EventBus.getDefault().register(this);
        // Full screen with the screen kept on, so the game is not dimmed or interrupted by the
        // status bar while playing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startLoadGame();
        loadingDialog=createLoadingDialog();
        numNoDialog=new NumNoDialog(this);
        numTenNoDialog=new NumTenNoDialog(this);
        coinNoDialog=new CoinNoDialog(this);
        redOpenDialog=new RedOpenDialog(this,this);
        if(game_type.equals("1")){
            cash_view.setVisibility(View.VISIBLE);
            coin_view.setVisibility(View.GONE);
            mPresenter.myMoneyCash(getAppToken());
        }else if(game_type.equals("0")){
            cash_view.setVisibility(View.GONE);
            coin_view.setVisibility(View.VISIBLE);
            mPresenter.myMoneyCash(getAppToken());
            // The coin variant overlays a splash ad in cp_view, and the listener hides that
            // container once the ad flow finishes.
            AdUtils.initSplashAd(this,cp_view,cp_view1,new SplashAdListener.LoadAdListener(){
                @Override
                public void onGoToMenuActivity() {
                    cp_view.setVisibility(View.GONE);
                }
            });
        }
        // Both task lists are requested with the numeric id as a string; replies land in
        // showCommonTaskList and showSepecialTask.
        mPresenter.commonTaskList(getAppToken(),""+gameID);
        mPresenter.sepecialTask(getAppToken(),""+gameID);
        rv_one.setLayoutManager(new LinearLayoutManager(this));
        rv_two.setLayoutManager(new LinearLayoutManager(this));
        mAdapter_one = new GameTaskCommonRecyViewAdapter(this, mData_one);
        mAdapter_two = new GameTaskSepecRecyViewAdapter(this, mData_two);

        // Tapping a common task claims that row's award by its id; getCommonTaskAwardSuccess then
        // refreshes the balance and both lists.
        mAdapter_one.setOnBaseViewClickListener(pos -> mPresenter.getCommonTaskAward(getAppToken(),""+mData_one.get(pos).getId()));
        // Special tasks grant nothing on tap. Status 2 shows a message that the coins were already
        // issued automatically; any other status says the task is not finished yet.
        mAdapter_two.setOnBaseViewClickListener(pos -> {
            String msg;
            if(mData_two.get(pos).getStatus()==2){
                msg="金币已自动发放,可在金币明细中查询记录";
            }else {
                msg="任务未完成，请继续努力";
            }
            showOnlyConfirmDialog(msg);
        });

        rv_one.setAdapter(mAdapter_one);
        rv_two.setAdapter(mAdapter_two);
        // The draggable gold icon closes the game on a tap; a drag needs no extra handling here.
        OnDragTouchListener listener =  new OnDragTouchListener();
        listener.setOnDraggableClickListener(new OnDragTouchListener.OnDraggableClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
            @Override
            public void onDragged(View v, int rawX, int rawY) {
            }
        });
        iv_draggable_goldnum.setOnTouchListener(listener);
        // Registers for payment callbacks (onPaySuccess, onPayError, onPayCancel); onDestroy
        // removes the registration.
        PayListener.getInstance().addListener(this);
        openAnimation= AnimationUtils.loadAnimation(this, R.anim.open_red_bag);
    }
    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.cash_iv_duihuan:
                MobclickAgent.onEvent(this,"bouns_with_money_click");
                $startActivity(MineBalanceActivity.class);
                break;
            case R.id.iv_baoxiang:
                // Recomputes videoType from the latest video weight before the popup, so the popup
                // label ("video" or "share") matches the flow its confirm button starts.
                if(!TextUtils.isEmpty(commonTaskinfo.getVideo_weight())) {
                    videoType = AppUtils.getRewardType(Double.parseDouble(commonTaskinfo.getVideo_weight()));
                }
                new GameTaskPopwindow.Build(this,videoType==0?"视频":"分享").setConfirmClickListener(() -> {
                    // Set before the ad or share starts so that share results from this flow are
                    // not forwarded to the game.
                    isOpenBox=true;
                    if(videoType==0)openBoxSeeVideo();else goToShare(true);
                }).builder().showPopupWindow();
                break;
            case R.id.iv_duihuan:
                MobclickAgent.onEvent(this,"game_red_click");
                // With no balance yet, the tap only refetches it; the user has to tap again after
                // showMyMoneyCash stores the reply.
                if(info!=null) {
                    float money = Float.parseFloat(info.getNew_open_shengyu());
                    // No remaining openings: levels below 10 get a dialog with the current level
                    // and the next-level text, and level 10 and above get the ten-level dialog.
                    if (money <= 0) {
                        if (Integer.parseInt(info.getLevel()) < 10) {
                            numNoDialog.show(info.getLevel(), info.getNext_text());
                        } else {
                            numTenNoDialog.show();
                        }
                    } else {
                        if(info==null)return;
                        float new_gold = Float.parseFloat(info.getNew_gold());
                        // Fewer than 100 gold blocks the opening; for example, new_gold "80"
                        // parses to 80 and shows coinNoDialog.
                        if(new_gold<100){
                            coinNoDialog.show();
                            return;
                        }
                        showCount = getUserInfo("newuser_getgold_count");
                        // After more than 10 confirmed openings the request is sent directly
                        // without the cost popup; for example, a stored "11.0" parses to 11 and
                        // skips it.
                        if(!TextUtils.isEmpty(showCount)&&Float.parseFloat(showCount)>10){
                            loadingDialog=createLoadingDialog();
                            mPresenter.openPackageNew(getAppToken(),"openPackageNew");
                            return;
                        }
                        new GoldXiaohaoPopWindow.Build(this, info.getLimit()).setConfirmClickListener(() -> {
                            // Counter step: empty becomes "1"; "3.0" parses to 3, adds 1, and
                            // String.valueOf stores "4.0", which parses back cleanly next time.
                            if(TextUtils.isEmpty(showCount)){
                                showCount="1";
                            }else{
                                showCount=String.valueOf(Float.parseFloat(showCount)+1);
                            }
                            saveUserInfo("newuser_getgold_count",showCount);
                            loadingDialog=createLoadingDialog();
                            mPresenter.openPackageNew(getAppToken(),"openPackageNew");
                        }).builder().showPopupWindow();
                    }
                }else {
                    mPresenter.myMoneyCash(getAppToken());
                }
                break;
            case R.id.iv_exit_game:
                finish();
                break;
            case R.id.lt_chengjiu_task:
                // Shows the achievement list and its underline; INVISIBLE rather than GONE keeps
                // the other tab's underline space so the tabs do not shift.
                rv_two.setVisibility(View.VISIBLE);
                rv_one.setVisibility(View.GONE);
                view_two.setVisibility(View.VISIBLE);
                view_one.setVisibility(View.INVISIBLE);
                break;
            case R.id.lt_chuanggui_task:
                rv_one.setVisibility(View.VISIBLE);
                rv_two.setVisibility(View.GONE);
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void openBoxSeeVideo() {
        // Picks the ad network from AppUtils.getVideoType; every completion path requests the box
        // award with "gameBox", "1200", gameID and the network type.
        int video_type = AppUtils.getVideoType();
        switch (video_type) {
            case 1:
                MobclickAgent.onEvent(this, "event_game_getad_chuanshanjia");
                AdUtils.initRewardVideoAd(this, () -> {
                    MobclickAgent.onEvent(this, "event_game_ad_succcess");
                    mPresenter.seeVideoAward(getAppToken(), "gameBox", "1200", gameID, video_type);
                });
                break;
            case 2:
                MobclickAgent.onEvent(this, "event_game_getad_youlianghui");
                // Network 2 shows a loading dialog while the ad loads; the listener below
                // dismisses it in onADClick.
                loadingDialog.showLoadingDialog();
                GdtADUtils.requestRewardAd(this, new RewardVideoTwoLisener() {
                    @Override
                    public void playCompletion() {
                        MobclickAgent.onEvent(H5AllGameActivity.this, "event_game_youlianghui_success");
                        mPresenter.seeVideoAward(getAppToken(), "gameBox", "1200", gameID,video_type);
                    }
                    @Override
                    public void onADClick() {
                        loadingDialog.dismissLoadingDialog();
                    }
                });
                break;
            case 3:
                MobclickAgent.onEvent(this,"event_game_getad_baidu");
                BaiduAdUtils.initRewardVideoAd(this, () -> {
                    MobclickAgent.onEvent(this,"event_game_baidu_success");
                    mPresenter.seeVideoAward(getAppToken(), "gameBox", "1200", gameID, video_type);
                });
                break;
            default:
                MobclickAgent.onEvent(this, "event_game_getad_chuanshanjia");
                // Unknown types fall back to the network-1 ad and report type 1, without the
                // success analytics event.
                AdUtils.initRewardVideoAd(this, () -> mPresenter.seeVideoAward(getAppToken(), "gameBox", "1200", gameID,1));
                break;
        }
    }
    private void startLoadGame(){
        gameID = getIntent().getIntExtra("game_id", 1);
        game_type = getIntent().getStringExtra("GAME_TYPE");
        //是否显示progressbar(0不显示，1显示)
        is_show_progress = getIntent().getIntExtra("is_show_game_prg ress", 0);
        String game_account = getUserInfo("game_account");
        // The account is appended directly to game_url, so the URL must end where the account
        // value belongs; for example, a URL ending "?uid=" with account "abc" gives
        // "?uid=abc&app=wuxiantao".
        gameUrl = getIntent().getStringExtra("game_url")+game_account+"&app=wuxiantao";
        //友盟统计点击的是哪个游戏
        Map<String,Object> gameInfoMap = new HashMap<>();
        gameInfoMap.put("event_gameid",gameID);
        gameInfoMap.put("event_url",gameUrl);
        MobclickAgent.onEventObject(this,"event_gold_gameinto",gameInfoMap);
        // Clients are installed before loadUrl so the first page load already goes through the
        // chosen client.
        setWebClient();
        Log.e("gameurl:",gameUrl+" gameid:"+gameID);
        // With no stored game account the page is never loaded and the web view stays blank.
        if(!isEmpty(game_account))h5_game_web_view.loadUrl(gameUrl);
    }
    private void setWebClient() {
        // Only one client is installed per branch: either the chrome client with a visible
        // progress bar, or GameWebViewClient with the bar hidden.
        if(is_show_progress == 1) {
            h5_game_progressbar.setVisibility(View.VISIBLE);
            h5_game_web_view.setWebChromeClient(new BaseWebChromeClient(h5_game_progressbar));
        } else {
            h5_game_progressbar.setVisibility(View.GONE);
            GameWebViewClient gameWebViewClient = new GameWebViewClient(h5_game_progressbar, this);
            h5_game_web_view.setWebViewClient(gameWebViewClient);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the game pauses and resumes with the activity lifecycle.
        h5_game_web_view.webViewOnPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        h5_game_web_view.webViewOnResume();
    }
    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy; the coin variant then posts AdsToCoinBean
        // so other subscribers can react to leaving the game.
        PayListener.getInstance().removeListener(this);
        h5_game_web_view.webViewOnDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(redOpenDialog);
        if(game_type.equals("0"))EventBus.getDefault().post(new AdsToCoinBean());
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates the game page's history first; the default back handling runs only when
        // there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && h5_game_web_view.canGoBack()) {
            h5_game_web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventShareOrVideo(VideoOrShareEvent event){
        // Clearing isOpenBox lets the result of this game-initiated flow be forwarded to the page.
        isOpenBox=false;
        // Share wins only when both weights are present and the share weight is strictly greater;
        // for example, share 0.6 and video 0.4 go to share, while equal or missing weights go to
        // video. Only the share path replaces requestMap.
        if(commonTaskinfo!=null&&!TextUtils.isEmpty(commonTaskinfo.getShare_weight())&&!TextUtils.isEmpty(commonTaskinfo.getVideo_weight())&&Double.parseDouble(commonTaskinfo.getShare_weight()) >Double.parseDouble(commonTaskinfo.getVideo_weight())){
            String msg = event.getMsg();
            requestMap =  mPresenter.getMapData(msg);
            goToShare(false);
        }else {
            Log.i("rinimatag","rinimatag--->");
            gameSeeVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventGoToActivity(GoToActivityEvent event) {
        $startActivity(SelectedFruitActivity.class);
    }
    /**********************支付请求**********************************/
    private String oprateType;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventCharge(GameEvent event){
        // The raw message is kept for analytics and parsed into requestMap, which the later
        // payment replies echo back to the game.
        chargeJson=event.getMsg();
        requestMap = mPresenter.getMapData(event.getMsg());
        String payType = (String) requestMap.get("payType");
        Log.e("payType:",""+payType);
        // Only "1" and "2" skip the chooser; a missing or other payType opens the pay mode popup,
        // which fills in the same fields.
        if(TextUtils.isEmpty(payType) || (!payType.equals("1") && !payType.equals("2"))){
            showPayModeWindow();
        }else {
            // Adds token, payType and game id to the parsed map so it serves as the charge
            // request; payType "1" takes the Alipay call and "2" the WeChat one.
            requestMap.put("token",getAppToken());
            requestMap.put("payType",payType);
            requestMap.put("game_id",""+gameID);
            if(Integer.parseInt(payType) == 1)
                mPresenter.commonGameChargeAlipay(requestMap);
            else
                mPresenter.commonGameChargeWeixin(requestMap);
        }
    }
    /**********************点击分享请求**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventShare(ShareEvent event){
        // A share the game asks for is never a box share, so the flag is cleared before the parsed
        // request is stored.
        isOpenBox=false;
        String msg = event.getMsg();
        requestMap = mPresenter.getMapData(msg);
        goToShare(false);
    }
    private void goToShare(boolean isBoxShare) {
        Intent intent = new Intent(this, ShareThemActivity.class);
        intent.putExtra("game_id",gameID);
        // Tells the share screen whether the share came from the treasure box or from the game.
        intent.putExtra("is_box_share",isBoxShare);
        startActivity(intent);
    }
    /**********************分享结果java--》cocos**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventShareResult(GameShareResultEvent event) {
        // Share results go back to the game as type "4" with the event's type and message, except
        // during a box share.
        if(!isOpenBox)
        backToJs("4",""+event.getType(),event.getMessage());
    }
    /**********************广告回调**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdsPlay event){
        // Only the "gameCallback" ad event counts: it requests the video award with "gameVideo"
        // and "1100" and tells the game the video finished (type "1", status "1").
        if(event.getName().equals("gameCallback")){
            mPresenter.seeVideoAward(getAppToken(),"gameVideo","1100",gameID,gameID);
            backToJs("1","1","视频播放完成");
            MobclickAgent.onEvent(this,"event_game_ad_succcess");
        }
    }
    private void gameSeeVideo() {
        Log.i("rinimatag","rinimatag--->");
        Map<String,Object> videoMap = new HashMap<>();
        videoMap.put("event_gameid",gameID);
        // oprateType comes from the last MessageEvent and may be null when the video was started
        // by a VideoOrShareEvent.
        videoMap.put("event_charge_type",oprateType);
        MobclickAgent.onEventObject(this,"event_game_seevideo",videoMap);
        int adType = AppUtils.getVideoType();
        switch (adType) {
            case 1:
                MobclickAgent.onEvent(this, "event_game_getad_chuanshanjia");
                // The callback given to this network is empty, so this branch itself requests no
                // award and sends no reply; onMessageEvent(AdsPlay) is the handler here that does
                // both for a "gameCallback" event.
                AdUtils.initRewardVideoAdGame(this, () -> {

                });
                break;
            case 2:
                MobclickAgent.onEvent(this, "event_game_getad_youlianghui");
                loadingDialog.showLoadingDialog();
                // On completion the network-2 path requests the award and tells the game the video
                // finished; the loading dialog is dismissed in onADClick.
                GdtADUtils.requestRewardAd(this, new RewardVideoTwoLisener() {
                    @Override
                    public void playCompletion() {
                        MobclickAgent.onEvent(H5AllGameActivity.this, "event_game_youlianghui_success");
                        mPresenter.seeVideoAward(getAppToken(), "gameVideo", "1100", gameID, gameID);
                        backToJs("1", "1", "视频播放完成");
                    }
                    @Override
                    public void onADClick() {
                        loadingDialog.dismissLoadingDialog();
                    }
                });
                break;
            case 3:
                MobclickAgent.onEvent(this,"event_game_getad_baidu");
                BaiduAdUtils.initRewardVideoAd(this, () -> {
                    MobclickAgent.onEvent(this,"event_game_baidu_success");
                    mPresenter.seeVideoAward(getAppToken(), "gameVideo", "1100", gameID, gameID);
                    backToJs("1", "1", "视频播放完成");

                });
                break;
            default:
                // Unknown types use the network-1 reward ad with a callback that requests the
                // award and replies to the game itself.
                AdUtils.initRewardVideoAd(this, () -> {
                    mPresenter.seeVideoAward(getAppToken(), "gameVideo", "1100", gameID, gameID);
                    backToJs("1", "1", "视频播放完成");
                });
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventRedBag(RedpacktEvent event){
        $startActivity(RedpacketListActivity.class);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventAd(NativeAdEvent event){
        // Native ads: type 1 shows an interaction ad and type 2 shows ksAdNoDialog; other types
        // show nothing, and both callbacks are empty.
        int adType = AppUtils.getVideoType();
        switch (adType) {
            case 1:
                AdUtils.initNativeInteractionAd(this,(view, json) -> {

                });
                break;
            case 2:
                ksAdNoDialog.show((view, json) -> {
                });
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventAd(NativeDownd event){
        // Opens the event's URL with a generic VIEW intent, so the system chooses which app
        // handles it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(event.getUrl());
        intent.setData(content_url);
        startActivity(intent);
    }

    /**********************看视频请求*******************************/
    private Map<String, Object> requestMap;
    private Gson gson = new Gson();
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventSeeVideo(MessageEvent event){
        event.getType();
        String msg = event.getMessage();
        // The message is read twice: into the shared map for replies, and through Gson into
        // GameInfo only to take the type used by the analytics in gameSeeVideo.
        requestMap = mPresenter.getMapData(msg);
        GameInfo info = gson.fromJson(msg, GameInfo.class);
        oprateType=info.getType();
        gameSeeVideo();
    }
    /**********************java数据返回给cocos***********************************/
    private void backToJs(String type,String status,String msg){
        // Posting to the web view queues the javascript call on the view's thread, so callbacks
        // from ad or pay SDKs can call this safely. Type codes sent in this class are "1" video,
        // "2" payment and "4" share.
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                // orderID is "" until a payment starts, so video and share replies carry an empty
                // order id.
                String backJson = mPresenter.getBackJson(type, orderID, status, msg, requestMap);
                Log.e("播放完了！！！", backJson);
                h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
            }
        });
    }

    /******************封装网络请求数据********************************/
    @Override
    public void showSepecialTask(SepecialTaskBean info) {
        // Cleared and refilled in place, because the adapter holds this same list instance.
        mData_two.clear();
        mData_two.addAll(info.getTask());
        mAdapter_two.notifyDataSetChanged();
    }
    @Override
    public void showCommonTaskList(CommonTaskListBean info) {
        // Stored for the treasure box and video-or-share decisions, which read its weights later.
        this.commonTaskinfo=info;
        mData_one.clear();
        mData_one.addAll(info.getTask());
        mAdapter_one.notifyDataSetChanged();
        if(!TextUtils.isEmpty(info.getHeadimg()))GlideImgManager.loadCircleImg(this,info.getHeadimg(),iv_header);
        tv_gold_num.setText(info.getNew_gold());
        tv_headerName.setText(info.getNickname());
        tv_gameAreaAndLeave.setText("当前区服："+info.getQu_id()+"区        等级： "+info.getLevel());
        // The box is shown and animated only when is_show_box is exactly 1; any other value hides
        // it.
        if(info.getIs_show_box()!=1){
            iv_baoxiang.setVisibility(View.GONE);
        }else {
            iv_baoxiang.startAnimation(openAnimation);
            iv_baoxiang.setVisibility(View.VISIBLE);
            iv_baoxiang.setImageResource(R.mipmap.leftbar_bag);
        }
    }
    @Override
    public void onFailure(String s) {
       showOnlyConfirmDialog(s);
        // Any failed request clears the box flag, so an abandoned box flow does not keep
        // swallowing later share results.
        isOpenBox=false;
    }
    @Override
    public void getCommonTaskAwardSuccess(String str) {
        // After claiming an award, the balance and both task lists are refetched so the panel
        // shows the new state.
        mPresenter.myMoneyCash(getAppToken());
        mPresenter.commonTaskList(getAppToken(),""+gameID);
        mPresenter.sepecialTask(getAppToken(),""+gameID);
        showOnlyConfirmDialog(str);
    }

    @Override
    public void checkOrderStatusSuccess() {
        Map<String,Object> map = new HashMap<>();
        map.put("event_gameid",gameID);
        map.put("event_charge_type",!TextUtils.isEmpty(chargeJson)?chargeJson:"");
        MobclickAgent.onEventObject(this,"event_gold_game_charge_success",map);
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                String backJson = mPresenter.getBackJson("2", orderID, "1", "支付成功", requestMap);
                h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
            }
        });
        showOnlyConfirmDialog(getString(R.string.pay_success));
    }

    @Override
    public void checkOrderStatusFailure(String msg) {
        // Server confirmation failed: the game gets status "0" and the user sees the server's
        // message.
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                String backJson = mPresenter.getBackJson("2", orderID, "0", "支付失败", requestMap);
                h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
            }
        });
        showOnlyConfirmDialog(msg);
    }
    @Override
    public void showMyMoneyCash(MyMoneyCashBean info) {
        // Kept for the red packet click and passed to redOpenDialog alongside each opening result.
        this.info=info;
        cash_tv_gold_num.setText(info.getMoney()+"");
    }
    @Override
    public void data(Object data, String str) {
        // Replies are told apart by key. "userBalance" opens withdrawal with tixian_type 3, the
        // first-withdrawal flag and both rates; "openPackageNew" shows the opening result and then
        // refetches the balance.
        if(str.equals("userBalance")){
            this.infoBlance= (BlanceBean) data;
            if(infoBlance==null)return;
            this.isFirstTixain = infoBlance.getIs_first_tixian();
            Bundle bundle=new Bundle();
            bundle.putInt("tixian_type",3);
            bundle.putInt("is_first_tixian",isFirstTixain);
            bundle.putString("common_rate",infoBlance.getCommon_rate());
            bundle.putString("vip_rate",infoBlance.getVip_rate());
            $startActivity(BalanceWithdrawActivity2.class,bundle);
        }else if(str.equals("openPackageNew")){
            NewOpenRed info= (NewOpenRed) data;
            redOpenDialog.show(info,this.info);
            mPresenter.myMoneyCash(getAppToken());
        }
    }
    @Override
    public void dismissLoading() {
    }
    @Override
    public void showLoading() {
    }

    /**
     * The remaining contract callbacks up to onOrderCreateFailure have empty bodies, so these
     * replies do nothing in this activity.
     */
    @Override
    public void showVideoAward(VideoAwardBean info) {
    }
    @Override
    public void showGameList(List<GameListBean> gameListBeanList) {
    }
    @Override
    public void showDataList(List<Object> myPacketListBeanList) {
    }
    @Override
    public void gameTuijianSuccess(List<TuijianBean> list) {
    }
    @Override
    public void gameTuijianFailure(String msg) {
    }
    @Override
    public void onOrderCreateFailure(String msg) {
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                String backJson = mPresenter.getBackJson("2", orderID, "0", "订单创建失败", requestMap);
                h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
            }
        });
        showOnlyConfirmDialog(msg);
    }
    @Override
    public void onOrderPaySuccess(String msg) {
    }
    @Override
    public void onOrderPayFailure(String msg) {
    }
    private void showPayModeWindow(){
        new OrderPayModePopupWindow.Build(this)
                .setOnItemClickListener(index -> {
                    Log.e("payType:",""+index);
                    requestMap.put("token",getAppToken());
                    requestMap.put("payType",index);
                    requestMap.put("game_id",""+gameID);
                    if(index == 1)
                        mPresenter.commonGameChargeAlipay(requestMap);
                    else
                        mPresenter.commonGameChargeWeixin(requestMap);
                })
                .setConfirmText(getResources().getString(R.string.confirm_pay))
                .setPopupWindowAnimStyle(R.style.custom_dialog)
                .builder().showPopupWindow();
    }
    /**
     * Order id of the payment in progress; it is empty until onWeChatPay or onAliPay and is never
     * reset afterwards.
     */
    private String orderID ="";
    @Override
    public void onWeChatPay(WeChatPayBean payBean) {
        // Stored before launching payment so that the pay callbacks and order checks refer to this
        // order.
        orderID = payBean.getOrder_id();
        Log.e("order_id:",orderID);
        PayManager.getInstance(this).pay(1, payBean);
    }
    @Override
    public void onAliPay(String orderId, String sign) {
        Log.e("order_id:",orderId);
        orderID = orderId;
        // Mode 2 hands the signed order string to PayManager; mode 1 is used with the WeChat bean.
        PayManager.getInstance(this).pay(2, sign);
    }
    @Override
    public void onPaySuccess() {
        // Game 3 waits for server confirmation through checkOrderStatus before replying; every
        // other game is told of success straight away with status "1".
        if(gameID == 3){
            mPresenter.checkOrderStatus(orderID);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("event_gameid",gameID);
            map.put("event_charge_type",!TextUtils.isEmpty(chargeJson)?chargeJson:"");
            MobclickAgent.onEventObject(this,"event_gold_game_charge_success",map);
            showOnlyConfirmDialog(getString(R.string.pay_success));
            h5_game_web_view.post(new Runnable() {
                @Override
                public void run() {
                    String backJson = mPresenter.getBackJson("2", orderID, "1", "支付成功", requestMap);
                    h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
                }
            });
        }
    }
    @Override
    public void onPayError() {
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                String backJson = mPresenter.getBackJson("2", orderID, "0", "支付失败", requestMap);
                // evaluateJavascript is used here, so the page's return value is logged; the
                // success paths use loadUrl, which returns nothing.
                h5_game_web_view.evaluateJavascript("javascript:callCocosMethod(" + backJson + ")", s -> Log.e("onPayErrorresult:", s + ""));
            }
        });
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }
    @Override
    public void onPayCancel() {
        // A cancelled payment is reported to the game as status "0" with the cancel text, and the
        // same text is shown to the user.
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                String backJson = mPresenter.getBackJson("2", orderID,"0", getString(R.string.order_pay_cancel), requestMap);
                h5_game_web_view.evaluateJavascript("javascript:callCocosMethod(" + backJson + ")", s -> Log.e("onPayCancelresult:", s + ""));
            }
        });
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }
    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean info) {
    }

    @Override
    public void getSelfEmployedFailure(String msg) {
    }
    @Override
    public void getTaoBaoHomeSuccess(TaoBaoHomeBean info) {
    }
    @Override
    public void getTaoBaoHomeFailure(String msg) {
    }
}
