/*
 * Runs the web game full-screen and passes its requests on to the server and to native payment and
 * sharing. initView registers the activity with EventBus, PayListener and WeChatShareListener, and
 * onDestroy removes it from all three. Each request from the page stores its decoded parameters in
 * requestMap. Every result, whether from a presenter callback, a payment or a share, goes back
 * through backToJs together with requestMap and orderID. Because each new request replaces
 * requestMap, a reply carries the parameters of the latest request.
 */
package com.jalnono.hxt.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.event.GameEvent;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.event.RedpacktEvent;
import com.jalnono.hxt.event.ShareEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.H5GameContract;
import com.jalnono.hxt.mvp.presenter.H5GamePresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.pay.PayListener;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.share.WeChatShareListener;
import com.jalnono.hxt.share.WeChatShareResultListener;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.custom.webview.GameWebViewClient;
import com.jalnono.hxt.ui.custom.webview.ScrollWebView;
import com.jalnono.hxt.ui.custom.webview.base.BaseWebChromeClient;
import com.jalnono.hxt.ui.dialog.ShouchongToastDialog;
import com.jalnono.hxt.ui.fragment.main.left.GameLeftView;
import com.jalnono.hxt.ui.popupwindow.OrderPayModePopupWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.hxt.wxapi.WXShare;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The main game screen: the game page in a ScrollWebView, whose calls (charge, share, video, red
 * packets) arrive through AndroidJs as EventBus events and are answered with
 * javascript:callCocosMethod(...); the level and bonus drawer opens over it.
 */
@ContentView(R.layout.activity_h5game)
public class H5GameActivity extends MvpActivity<H5GamePresenter, H5GameContract.IH5GameView>
        implements H5GameContract.IH5GameView, WeChatShareResultListener {

    @ViewInject(R.id.h5_game_web_view)
    ScrollWebView h5_game_web_view;
    @ViewInject(R.id.h5_game_progressbar)
    ProgressBar h5_game_progressbar;
    @ViewInject(R.id.iv_loading)
    ImageView iv_loading;
    @ViewInject(R.id.tv_game_level)
    TextView tv_game_level;
    @ViewInject(R.id.tv_open_drawer)
    TextView tv_open_drawer;
    @ViewInject(R.id.tv_new_role)
    TextView tv_new_role;
    @ViewInject(R.id.tv_exit_game)
    TextView tv_exit_game;
    @ViewInject(R.id.ll_playgame_award)
    LinearLayout ll_playgame_award;
    @ViewInject(R.id.iv_playgame_award)
    ImageView iv_playgame_award;
    @ViewInject(R.id.tv_playgame_award)
    TextView tv_playgame_award;

    /**
     * The game id from the system state at start; charge sends it as game_id, and the share
     * request passes it too.
     */
    private int gameID;
    /**
     * Becomes true when a page finishes loading; a loading image that arrives after that is not
     * shown.
     */
    private boolean pageLoaded;
    /**
     * Read from the intent. It shows the first-charge dialog at start and makes onDestroy post
     * is_goto_first_charge.
     */
    private boolean isGotoFirstCharge;
    /**
     * The value 1 shows the create-a-role toast at start and makes onDestroy post no_create_game.
     */
    private int noCreateGame;
    /**
     * The order of the payment in progress. onWeChatPay or onAliPay sets it, and checkOrderStatus
     * and backToJs read it.
     */
    private String orderID = "";
    /**
     * Parameters of the page's latest request, replaced by each charge, share or video event.
     */
    private Map<String, Object> requestMap = new HashMap<>();
    private GameLeftView gameLeftView;
    /**
     * Stays null until the first openDrawer call builds it.
     */
    private DrawerConsumer drawerConsumer;

    @Override
    protected H5GamePresenter CreatePresenter() {
        return new H5GamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Full screen, with the screen kept on while the game runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setOnClikListener(tv_open_drawer, tv_new_role, tv_exit_game);
        // These three registrations stay in place until onDestroy, so events and pay or share
        // results reach this activity the whole time it exists.
        EventBus.getDefault().register(this);
        PayListener.getInstance().addListener(this);
        WeChatShareListener.getInstance().addListener(this);
        gameID = BaseApplication.getInstance().getSystemStateBean().getGame_id();
        isGotoFirstCharge = getIntent().getBooleanExtra("is_goto_first_charge", false);
        noCreateGame = getIntent().getIntExtra("no_create_game", 0);
        gameLeftView = new GameLeftView(this);

        h5_game_web_view.setWebChromeClient(new BaseWebChromeClient(h5_game_progressbar));
        // When a page finishes, pageLoaded is set and any loading image is hidden.
        h5_game_web_view.setWebViewClient(new GameWebViewClient(h5_game_progressbar, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
                iv_loading.setVisibility(View.GONE);
            }
        });
        // The URL is chosen in this order: the intent's h5gameUrl, then the address cached in
        // BaseApplication. Only when both are empty is limitBuy requested; its LimitBuyBean case
        // in showData caches the address and loads it.
        String url = getIntent().getStringExtra("h5gameUrl");
        if (isEmpty(url)) {
            url = BaseApplication.getInstance().getGameUrl();
        }
        if (isEmpty(url)) {
            mPresenter.limitBuy(getAppToken());
        } else {
            h5_game_web_view.loadUrl(url);
        }
        // These three requests do not wait for the page; their results come back through the view
        // callbacks below.
        mPresenter.onGetLoadingImg();
        mPresenter.gameTiyanInfo(getAppToken());
        mPresenter.isNewRole(getAppToken());

        if (isGotoFirstCharge) {
            new ShouchongToastDialog(this).show();
        }
        if (noCreateGame == 1) {
            ToastUtils.info("请在游戏中创建角色");
        }
        // The award banner shows when either flag is set, and the share text wins if both are. For
        // example, share true with playgame_num "10" gives 分享游戏可得10. Without playgame_type, the
        // image is provize_result_d.
        boolean share = getIntent().getBooleanExtra("playgame_share", false);
        if (share || getIntent().getBooleanExtra("playgame_charge", false)) {
            ll_playgame_award.setVisibility(View.VISIBLE);
            iv_playgame_award.setImageResource(getIntent().getIntExtra("playgame_type", R.mipmap.provize_result_d));
            tv_playgame_award.setText((share ? "分享游戏可得" : "首次充值可得") + getIntent().getStringExtra("playgame_num"));
        }
    }

    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.tv_open_drawer:
                openDrawer();
                break;
            case R.id.tv_new_role:
                mPresenter.getNewRoleAward(getAppToken());
                break;
            case R.id.tv_exit_game:
                finish();
                break;
        }
    }

    // As on the play page: wrapped once, opened from code only, the bonus page loaded on the first open.
    private void openDrawer() {
        // Only on the first call: the activity is wrapped with a transparent scrim and shadow, and
        // horizontal swipes are locked so dragging over the game does not move the drawer.
        if (drawerConsumer == null) {
            drawerConsumer = new DrawerConsumer();
            SmartSwipe.wrap(this).addConsumer(drawerConsumer)
                    .setHorizontalDrawerView(gameLeftView)
                    .setScrimColor(Color.TRANSPARENT)
                    .setShadowColor(Color.TRANSPARENT)
                    .unlockAllDirections();
            drawerConsumer.setDisableSwipeOnSettling(true);
            drawerConsumer.lockHorizontal();
            gameLeftView.setDrawerConsumer(drawerConsumer);
            // Opening waits for a post on gameLeftView, so it runs after wrap has attached the
            // drawer view. lockHorizontal is applied again after open so the drawer stays locked
            // once shown.
            gameLeftView.post(() -> {
                drawerConsumer.open(true, 1);
                drawerConsumer.lockHorizontal();
                gameLeftView.initUi(getSupportFragmentManager(), H5GameActivity.class.getName());
            });
        } else {
            // Later calls reuse the consumer and only refresh the level instead of rebuilding the
            // page.
            drawerConsumer.open(true, 1);
            drawerConsumer.lockHorizontal();
            gameLeftView.updateLevel();
        }
    }

    /**********************游戏充值**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventCharge(GameEvent event) {
        // MAIN thread mode lets this handler touch views and show the popup directly.
        requestMap = mPresenter.getMapData(event.getMsg());
        String payType = (String) requestMap.get("payType");
        // A payType of "1" or "2" charges at once. Anything else, including a missing value, lets
        // the player pick in OrderPayModePopupWindow, whose choice reaches charge as an int.
        if ("1".equals(payType) || "2".equals(payType)) {
            charge(Integer.parseInt(payType));
        } else {
            new OrderPayModePopupWindow.Build(this)
                    .setOnItemClickListener(this::charge)
                    .setConfirmText(getString(R.string.confirm_pay))
                    .setPopupWindowAnimStyle(R.style.custom_dialog)
                    .builder().showPopupWindow();
        }
    }

    private void charge(int payType) {
        // The parameters are copied so the token, payType and game_id added here stay out of
        // requestMap, which backToJs later passes to getBackJson.
        Map<String, Object> map = new HashMap<>(requestMap);
        map.put("token", getAppToken());
        map.put("payType", "" + payType);
        map.put("game_id", "" + gameID);
        // payType 1 creates an Alipay order, and any other value creates a WeChat order.
        if (payType == 1) {
            mPresenter.commonGameChargeAlipay(map);
        } else {
            mPresenter.commonGameChargeWeixin(map);
        }
    }

    /**********************分享**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventShare(ShareEvent event) {
        // The share parameters are kept so that onShareSuccess can read share_id and share_code
        // once WeChat reports the result.
        requestMap = mPresenter.getMapData(event.getMsg());
        mPresenter.createShareCode(getAppToken(), 1, 0, gameID);
    }

    /**********************看视频**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventSeeVideo(MessageEvent event) {
        // MessageEvent also carries other posts, such as the type-0 events this activity sends
        // from onDestroy, so only type 50000 is treated as a video request here.
        if (event.getType() != 50000) {
            return;
        }
        requestMap = mPresenter.getMapData(event.getMessage());
        // When the callback fires, the page gets reply type "1" with status "1".
        AdUtils.initRewardVideoAd(this, () -> backToJs("1", "1", "视频播放完成"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventRedBag(RedpacktEvent event) {
        $startActivity(RedpacketListActivity.class);
    }

    // The bonus drawer's exit button.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventQuit(String msg) {
        // Every String posted on the default bus arrives here, and only "quitfinish" closes the
        // game.
        if ("quitfinish".equals(msg)) {
            finish();
        }
    }

    /**********************java数据返回给cocos***********************************/
    private void backToJs(String type, String status, String msg) {
        // Posted to the web view, so loadUrl runs on its thread and reads orderID and requestMap
        // as they are at that moment, not as they were when backToJs was called. Replies sent from
        // this class use type 1 for video, 2 for payment and 4 for share, with status 1 for
        // success and 0 for failure.
        h5_game_web_view.post(() -> {
            String backJson = mPresenter.getBackJson(type, orderID, status, msg, requestMap);
            h5_game_web_view.loadUrl("javascript:callCocosMethod(" + backJson + ")");
        });
    }

    @Override
    public void onGetLoadingImgSuccess(String url) {
        // The loading image appears only while the page is still loading and a URL was given, so a
        // late answer cannot cover a running game.
        if (!pageLoaded && !isEmpty(url)) {
            iv_loading.setVisibility(View.VISIBLE);
            GlideImgManager.loadImg(this, url, iv_loading);
        }
    }

    @Override
    public void onGetLoadingImgFailure(String message) {
        iv_loading.setVisibility(View.GONE);
    }

    @Override
    public void createShareCodeSuccess(ShareCodeBean bean) {
        // The share image is fetched as a bitmap and then handed to WXShare; the share's outcome
        // reaches this activity only through the WeChatShareListener callbacks below.
        Glide.with(this).asBitmap().load(bean.getSrc()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                WXShare.getInstance().shareImgMessage(false, bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                backToJs("4", "0", getString(R.string.share_error));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void createShareCodeFailure(String message) {
        backToJs("4", "0", message);
    }

    @Override
    public void onShareSuccess() {
        // A share counts only after the server grants the award. The page hears of success in
        // showData's shareAward2 case, using share_id and share_code from the share request's
        // requestMap.
        mPresenter.shareAward2(getAppToken(), (String) requestMap.get("share_id"), (String) requestMap.get("share_code"));
    }

    @Override
    public void onShareError() {
        backToJs("4", "0", getString(R.string.share_error));
    }

    @Override
    public void onShareCancel() {
        // A cancelled share is reported to the page exactly like a failed one.
        backToJs("4", "0", getString(R.string.share_error));
    }

    @Override
    public void showData(Object data, String tag) {
        // showData dispatches on the tag; any tag not listed is ignored.
        switch (tag) {
            case "LimitBuyBean":
                // The address is cached in BaseApplication for later openings of the game, and
                // loaded here only when it is not empty.
                String url = ((LimitBuyBean) data).getGame_website();
                BaseApplication.getInstance().setGameUrl(url);
                if (!isEmpty(url)) {
                    h5_game_web_view.loadUrl(url);
                }
                break;
            case "LimitBuyBeanerror":
                showOnlyConfirmDialog("没有获取到游戏地址");
                break;
            case "isNewRole":
                // With no data, or is_new_role other than 1, the bonus button is hidden. With 1,
                // the amount is requested, and the getNewRole case shows the button.
                if (data != null && ((NewRoleFhBean) data).getIs_new_role() == 1) {
                    mPresenter.getNewRole(getAppToken());
                } else {
                    tv_new_role.setVisibility(View.GONE);
                }
                break;
            case "getNewRole":
                // Example: with money 2 the button reads 领新手奖励2元.
                tv_new_role.setText("领新手奖励" + ((GetnewRole) data).getMoney() + "元");
                tv_new_role.setVisibility(View.VISIBLE);
                break;
            case "getNewRoleAward_callback":
                tv_new_role.setVisibility(View.GONE);
                showOnlyConfirmDialog("已领取新手奖励" + ((GetnewRole) data).getMoney() + "元");
                // The level line is requested again once the bonus is claimed.
                mPresenter.gameTiyanInfo(getAppToken());
                break;
            case "shareAward2":
                backToJs("4", "1", getString(R.string.share_success));
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void showGameTiyanInfo(GameTiyanInfoBean bean) {
        // A code other than 200, or no data, means there is no role to show.
        if (bean.getCode() != 200 || bean.getData() == null) {
            tv_game_level.setText("还未创建角色");
            return;
        }
        GameTiyanInfoBean.DataBean info = bean.getData();
        // Example: qu_name S1, level 5 and totallevel 60 give S1  等级5/60.
        tv_game_level.setText(info.getQu_name() + "  等级" + info.getLevel() + "/" + info.getTotallevel());
    }

    /**********************支付**********************************/
    @Override
    public void onWeChatPay(WeChatPayBean payBean) {
        // orderID is set before paying, so onPaySuccess and every reply to the page carry this
        // order.
        orderID = payBean.getOrder_id();
        PayManager.getInstance(this).pay(1, payBean);
    }

    @Override
    public void onAliPay(String orderId, String sign) {
        orderID = orderId;
        PayManager.getInstance(this).pay(2, sign);
    }

    @Override
    public void onPaySuccess() {
        // A success reported by the client is not the end of the payment: the order status is
        // checked with the server, and onOrderPaySuccess or onOrderPayFailure then replies to the
        // page.
        mPresenter.checkOrderStatus(orderID, "");
    }

    @Override
    public void onPayError() {
        // Error and cancel both reply type "2" with status "0" and also show the same text in a
        // dialog.
        backToJs("2", "0", getString(R.string.order_pay_error));
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }

    @Override
    public void onPayCancel() {
        backToJs("2", "0", getString(R.string.order_pay_cancel));
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }

    @Override
    public void onOrderCreateFailure(String message) {
        // The page gets a fixed text, while the dialog shows the server's message.
        backToJs("2", "0", "订单创建失败");
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onOrderPaySuccess(String orderNo) {
        backToJs("2", "1", getString(R.string.pay_success));
        showOnlyConfirmDialog(getString(R.string.pay_success));
    }

    @Override
    public void onOrderPayFailure(String message) {
        backToJs("2", "0", message);
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        h5_game_web_view.webViewOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        h5_game_web_view.webViewOnResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's history; it only reaches the activity when there
        // is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && h5_game_web_view.canGoBack()) {
            h5_game_web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // The pages that sent the player here reload what the game may have changed.
    @Override
    protected void onDestroy() {
        h5_game_web_view.webViewOnDestroy();
        // Leaving the bus and both listener singletons ends the callbacks; otherwise the
        // singletons' lists would keep this finished activity and keep calling it.
        EventBus.getDefault().unregister(this);
        PayListener.getInstance().removeListener(this);
        WeChatShareListener.getInstance().removeListener(this);
        if (isGotoFirstCharge) {
            EventBus.getDefault().post(new MessageEvent(0, "is_goto_first_charge"));
        }
        if (noCreateGame == 1) {
            EventBus.getDefault().post(new MessageEvent(0, "no_create_game"));
        }
        super.onDestroy();
    }
}
