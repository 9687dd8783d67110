/*
 * Shows the user's VIP status and handles buying, renewing or claiming a free VIP for a chosen
 * game server. VIP info is fetched through UtilsDataManager on start and on every resume. The
 * result returns to callBack with tag "vip_vipInfo", is stored in vipCenterData, and initUi
 * redraws the screen from it. Clicks on the state button read that data to open one of three
 * dialogs, and later steps return to callBack under other tags to pick a server, request a free
 * VIP or place an order. Orders paid outside the app finish in the PayResultListener methods,
 * which fetch the data again.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.prize.CouponPresenter;
import com.jalnono.hxt.mvp.prize.CouponView;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.pay.PayListener;
import com.jalnono.hxt.pay.PayManager;
import com.jalnono.hxt.pay.PayResultListener;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.activity.ProtocolActivity;
import com.jalnono.hxt.ui.hxt.bean.VipInfoData;
import com.jalnono.hxt.ui.hxt.diui.HaveRoleDialog;
import com.jalnono.hxt.ui.hxt.diui.NoRoleDialog;
import com.jalnono.hxt.ui.hxt.diui.VipTypeDialog;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.MyJsonObject;
import com.jalnono.newxy.UtilsDataManager;
import com.kf5.sdk.im.widget.CircleImageView;
import com.lihang.ShadowLayout;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.openvipac)
public class OpenVipAc extends MvpActivity<CouponPresenter, CouponView> implements CouponView, AllView, PayResultListener {
    private CircleImageView headerImg;
    private TextView phoneTxt;
    private TextView vipStateTxt;
    private ShadowLayout buyVipClick;
    private SuperTextView stateClick;
    private CheckBox cbAgree;
    private TextView wechatLoginServer;
    private TextView wechatLoginPrivacy;
    private ShadowLayout levelVipClick;
    private TextView vipDataTxt;
    private TextView vipPriceTxt;
    private NoRoleDialog noRoleDialog;
    private HaveRoleDialog haveRoleDialog;
    private VipTypeDialog vipTypeDialog;
    /**
     * Cached game entry info, null until the first "gocreaterole" callback requests it; after that
     * goGame reuses it with no new request.
     */
    private LimitBuyBean info;
    /**
     * Server index sent with the buy order, empty at first. A state-button click copies vip_qu_id
     * into it and a "vip_linqu_free" callback copies the chosen server, so the order uses
     * whichever ran last.
     */
    private String qu_id = "";
    /**
     * Latest VIP info, null until the first "vip_vipInfo" response; the click handlers check for
     * null and either refetch or skip.
     */
    private VipInfoData vipCenterData;
    private RelativeLayout zhanghuMingxiClick;
    private RelativeLayout backClick;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Registers for payment results; onDestroy removes the registration so the singleton stops
        // referring to this activity once it is gone.
        PayListener.getInstance().addListener(this);
        backClick = findViewById(R.id.back_click);
        zhanghuMingxiClick = findViewById(R.id.zhanghu_mingxi_click);
        headerImg = findViewById(R.id.header_img);
        phoneTxt = findViewById(R.id.phone_txt);
        vipStateTxt = findViewById(R.id.vip_state_txt);
        buyVipClick = findViewById(R.id.buy_vip_click);
        levelVipClick = findViewById(R.id.level_vip_click);
        stateClick = findViewById(R.id.state_click);
        cbAgree = findViewById(R.id.cb_agree);
        wechatLoginServer = findViewById(R.id.wechat_login_server);
        wechatLoginPrivacy = findViewById(R.id.wechat_login_privacy);
        vipDataTxt = findViewById(R.id.vip_data_txt);
        vipPriceTxt = findViewById(R.id.vip_price_txt);
        // Each dialog gets this activity as its AllView, the interface whose callBack method
        // handles the tags below.
        noRoleDialog = new NoRoleDialog(this);
        noRoleDialog.setAllView(this);
        haveRoleDialog = new HaveRoleDialog(this);
        haveRoleDialog.setAllView(this);
        vipTypeDialog = new VipTypeDialog(this);
        vipTypeDialog.setAllView(this);
        backClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initValue();

        setOnClikListener(buyVipClick, levelVipClick, stateClick, wechatLoginPrivacy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume so status and price are current after returning from another
        // screen, such as the game or a payment flow.
        initValue();
    }

    private void initValue() {
        // The result is not used here; it is delivered to callBack under the same "vip_vipInfo"
        // tag.
        UtilsDataManager.getInstance().vip_vipInfo(this, "vip_vipInfo", getAppToken());
    }

    @Override
    protected void onDestroy() {
        PayListener.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected CouponPresenter CreatePresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void widgetClick(int res) {
        switch (res) {
            case R.id.buy_vip_click://买vip
                buyVipClick.setStrokeColor(getResources().getColor(R.color.vip_cc));
                levelVipClick.setStrokeColor(getResources().getColor(R.color.vip_cc_n));
                if (vipCenterData != null) {
                    // vip below 1 means not yet a member. For example, vip 0 shows "立即开通" (open
                    // now) and vip 1 or more shows "立即续费" (renew now), both in the same active
                    // colour.
                    if (vipCenterData.getData().getVip() < 1) {
                        stateClick.setText("立即开通");
                        stateClick.setSolid(getResources().getColor(R.color.vip_0));
                    } else {
                        stateClick.setText("立即续费");
                        stateClick.setSolid(getResources().getColor(R.color.vip_0));
                    }
                }

                break;
            case R.id.level_vip_click:
                buyVipClick.setStrokeColor(getResources().getColor(R.color.vip_cc_n));
                levelVipClick.setStrokeColor(getResources().getColor(R.color.vip_cc));
                if (vipCenterData == null) {
                    break;
                }
                // Only 1 and 0 are handled; any other is_free_vip value leaves the earlier text,
                // so a click then follows that earlier branch.
                if (vipCenterData.getData().getIs_free_vip() == 1) {
                    stateClick.setText("领取");
                    stateClick.setSolid(getResources().getColor(R.color.vip_0));
                } else if (vipCenterData.getData().getIs_free_vip() == 0) {
                    stateClick.setText("已领取");
                    stateClick.setSolid(getResources().getColor(R.color.vip_1));
                }
                break;
            case R.id.state_click:
                // Branches on the text set by the panel handlers; "已领取" (claimed) matches no
                // branch, so a click on it does nothing.
                if (stateClick.getText().equals("立即开通") || stateClick.getText().equals("立即续费")) {
                    // Buying or renewing needs the agreement box ticked; the claim branch below
                    // does not check it.
                    if (!cbAgree.isChecked()) {
                        ToastUtils.info("请先阅读欢喜堂用户协议");
                        return;
                    }
                    // With no data yet, the click only starts a refetch, and the user must click
                    // again after the response arrives.
                    if (vipCenterData == null) {
                        initValue();
                        return;
                    } else {
                        // vip_qu_id 0 means no server is bound yet, so a role dialog comes first;
                        // this path passes 1 to haveRoleDialog, while the claim path below passes
                        // 0.
                        if (vipCenterData.getData().getVip_qu_id() == 0) {
                            if (vipCenterData.getData().getIs_have_game_role() == 0) {
                                noRoleDialog.show(0);
                            } else if (vipCenterData.getData().getIs_have_game_role() == 1) {
                                haveRoleDialog.show(vipCenterData, 1);
                            }
                        } else {
                            // A server is already bound, so its index becomes qu_id and the
                            // pay-type dialog opens directly.
                            qu_id = vipCenterData.getData().getVip_qu_id() + "";
                            vipTypeDialog.show(vipCenterData);
                        }
                    }
                } else if (stateClick.getText().equals("领取")) {
                    if (vipCenterData == null) {
                        initValue();
                        return;
                    } else {
                        if (vipCenterData.getData().getIs_have_game_role() == 0) {
                            noRoleDialog.show(0);
                        } else if (vipCenterData.getData().getIs_have_game_role() == 1) {
                            haveRoleDialog.show(vipCenterData, 0);
                        }
                    }
                }
                break;
            case R.id.wechat_login_privacy:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("webview_content_type", 2);
                overridePendingTransition(R.anim.translate_into, R.anim.translate_into);
                Intent intent4 = new Intent(mContext, ProtocolActivity.class);
                intent4.putExtras(bundle4);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void DataSuccess(AGoldCoinBean bean) {

    }

    @Override
    public void DataFailure(Object data) {

    }

    @Override
    public void callBack(Object data, String tag) {
        // "vip_vipInfo", "vip_getFreeVip" and "vip_buyVip" answer requests made in this class; the
        // other tags are never requested here and come from other callers.
        switch (tag) {
            case "er":
                ToastUtils.error(data.toString());
                break;
            case "vip_vipInfo":
                vipCenterData = (VipInfoData) data;
                initUi();
                break;
            case "gocreaterole":
                // Fetched only while info is null. The presenter's "limitBuy" result comes back
                // through AllData, which stores info and opens the game; later calls open it at
                // once.
                if (info == null) {
                    mPresenter.limitBuy(getAppToken(), "limitBuy");
                } else {
                    goGame();
                }
                break;
            case "linqu_free":
                final VipInfoData.DataDTO.ServerListDTO ddd1 = (VipInfoData.DataDTO.ServerListDTO) data;
                // Claim flow: data is the chosen server, and its serverindex is sent with the
                // free-VIP request. Success returns as "vip_getFreeVip".
                UtilsDataManager.getInstance().vip_getFreeVip(this, "vip_getFreeVip", getAppToken(), ddd1.getServerindex() + "");
                break;
            case "vip_linqu_free":
                final VipInfoData.DataDTO.ServerListDTO ddd = (VipInfoData.DataDTO.ServerListDTO) data;
                // Purchase flow after a server is chosen: its index replaces qu_id before the
                // pay-type dialog opens, so the later order uses this server.
                qu_id = ddd.getServerindex() + "";
                vipTypeDialog.show(vipCenterData);
                break;
            case "vip_getFreeVip":
                ToastUtils.info("领取成功");
                initValue();
                break;
            case "buyVip_d":
                // paytype must be stored before the order request, because pay_Real reads this
                // field to decode the "vip_buyVip" response. Data that is not an integer string
                // makes parseInt throw NumberFormatException.
                paytype = Integer.parseInt(data.toString());
                UtilsDataManager.getInstance().vip_buyVip(this, "vip_buyVip", getAppToken(), paytype + "", qu_id);
                break;
            case "vip_buyVip":
                pay_Real(data);
                break;
        }
    }

    /**
     * Payment type of the last order; it is 0 until the first "buyVip_d".
     */
    int paytype;

    /**
     * Decodes the order response by paytype, and the codes differ from PayManager's. Paytype 2
     * parses a WeChatPayBean and calls pay with 1; paytype 1 parses an AlipayBean and calls pay
     * with 2 and only its message. Any other value does nothing.
     */
    private void pay_Real(Object data) {
        if (paytype == 3) {
            // Type 3 has no outside payment step, so the order response itself is treated as
            // success and is followed only by a toast and a refetch.
            ToastUtils.info("余额支付成功");
            initValue();
        } else if (paytype == 2) {
            final WeChatPayBean weChatPayBean = MyJsonObject.fromJson(data.toString(), WeChatPayBean.class, 0);
            PayManager.getInstance(this).pay(1, weChatPayBean);
        } else if (paytype == 1) {
            final AlipayBean alipayBean = MyJsonObject.fromJson(data.toString(), AlipayBean.class, 0);
            PayManager.getInstance(this).pay(2, alipayBean.getAlipay_message());
        }
    }

    private void initUi() {
        GlideImgManager.loadImg(this, vipCenterData.getData().getHeadimg(), headerImg);
        // vip below 1 shows the not-opened text. A member with vip_level 0 or less shows "vip会员";
        // otherwise the level leads the text, e.g. vip_level 3 gives "3星玩家".
        if (vipCenterData.getData().getVip() < 1) {
            vipStateTxt.setText("暂未开通赚钱卡vip");
        } else {
            if (vipCenterData.getData().getVip_level() <= 0) {
                vipStateTxt.setText("vip会员");
            } else {
                vipStateTxt.setText(vipCenterData.getData().getVip_level() + "星玩家");
            }
        }
        phoneTxt.setText(vipCenterData.getData().getNickname());
        // Reuses the click handler so the free-claim panel is highlighted by default; the state
        // button text then comes from is_free_vip.
        widgetClick(R.id.level_vip_click);
        if (vipCenterData.getData().getIs_free_vip() == 1) {
            stateClick.setText("领取");
            stateClick.setSolid(getResources().getColor(R.color.vip_0));
        } else if (vipCenterData.getData().getIs_free_vip() == 0) {
            stateClick.setText("已领取");
            stateClick.setSolid(getResources().getColor(R.color.vip_1));
        }
        // e.g. vip_date 30 and vip_money 68 show "30天VIP" and "￥68".
        vipDataTxt.setText(vipCenterData.getData().getVip_date() + "天VIP");
        vipPriceTxt.setText("￥" + vipCenterData.getData().getVip_money());
    }

    public void goGame() {
        // Does nothing while info is null. The URL extra is added only for a non-empty
        // game_website, so H5GameActivity can start without it.
        if (info != null) {
            MobclickAgent.onEvent(this, "iv_bottom");
            Intent intent = new Intent(this, H5GameActivity.class);
            if (info != null) {
                if (!TextUtils.isEmpty(info.getGame_website())) {
                    intent.putExtra("h5gameUrl", info.getGame_website());
                }
            }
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
    public void AllData(Object data, String tag) {
        switch (tag) {
            case "limitBuy":
                // Answer to the presenter request made in "gocreaterole"; caching it here lets
                // later calls skip the request.
                info = (LimitBuyBean) data;
                goGame();
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.info("支付成功");
        initValue();
    }

    @Override
    public void onPayError() {
        ToastUtils.info("支付失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.info("支付取消");
    }
}
