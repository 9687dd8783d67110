/*
 * Drives the game home screen: it wires the entry buttons, loads the data they depend on through
 * the presenter, and reacts to the results and to payment outcomes. initView registers with
 * EventBus and PayListener and fires the batch of presenter requests in getNewData; responses come
 * back through the contract callbacks and showData, which cache beans in fields (info,
 * infoGameTiyan, tuiInfo, newRoleFhBean). Click handlers read those cached beans, and several
 * re-request a bean that is still null instead of acting, so the user must tap again once it has
 * loaded. Buying runs iv_buy → ExperienceLimitPopWindow → confirm dialog → pay-mode window →
 * presenter order → onAliPay/onWeChatPay → PayManager, and a reported success reloads the data
 * through refreshData. A one-second RxJava ticker started by setEndTime updates the countdown
 * label until onDetach disposes it.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewRoleFhBean;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ChargeGiftBean;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.GetnewRole;
import com.jalnono.hxt.bean.IsBonusBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.NewStartTiyanBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.bean.PrizeBean;
import com.jalnono.hxt.bean.QqGroupBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TuiInfoBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.WheelListBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.mvp.contract.GameBonusContract;
import com.jalnono.hxt.mvp.contract.PlayGameContract;
import com.jalnono.hxt.mvp.presenter.PlayGamePresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.pay.PayListener;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.ui.activity.ExtensionActivity;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.activity.HelpCenterActivity;
import com.jalnono.hxt.ui.activity.LuckDrawActivity;
import com.jalnono.hxt.ui.activity.ProtocolActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.UrlWebActivity;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.dialog.ShouchongToastDialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_create_role_Dialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_time_Dialog;
import com.jalnono.hxt.ui.dialog.level.NewPeople_time_ward_Dialog;
import com.jalnono.hxt.ui.fragment.main.left.GameLeftView;
import com.jalnono.hxt.ui.hxt.ac.OpenVipAc;
import com.jalnono.hxt.ui.popupwindow.OrderPayModePopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.ExperienceLimitPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.FirstChargePopVersionWindow;
import com.jalnono.hxt.ui.popupwindow.main.PlayGameOpratePopWindow;
import com.jalnono.hxt.utils.AnimateUtils;
import com.jalnono.hxt.utils.CacheDataUtils;
import com.jalnono.hxt.utils.CaucleTime;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.MyJsonObject;
import com.jalnono.newxy.UtilsDataManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_playgame004)
public class PlayGameFragment_Version004 extends MvpFragment<PlayGamePresenter, PlayGameContract> implements PlayGameContract, GameBonusContract, AllView {
    /**
     * A click calls NewPeopleFh.
     */
    @ViewInject(R.id.new_people_fh_click)
    LinearLayout new_people_fh_click;

    /**
     * Rewritten on every timer tick by timeVisible, which falls back to a fixed label once the
     * countdown has run out.
     */
    @ViewInject(R.id.time_txt)
    TextView time_txt;//领取分红

    /**
     * Pulses through AnimateUtils under the key "iv_bottom" (started in initView, stopped by
     * clearAll in onDestroy). A click opens the H5 game.
     */
    @ViewInject(R.id.iv_bottom)
    ImageView iv_bottom;

    @ViewInject(R.id.iv_buy)
    ImageView iv_buy;

    @ViewInject(R.id.iv_clear)
    ImageView iv_clear;//清除缓存

    @ViewInject(R.id.iv_firstCharge)
    ImageView iv_firstCharge;//首充


    @ViewInject(R.id.shouyi_click)
    ImageView shouyi_click;
    @ViewInject(R.id.game_fenhong_click)
    ImageView game_fenhong_click;

    @ViewInject(R.id.game_gg_click)
    ImageView game_gg_click;


    /**
     * Pulses through AnimateUtils like iv_bottom. A click opens the VIP page.
     */
    @ViewInject(R.id.look_icon_click)
    ImageView look_icon_click;

    @ViewInject(R.id.fd_click)
    ImageView fd_click;

    @ViewInject(R.id.fd_click1)
    ImageView fd_click1;


    /**
     * The click goes through gozhaunpan, which opens the lucky draw only for a role level above
     * zero.
     */
    @ViewInject(R.id.draw_click)//转盘
            ImageView draw_click;

    /**
     * Its pulse animation is switched on or off by is_show_wheel in showLimitBuySuccess.
     */
    @ViewInject(R.id.iv_iv_choujiang_enter)
    ImageView iv_iv_choujiang_enter;

    /**
     * Its pulse animation is switched on or off by is_show_bag in showLimitBuySuccess.
     */
    @ViewInject(R.id.iv_open_redpacket)
    ImageView iv_open_redpacket;//开启红包

    /**
     * Created in initView but attached as a drawer only when chouTi first runs.
     */
    private GameLeftView gameLeftView;
    /**
     * Stays null until the first chouTi call; once set, later calls only reopen the existing
     * drawer.
     */
    private DrawerConsumer drawerConsumer;

    private FragmentManager mManager;
    /**
     * Filled by showData("isNewRole"); while it is null, NewPeopleFh requests it again.
     */
    private NewRoleFhBean newRoleFhBean;
    private NewPeople_create_role_Dialog newPeople_create_role_dialog;
    private ShouchongToastDialog shouchongToastDialog;
    private NewPeople_time_ward_Dialog newPeople_time_ward_dialog;
    private NewPeople_time_Dialog newPeople_time_dialog;

    /**
     * Set by showLimitBuySuccess. While it is null, iv_buy only shows a toast and goGame does
     * nothing.
     */
    private LimitBuyBean info;// 入口信息
    /**
     * Set by showGameTiyanInfo. Both goQuan and gozhaunpan request it and return when it is still
     * null.
     */
    private GameTiyanInfoBean infoGameTiyan;

    /**
     * Captured in onSubscribe of the ticker. Once it is set, setEndTime never starts another
     * ticker, even after cancel has disposed this one.
     */
    private Disposable disposable;
    /**
     * Filled by showData("TuiInfoBean"). The first-charge privileges read its is_first_charge
     * flag.
     */
    private TuiInfoBean tuiInfo;
    private List<String> list_first;
    private List<String> list_lismit;

    private AnimateUtils animateUtils = new AnimateUtils();
    /**
     * Stays true until an operation popup has actually been shown. While it is true, refreshData
     * also requests the popup list.
     */
    private boolean isFirst = true;//默认第一次
    private Animation animation;


    /**
     * Holds the target time given to setEndTime; each tick reads the remaining-time text and
     * whether time is left.
     */
    private CaucleTime caucleTime = new CaucleTime();


    @Override
    protected PlayGamePresenter CreatePresenter() {
        return new PlayGamePresenter();
    }

    @Override
    protected void initView() {
        // Both registrations are undone in onDestroy. The PayListener registration is what routes
        // onPaySuccess, onPayError and onPayCancel to this fragment.
        EventBus.getDefault().register(this);
        PayListener.getInstance().addListener(this);
        // Clicks on these views arrive at widgetClick, keyed by view id.
        setOnClikListener(look_icon_click, shouyi_click, new_people_fh_click, game_gg_click, iv_bottom, iv_buy, iv_iv_choujiang_enter, iv_clear, iv_open_redpacket, game_fenhong_click, iv_firstCharge, fd_click, draw_click, fd_click1);
        // Kept for gameLeftView.initUi, which runs when chouTi first opens the drawer.
        mManager = getFragmentManager();
        gameLeftView = new GameLeftView(getContext());
        animateUtils.startAnimations(2000, 2000, iv_bottom, "iv_bottom");
        // Each dialog receives this fragment as its listener.
        newPeople_create_role_dialog = new NewPeople_create_role_Dialog(getContext(), this);
        newPeople_time_dialog = new NewPeople_time_Dialog(getContext(), this);
        newPeople_time_ward_dialog = new NewPeople_time_ward_Dialog(getContext(), this);
        // The responses arrive asynchronously and in no fixed order, so the cached fields can
        // still be null right after initView.
        getNewData();
        animateUtils.startAnimations(2000, 2000, look_icon_click, "look_icon_click");

    }

    /**
     * Fires five independent requests. Each result fills its own field or callback when it
     * returns, and none of them waits for another.
     */
    public void getNewData() {
        mPresenter.chargeGift(getAppToken());
        mPresenter.isNewRole(getAppToken());
        mPresenter.gameTiyanInfo(getAppToken());
        mPresenter.tuiInfo(getAppToken());
        mPresenter.limitBuy(getAppToken());
    }

    /**
     * Runs in two stages: a 300 ms pop-in that scales from 0 to 1.1 around the view centre, then
     * an endless pulse between 1.0 and 1.1 with 750 ms per direction, since REVERSE makes each
     * repeat play backwards.
     */
    private void playAnimation(ImageView imageView) {
        //缩放
        ScaleAnimation sa1 = new ScaleAnimation(0.0f, 1.1f, 0.0f, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa1.setDuration(300);//设置动画持续时间
        sa1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ScaleAnimation sa = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                sa.setDuration(750);//设置动画持续时间
                sa.setRepeatMode(Animation.REVERSE);
                sa.setRepeatCount(Animation.INFINITE);
                // Replaces the finished pop-in with the pulse. clearAnimation in
                // showLimitBuySuccess is what stops it.
                imageView.setAnimation(sa);
                imageView.startAnimation(imageView.getAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });

        imageView.startAnimation(sa1);


    }


    /**
     * Called after a successful payment and on the "is_update_game_area" event. limitBuy is
     * requested here and again inside getNewData. The popup request only goes out until
     * showOpratePop has displayed a popup.
     */
    public void refreshData() {//主要实现刷新逻辑
        mPresenter.limitBuy(getAppToken());
        if (isFirst) {
            mPresenter.popup(getAppToken());
        }
        getNewData();
    }

    // 销毁接收、注销操作
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        PayListener.getInstance().removeListener(this);
        // Stops the pulse animations started in initView.
        animateUtils.clearAll();
        super.onDestroy();
    }

    /**
     * On the first call it wraps the activity with a SmartSwipe drawer holding gameLeftView, with
     * transparent scrim and shadow, and locks horizontal dragging so the drawer opens only from
     * code. Opening and initUi are posted to the view's queue, so they run after this call has
     * returned. Later calls reopen the drawer and refresh only the level display.
     */
    private void chouTi() {
        if (drawerConsumer == null) {
            this.drawerConsumer = new DrawerConsumer();
            SmartSwipe.wrap(getActivity()).addConsumer(drawerConsumer)
                    .setHorizontalDrawerView(gameLeftView)
                    .setScrimColor(Color.TRANSPARENT)
                    .setShadowColor(Color.TRANSPARENT)
                    .unlockAllDirections();
            drawerConsumer.setDisableSwipeOnSettling(true);
            // Horizontal swiping is locked here and again after every open, so the user cannot
            // drag the drawer by hand.
            drawerConsumer.lockHorizontal();
            gameLeftView.setDrawerConsumer(drawerConsumer);
            gameLeftView.post(new Runnable() {
                @Override
                public void run() {
                    drawerConsumer.open(true, 1);
                    drawerConsumer.lockHorizontal();
                    gameLeftView.initUi(mManager, PlayGameFragment_Version004.class.getName());
                }
            });
        } else {
            drawerConsumer.open(true, 1);
            drawerConsumer.lockHorizontal();
            gameLeftView.updateLevel();
        }
    }


    /**
     * With no cached bean it requests the status again; the answer arrives in
     * showData("isNewRole").
     */
    private void NewPeopleFh() {
        if (newRoleFhBean == null) {
            //请求
            mPresenter.isNewRole(getAppToken());
        } else {
            newRoleFhBean.getIs_new_role();
        }
    }

    /**
     * Does nothing until the entry info has loaded. The h5gameUrl extra is added only when the
     * game website is non-empty.
     */
    public void goGame() {
        if (info != null) {
            MobclickAgent.onEvent(getContext(), "iv_bottom");
            Intent intent = new Intent(getContext(), H5GameActivity.class);
            if (info != null && !TextUtils.isEmpty(info.getGame_website())) {
                intent.putExtra("h5gameUrl", info.getGame_website());
            }
            startActivity(intent);
        }
    }

    @Override
    protected void widgetClick(int viewId) {

        switch (viewId) {
            case R.id.game_gg_click:
                $startActivity(HelpCenterActivity.class);
                break;
            // Goes to the same help page as game_gg_click.
            case R.id.fd_click1:
                $startActivity(HelpCenterActivity.class);
                break;
            case R.id.fd_click: {
                // The web page activity reads its address from the "url" key.
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "https://app.example/invite.html");
                $startActivity(UrlWebActivity.class, bundle2);
            }
            break;
            case R.id.game_fenhong_click:
                MobclickAgent.onEvent(getContext(), "game_fenhong_click");
                // Opens the left drawer; see chouTi.
                chouTi();
                break;
            case R.id.look_icon_click:
                //跳转到VIP
                $startActivity(OpenVipAc.class);
                break;
            case R.id.new_people_fh_click:
                NewPeopleFh();
                break;
            case R.id.shouyi_click:
                $startActivity(ExtensionActivity.class);
                break;
            // Unlike goGame, this starts H5GameActivity even when info is null, only without the
            // h5gameUrl extra.
            case R.id.iv_bottom:
                MobclickAgent.onEvent(getContext(), "iv_bottom");
                Intent intent = new Intent(getContext(), H5GameActivity.class);
                if (info != null && !TextUtils.isEmpty(info.getGame_website())) {
                    intent.putExtra("h5gameUrl", info.getGame_website());
                }
                startActivity(intent);
                break;
            case R.id.iv_buy://入口信息
                // Purchasing needs the entry info, which supplies the area id and the data for the
                // popup.
                if (info == null) {
                    ToastUtils.showToast("没有获取到数据");
                    return;
                }
                // A stored is_newRole of "0" means no role exists yet, so it offers role creation
                // instead, passing no_create_game = 1. An empty value or any other value goes on
                // to the purchase window.
                if (!TextUtils.isEmpty(getUserInfo("is_newRole")) && getUserInfo("is_newRole").equals("0")) {
                    showDialog("提示", "还未创建角色，前往创建？", "去创建角色", "", "",
                            (dialog, which) -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("no_create_game", 1);
                                $startActivity(H5GameActivity.class, bundle);
                            });
                    return;
                }
                // The window hands back the chosen amount. A confirm dialog naming info's area id
                // comes next, and only its positive button opens the pay-mode choice.
                new ExperienceLimitPopWindow.Build(getContext(), info)
                        .setConfirmListentener(amount -> {
                            // 选完支付方式去支付
                            showDialog("温馨提示", "确定为" + info.getQu_id() + "区账号购买经验瓶？", "购买", "", "", (dialog, which) -> showPayModeWindow(amount));

                        }).builder().showPopupWindow();
                break;

            case R.id.iv_clear://清除缓存
                MobclickAgent.onEvent(getContext(), "iv_clear");
                // The cache is cleared only from the dialog's confirm button, followed by a
                // success toast.
                showDialog("警告", "无法进入游戏/进入游戏无选区/进入游戏白屏等,可通过此入口清除缓存.是否立即清除游戏缓存?",
                        "立即清除", "再想想", "", "", (dialog, which) -> {

                            CacheDataUtils.clearAllCache();
                            ToastUtils.showToast("清除成功!");
                        });
                break;


            case R.id.iv_firstCharge://首充
                goQuan();
                break;
            case R.id.draw_click://转盘
                gozhaunpan();
                break;

            case R.id.iv_iv_choujiang_enter://开启抽奖
                // This entry always passes game_id "0", while draw_click passes the system game
                // id.
                Intent intentPrize = new Intent(getActivity(), LuckDrawActivity.class);
                intentPrize.putExtra("game_id", "0");
                startActivity(intentPrize);
                break;
            case R.id.iv_open_redpacket://开启红包
                $startActivity(RedpacketListActivity.class);
                break;
        }

    }


    /**
     * With no experience info it requests it and returns, so the user must tap again. A level
     * above zero opens the lucky draw for the application's game id; level zero or below shows a
     * toast asking the user to create a role in the game.
     */
    private void gozhaunpan() {
        if (infoGameTiyan == null) {
            mPresenter.gameTiyanInfo(getAppToken());
            return;
        }
        if (infoGameTiyan.getData().getLevel() > 0) {

            Intent intentPrize = new Intent(getActivity(), LuckDrawActivity.class);
            intentPrize.putExtra("game_id", BaseApplication.getInstance().getSystemStateBean().getGame_id());
            startActivity(intentPrize);

        } else {
            ToastUtils.info("请进入游戏创建角色");
        }

    }


    /**
     * Needs infoGameTiyan in the same way as gozhaunpan, then opens the first-charge popup. Its
     * five callbacks cover charging, the game privilege, the group privilege, claiming a gift and
     * copying a gift code.
     */
    private void goQuan() {
        if (infoGameTiyan == null) {
            mPresenter.gameTiyanInfo(getAppToken());
            return;
        }
        Log.i("goQuan", "--->3");
        new FirstChargePopVersionWindow.Build(getContext(), infoGameTiyan)
                .setPopupWindowAnimStyle(R.style.custom_dialog)//设置popupWindow 动画
                .setOnClickListener(new FirstChargePopVersionWindow.ConfirmClickListener() {
                    @Override
                    public void confrimToToCharge() {
                        // 首充弹框里面的立即充值去充值
                        Intent intent = new Intent(getContext(), H5GameActivity.class);
                        // The flag true sends the game screen straight to first charge;
                        // showData("create_role") sends false.
                        intent.putExtra("is_goto_first_charge", true);
                        startActivity(intent);
                    }

                    @Override
                    public void getGame() {
                        // The privilege needs tuiInfo to be loaded and is_first_charge to be
                        // non-zero. A missing tuiInfo is re-requested and the tap is dropped.
                        if (tuiInfo == null) {
                            mPresenter.tuiInfo(getAppToken());
                            return;
                        }
                        if (tuiInfo.getIs_first_charge() == 0) {
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Content type 5 together with web_view_url tells ProtocolActivity to show
                        // the game link from tuiInfo.
                        bundle.putInt("webview_content_type", 5);
                        bundle.putString("web_view_url", tuiInfo.getGame_url());
                        getActivity().overridePendingTransition(R.anim.translate_into, R.anim.translate_into);
                        Intent intent = new Intent(getContext(), ProtocolActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void intoGroup() {
                        if (tuiInfo == null) {
                            mPresenter.tuiInfo(getAppToken());
                            return;
                        }
                        if (tuiInfo.getIs_first_charge() == 0) {
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        // The group link comes back through showData("QqGroupBean"), which calls
                        // joinQQGroup.
                        mPresenter.joinQQGroup(getAppToken());
                    }

                    @Override
                    public void lingqu() {
                        Log.i("lingqustate", "----> ");
                        // On the success callback it toasts and re-requests the experience info,
                        // so the next popup shows the claimed state.
                        UtilsDataManager.getInstance().jiuzhou_giftAward(new AllView() {
                            @Override
                            public void callBack(Object data, String message) {
                                ToastUtils.info("领取成功");
                                mPresenter.gameTiyanInfo(getAppToken());
                            }
                        }, "", getAppToken());
                    }

                    @Override
                    public void copycode() {
                        Log.i("wonmadebi", infoGameTiyan.getData().getGift_code());
                        // Reads the gift code from infoGameTiyan, which is non-null here because
                        // goQuan returned early otherwise.
                        copy(infoGameTiyan.getData().getGift_code());
                        ToastUtils.info("复制成功,请前往游戏兑换!");
                    }
                })
                .builder()
                .showPopupWindow();
    }

    private void copy(String charSequence) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain-text clip with a null label.
        ClipData mClipData = ClipData.newPlainText(null, charSequence);
        cm.setPrimaryClip(mClipData);
    }


    /**
     * A pay type of 1 orders through Alipay with type 1, and any other value orders through WeChat
     * with type 2. The created order comes back through onAliPay or onWeChatPay.
     */
    private void showPayModeWindow(int amount) {
        new OrderPayModePopupWindow.Build(getContext())
                .setConfirmText(getString(R.string.confirm_pay))
                .setOnItemClickListener(payType -> {

                    if (payType == 1) {
                        mPresenter.chargeJingyanAlipay(getAppToken(), 1, amount);
                    } else {
                        mPresenter.chargeJingyanWx(getAppToken(), 2, amount);
                    }
                }).builder().showPopupWindow();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showGameTiyanInfo(GameTiyanInfoBean data) {
        // Replaces the cached experience info; later calls overwrite it, including the refresh
        // after claiming a gift.
        infoGameTiyan = data;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void showLimitBuySuccess(LimitBuyBean data) {
        // Caches the entry info and publishes its game website to the application object. Each
        // entry's pulse then follows its flag: a value of exactly 1 starts it, and anything else
        // clears it.
        info = data;
        BaseApplication.getInstance().setGameUrl(data.getGame_website());
        Log.i("goQuan", "info---> " + data.getQu_id());
        if (info.getIs_show_wheel() == 1) {
            playAnimation(iv_iv_choujiang_enter);//开启抽奖
        } else {
            iv_iv_choujiang_enter.clearAnimation();
        }

        if (info.getIs_show_bag() == 1) {
            playAnimation(iv_open_redpacket);//开启红包
        } else {
            iv_open_redpacket.clearAnimation();
        }
    }

    @Override
    public void showLimitBuyFailure(String errors) {
        showOnlyConfirmDialog(errors);
    }

    @Override
    public void showTuiInfo(TuiInfoBean bean) {

    }

    @Override
    public void showQqGroupBean(QqGroupBean bean) {

    }

    @Override
    public void showChargeGiftBean(ChargeGiftBean bean) {

    }

    @Override
    public void showSuperActorsList(SuperActorsListBean bean) {

    }

    @Override
    public void showIsBonus(IsBonusBean bean) {

    }

    @Override
    public void getBonusSuccess(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the new-role status every time the fragment resumes.
        mPresenter.isNewRole(getAppToken());

    }

    public void refreshData_new() {
        mPresenter.isNewRole(getAppToken());
    }

    @Override
    public void showData(Object data, String message) {
        // Dispatches on the message tag, and each tag determines the cast applied to data. An
        // unknown tag is ignored.
        if (message.equals("isNewRole")) {
            newRoleFhBean = (NewRoleFhBean) data;
            if (newRoleFhBean == null) {
                return;
            }
            newRoleFhBean.getIs_new_role();
        } else if (message.equals("create_role")) {
            Intent intent = new Intent(getContext(), H5GameActivity.class);
            intent.putExtra("is_goto_first_charge", false);
            startActivity(intent);
        } else if (message.equals("getNewRole")) {
            // After a new role is granted it refreshes the experience info, puts the timer dialog
            // into state 1 with the returned end time, and refreshes the role status.
            mPresenter.gameTiyanInfo(getAppToken());
            GetnewRole data2 = (GetnewRole) data;
            newPeople_time_dialog.setStautes(1);
            newPeople_time_dialog.setEndTime(data2.getEnd() + "");
            mPresenter.isNewRole(getAppToken());
        } else if (message.equals("getNewRoleAward_callback")) {
            mPresenter.gameTiyanInfo(getAppToken());
            GetnewRole data2 = (GetnewRole) data;
            // Shows the award dialog with the returned money amount, then refreshes the same data
            // as the getNewRole branch.
            newPeople_time_ward_dialog.show(data2.getMoney() + "");
            mPresenter.isNewRole(getAppToken());
        } else if (message.equals("TuiInfoBean")) {
            tuiInfo = (TuiInfoBean) data;
        } else if (message.equals("ChargeGiftBean")) {
            ChargeGiftBean chargeGiftBean = (ChargeGiftBean) data;
            list_first = chargeGiftBean.getFirst();
            list_lismit = chargeGiftBean.getLimit();
        } else if (message.equals("QqGroupBean")) {
            QqGroupBean qqGroupBean = (QqGroupBean) data;
            // The VIP entry's Android key and value form the link; see joinQQGroup for how they
            // are joined.
            joinQQGroup(qqGroupBean.getVip().getAndroid_key(), qqGroupBean.getVip().getAndroid_value());
        }
    }

    /**
     * Opens the QQ group link built from the given value and key.
     *
     * @return whether an activity could be started for the link
     */
    public boolean joinQQGroup(String qq_key, String qq_value) {
        // The URI is the value followed directly by the key; for example, value "ab" and key "cd"
        // give "abcd". Any exception from startActivity, such as no app handling the URI, makes it
        // return false, and the caller in showData ignores the result.
        Intent intent = new Intent();
        intent.setData(Uri.parse(qq_value + qq_key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void showVideoAward(VideoAwardBean bean) {

    }

    /**
     * Every call updates the target time, but a ticker is started only if none has been captured
     * yet.
     */
    public void setEndTime(String endTime) {
        Log.i("ceshinima", "endtime--> " + endTime);
        caucleTime.setGotime(endTime);
        if (disposable == null) {
            createTime();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("onDetach", "onDetach--->");
        // Cancels the timer dialog and disposes the ticker when the fragment leaves its activity.
        newPeople_time_dialog.cancel();
        cancel();
    }

    public void cancel() {
        // Does nothing when no ticker exists or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Log.i("magtagroomtask", "xiaoshi--> destroy");
        }
    }


    private void createTime() {
        // Observable.interval ticks on RxJava's computation scheduler, with the first tick after
        // 1000 ms. observeOn moves each tick to the main thread so that timeVisible can touch the
        // TextView. Errors and completion are ignored.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        timeVisible();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void timeVisible() {
        // The remaining-time text is written first and then overwritten by the fixed label once
        // isTime reports no time left.
        time_txt.setText(caucleTime.caulTime());
        if (!caucleTime.isTime()) {
            time_txt.setText("领取分红");
        }

    }

    @Override
    public void showOpratePop(List<PopupBean> list) {
        // A null or empty list is ignored; otherwise the presenter picks one entry.
        if (list == null || list.size() == 0) {
            return;
        }
        Log.i("hhahmngb", MyJsonObject.jsonObject(list.get(0)));
        PopupBean oprateData = mPresenter.getOprateData(list);
        // The popup appears only when the stored is_newRole is exactly "1". In any other case
        // nothing is shown and isFirst stays true, so refreshData keeps requesting popups.
        if (TextUtils.isEmpty(getUserInfo("is_newRole")) || !getUserInfo("is_newRole").equals("1")) {
            return;
        }
        if (oprateData != null) {
            new PlayGameOpratePopWindow.Build(getContext(), oprateData)
                    .setConfirmClickListener(() -> {
                        // An id of 1 opens sharing, and an id of 2 opens the game screen at first
                        // charge. Both pass the award resource and amount the presenter derives
                        // from the popup. Any other id does nothing on confirm.
                        if (oprateData.getId() == 1) {
                            // 分享游戏去分享
                            Intent intent = new Intent(getContext(), ShareThemActivity.class);
                            intent.putExtra("playgame_share", true);
                            intent.putExtra("playgame_type", mPresenter.getAwardRes(oprateData));
                            intent.putExtra("playgame_num", mPresenter.getAwardNum(oprateData));
                            startActivity(intent);
                        } else if (oprateData.getId() == 2) {
                            // 首次充值去充值
                            Intent intent = new Intent(getContext(), H5GameActivity.class);
                            intent.putExtra("playgame_charge", true);
                            intent.putExtra("playgame_type", mPresenter.getAwardRes(oprateData));
                            intent.putExtra("playgame_num", mPresenter.getAwardNum(oprateData));
                            startActivity(intent);
                        }
                    }).builder().showPopupWindow();

            // Reached only after a popup has been shown, which ends the popup requests in
            // refreshData.
            isFirst = false;
        }
    }

    @Override
    public void failureOpratePop(String errors) {
        showOnlyConfirmDialog(errors);
    }

    @Override
    public void callBack(Object data, String message) {
        // Only "open_click" is handled. It starts the game the same way as the iv_bottom click.
        switch (message) {
            case "open_click":
                MobclickAgent.onEvent(getContext(), "iv_bottom");
                Intent intent = new Intent(getContext(), H5GameActivity.class);
                if (info != null && !TextUtils.isEmpty(info.getGame_website())) {
                    intent.putExtra("h5gameUrl", info.getGame_website());
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showWheelList(WheelListBean bean) {

    }

    @Override
    public void startPrizeOnFailure(String message) {

    }

    @Override
    public void showPrizeBean(PrizeBean bean) {

    }

    @Override
    public void playLuckDrawFinished() {

    }

    @Override
    public void showNewStartTiyanBean(NewStartTiyanBean bean) {

    }

    private void news_isNewRole() {
        UtilsDataManager.getInstance().news_isNewRole(this, "news_isNewRole", getAppToken());
    }

    @Override
    public void onWeChatPay(WeChatPayBean bean) {
        // PayManager uses type 1 for WeChat with the whole bean and type 2 for Alipay with the
        // payInfo string; orderNo is not used.
        PayManager.getInstance(getActivity()).pay(1, bean);
    }

    @Override
    public void onAliPay(String orderNo, String payInfo) {
        PayManager.getInstance(getActivity()).pay(2, payInfo);
    }

    @Override
    public void onOrderCreateFailure(String errors) {
        showOnlyConfirmDialog(errors);
    }

    @Override
    public void onOrderPaySuccess(String message) {

    }

    @Override
    public void onOrderPayFailure(String message) {

    }

    @Override
    public void onPaySuccess() {
        // After the dialog it reloads the entry data and, while isFirst holds, the popup list.
        showOnlyConfirmDialog(getString(R.string.pay_success));
        refreshData();
    }

    @Override
    public void onPayError() {
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }

    @Override
    public void onPayCancel() {
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "is_update_game_area" message triggers a refresh; other or empty messages are
        // ignored. The MAIN thread mode delivers it on the UI thread.
        if (!TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("is_update_game_area")) {
            refreshData();
        }
    }
}
