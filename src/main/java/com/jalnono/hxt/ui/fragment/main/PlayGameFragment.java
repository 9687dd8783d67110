/*
 * Runs the game entry screen. initView registers with EventBus and PayListener and routes five
 * image buttons to widgetClick. refreshData asks the presenter for limited-buy info. While isFirst
 * is true, it also asks for the operation popups. showLimitBuySuccess keeps the LimitBuyBean in
 * info, then shows or hides and animates the wheel, red-packet and buy buttons by their flags. A
 * purchase runs from iv_buy through the experience popup, a confirm dialog and the pay-mode popup
 * to a presenter charge call. onWeChatPay or onAliPay then hands the order to PayManager, and
 * PayListener reports the result back through onPaySuccess, onPayError or onPayCancel.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.PlayGameContract;
import com.jalnono.hxt.mvp.presenter.PlayGamePresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.pay.PayListener;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.activity.LuckDrawActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.popupwindow.OrderPayModePopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.ExperienceLimitPopWindow;
import com.jalnono.hxt.ui.popupwindow.main.PlayGameOpratePopWindow;
import com.jalnono.hxt.utils.CacheDataUtils;
import com.jalnono.hxt.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 玩游戏
 */
@ContentView(R.layout.fragment_playgame)
public class PlayGameFragment extends MvpFragment<PlayGamePresenter, PlayGameContract> implements PlayGameContract {

    @ViewInject(R.id.iv_buy)
    ImageView iv_buy;

    @ViewInject(R.id.iv_bottom)
    ImageView iv_bottom;

    @ViewInject(R.id.iv_clear)
    ImageView iv_clear;

    @ViewInject(R.id.iv_iv_choujiang_enter)
    ImageView iv_iv_choujiang_enter;

    @ViewInject(R.id.iv_open_redpacket)
    ImageView iv_open_redpacket;

    /**
     * True until showOpratePop actually shows a popup. While it stays true, every refreshData call
     * requests the popup list again.
     */
    private boolean isFirst = true;


    private LoadingDialog loadingDialog;

    //限时抢购信息
    private LimitBuyBean info;

    @Override
    protected PlayGamePresenter CreatePresenter() {
        return new PlayGamePresenter();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        // Subscribes this fragment to payment results. onDestroy removes it again.
        PayListener.getInstance().addListener(this);
        setOnClikListener(iv_bottom, iv_buy,iv_iv_choujiang_enter,iv_clear, iv_open_redpacket);

        loadingDialog = new LoadingDialog.Build(getContext())
                .build();


    }

    private Animation animation;

    /**
     * First pops the view in by scaling from 0 to 1.1 about its centre over 300 ms. When that
     * ends, it replaces the animation with an endless pulse between 1.0 and 1.1, 750 ms each way.
     * The pulse lasts until clearAnimation is called on the view.
     */
    private void playAnimation(final ImageView view) {
        Animation animation = new ScaleAnimation(0.0f, 1.1f, 0.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation animation1 = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(750);
                animation1.setRepeatMode(Animation.REVERSE);
                animation1.setRepeatCount(Animation.INFINITE);
                view.setAnimation(animation1);
                // getAnimation returns the pulse just set, so this restarts the view with the
                // looping scale.
                view.startAnimation(view.getAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    public void refreshData() {
        // A fresh LoadingDialog is built from the current context on every refresh.
        loadingDialog = new LoadingDialog.Build(getContext())
                .build();
        mPresenter.limitBuy(getAppToken());
        if (isFirst) {
            // The popup list is only requested until one popup has been shown (see isFirst).
            mPresenter.popup(getAppToken());
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        PayListener.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.iv_bottom:

                Intent intent = new Intent(getContext(),H5GameActivity.class);
                // Without limited-buy data or a game address, the game screen opens with no
                // h5gameUrl extra.
                if(info != null && !TextUtils.isEmpty(info.getGame_website())){
                    intent.putExtra("h5gameUrl",info.getGame_website());
                }

                startActivity(intent);

                break;

                case R.id.iv_clear:
                // Clears every cache on confirm. Choosing the second button does nothing.
                showDialog("警告","无法进入游戏/进入游戏无选区/进入游戏白屏等,可通过此入口清除缓存.是否立即清除游戏缓存?", "立即清除", "再想想", "", "", (dialog, position1) -> {
                    CacheDataUtils.clearAllCache();
                    ToastUtils.showToast("清除成功!");
                });

            break;
            case R.id.iv_buy:

                // The pulse stops as soon as the button is tapped, even when the checks below end
                // the purchase.
                iv_buy.clearAnimation();

                if (info == null) {
                    ToastUtils.showToast("没有获取到数据");
                    return;
                }

                // Only an is_newRole value of "0" sends the user to role creation. An empty value
                // or any other value lets the purchase continue.
                if(!TextUtils.isEmpty(getUserInfo("is_newRole")) && getUserInfo("is_newRole").equals("0")){

                    showDialog("提示", "还未创建角色，前往创建？", "去创建角色", "", "", (dialog, position1) -> {
                        Bundle bundle = new Bundle();
                        // The game screen opens with a no_create_game flag of 1.
                        bundle.putInt("no_create_game", 1);
                        $startActivity(H5GameActivity.class, bundle);
                    });

                    return;
                }

                // The popup returns the chosen item id. After the user confirms the dialog naming
                // info's area id, that id goes to the pay-mode window.
                new ExperienceLimitPopWindow.Build(getContext(),info)
                        .setConfirmListentener((itemId) ->  showDialog("温馨提示", "确定为" + info.getQu_id() + "区账号购买经验瓶？", "购买", "", "", (dialog, position) -> {

                            showPayModeWindow(itemId);

                        }))
                        .builder()
                        .showPopupWindow();
                break;

            case R.id.iv_iv_choujiang_enter:
                Intent intent1 = new Intent(getActivity(), LuckDrawActivity.class);
                intent1.putExtra("game_id", "0");
                startActivity(intent1);
                break;

            case R.id.iv_open_redpacket:
                $startActivity(RedpacketListActivity.class);
                break;
        }
    }


    /**
     * A pay-mode type of 1 charges through Alipay with code 1. Any other type charges through
     * WeChat with code 2, so type 3 would also go to WeChat.
     */
    private void showPayModeWindow(int id) {
        new OrderPayModePopupWindow.Build(getContext())
                .setConfirmText(getString(R.string.confirm_pay))
                .setOnItemClickListener((type) -> {

                    // Replaces the loading dialog before the charge request, so showLoading and
                    // dismissLoading act on this new instance.
                    loadingDialog = new LoadingDialog.Build(getContext())
                            .build();
                    if (type == 1) {

                        mPresenter.chargeJingyanAlipay(getAppToken(), 1, id);
                    } else {

                        mPresenter.chargeJingyanWx(getAppToken(), 2, id);
                    }


                })
                .builder()
                .showPopupWindow();
    }


    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();

    }

    @Override
    public void onFailure(String msg) {

    }


    @Override
    public void showLimitBuySuccess(LimitBuyBean limitBuyBean) {
        this.info = limitBuyBean;


        // Each flag must equal 1 to show its button. 0 or any other value hides it with GONE.
        iv_iv_choujiang_enter.setVisibility(limitBuyBean.getIs_show_wheel() == 1 ? View.VISIBLE : View.GONE);

        iv_open_redpacket.setVisibility(limitBuyBean.getIs_show_bag() == 1 ? View.VISIBLE : View.GONE);

        iv_buy.setVisibility(limitBuyBean.getIs_show() == 1 ? View.VISIBLE : View.GONE);


        // The wheel image is loaded even when the wheel is hidden.
        GlideImgManager.loadImg(getContext(), limitBuyBean.getWheel_url(), iv_iv_choujiang_enter);


        // Visible buttons get the pop-in and pulse animation. Hidden ones have any running
        // animation cleared.
        if (limitBuyBean.getIs_show_wheel() == 1) {

            playAnimation(iv_iv_choujiang_enter);

        } else {
            iv_iv_choujiang_enter.clearAnimation();
        }


        if (limitBuyBean.getIs_show() == 1) {
            playAnimation(iv_buy);
        } else {
            iv_buy.clearAnimation();
        }


        if (limitBuyBean.getIs_show_bag() == 1) {

            playAnimation(iv_open_redpacket);

        } else {

            iv_open_redpacket.clearAnimation();

        }


    }

    @Override
    public void showLimitBuyFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showGameTiyanInfo(GameTiyanInfoBean gameTiyanInfoBean) {

    }


    /**
     * 玩游戏弹窗
     *
     * @param popupBeans
     */
    @Override
    public void showOpratePop(List<PopupBean> popupBeans) {

        // The presenter picks at most one popup from the list; the result may be null.
        PopupBean popupBean = mPresenter.getOprateData(popupBeans);

        // The popup only opens when is_newRole is exactly "1" and a popup was picked. Otherwise
        // isFirst stays true and the next refresh asks again.
        if (!(TextUtils.isEmpty(getUserInfo("is_newRole"))) && getUserInfo("is_newRole").equals("1") && popupBean != null) {
            new PlayGameOpratePopWindow.Build(getContext(), popupBean)
                    .setConfirmClickListener(() -> {
                        // Popup id 1 confirms into the share screen and id 2 into the game screen.
                        // Both pass the presenter's award type and amount. Any other id does
                        // nothing on confirm.
                        if (popupBean.getId() == 1) {

                            Intent intent = new Intent(getContext(), ShareThemActivity.class);
                            intent.putExtra("playgame_share", true);
                            intent.putExtra("playgame_type", mPresenter.getAwardRes(popupBean));
                            intent.putExtra("playgame_num", mPresenter.getAwardNum(popupBean));
                            startActivity(intent);

                        } else if (popupBean.getId() == 2) {
                            Intent intent = new Intent(getContext(), H5GameActivity.class);
                            intent.putExtra("playgame_charge", true);
                            intent.putExtra("playgame_type", mPresenter.getAwardRes(popupBean));
                            intent.putExtra("playgame_num", mPresenter.getAwardNum(popupBean));
                            startActivity(intent);
                        }
                    })
                    .builder()
                    .showPopupWindow();

            // Cleared only after a popup has been shown, which stops further popup requests from
            // refreshData.
            isFirst = false;


        }
    }

    @Override
    public void failureOpratePop(String msg) {

        showOnlyConfirmDialog(msg);
    }


    @Override
    public void onWeChatPay(WeChatPayBean weChatPayBean) {
        // PayManager receives 1 for WeChat here, while the charge request above sent 2 for WeChat.
        PayManager.getInstance(getActivity()).pay(1, weChatPayBean);
    }

    @Override
    public void onAliPay(String aliPayCode, String orderInfo) {
        // Only orderInfo is handed to PayManager, with code 2.
        PayManager.getInstance(getActivity()).pay(2, orderInfo);
    }

    @Override
    public void onOrderCreateFailure(String msg) {
        showOnlyConfirmDialog(msg);

    }

    @Override
    public void onPaySuccess() {
        showOnlyConfirmDialog(getString(R.string.pay_success));
        // Reloads the limited-buy data after a successful payment, so the button flags and counts
        // reflect the purchase.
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

    @Override
    public void onOrderPaySuccess(String msg) {

    }

    @Override
    public void onOrderPayFailure(String msg) {

    }

    @Override
    public void showData(Object data, String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {


        // The match is exact and case-sensitive. Only "is_update_game_area" triggers a reload.
        if (!TextUtils.isEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("is_update_game_area")) {

            refreshData();

        }

    }


}
