/*
 * Drives the partner (领军人) page. initView registers with EventBus, builds the loading dialog and
 * wires pull-to-refresh so that each refresh asks the presenter for partner info with the app
 * token, then starts one refresh at once. When the contract's showView is called with a
 * PartnerInfoBean, it fills every label and stores the rule URL. It then sizes the progress bar
 * and its messages by the my_partner tier: 0, 1 or anything else. Clicks on the withdrawal, rules
 * and back views arrive in widgetClick by view id.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.davidsu.library.ShadowConfig;
import cn.davidsu.library.ShadowHelper;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.PartnerInfoBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.PartnerFragmentContract;
import com.jalnono.hxt.mvp.presenter.PartnerFragmentPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.activity.PartnerRulesActivity;
import com.jalnono.hxt.ui.activity.bonus.MineBalanceActivity;
import com.jalnono.hxt.ui.custom.prossbar.ZzHorizontalProgressBar;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.newcaoguo.easyrollingnumber.view.ScrollingDigitalAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.math.BigDecimal;

/**
 * 领军人
 */
@ContentView(R.layout.frament_partner)
public class PartnerFrament extends MvpFragment<PartnerFragmentPresenter, PartnerFragmentContract> implements PartnerFragmentContract {

    @ViewInject(R.id.fresh_click)
    SmartRefreshLayout fresh_click;

    @ViewInject(R.id.WithdrawalCLick)
    RelativeLayout WithdrawalCLick;

    @ViewInject(R.id.back_click)
    RelativeLayout back_click;

    @ViewInject(R.id.pross_bar)
    ZzHorizontalProgressBar pross_bar;

    @ViewInject(R.id.tixianbtn_click)
    ImageView tixianbtn_click;

    @ViewInject(R.id.gunzhe_click)
    TextView gunzhe_click;

    /**
     * Null until showView stores the rule URL from the server. widgetClick checks it before
     * opening the rules page and otherwise asks the user to pull to refresh.
     */
    private String urlRule;

    @ViewInject(R.id.sh1)
    RelativeLayout sh1;

    @ViewInject(R.id.sh2)
    RelativeLayout sh2;

    @ViewInject(R.id.sh3)
    LinearLayout sh3;

    @ViewInject(R.id.partenner_txt)
    TextView partenner_txt;
    @ViewInject(R.id.userheader_img)
    ImageView userheader_img;

    @ViewInject(R.id.username_txt)
    TextView username_txt;

    @ViewInject(R.id.pross_txt)
    TextView pross_txt;

    @ViewInject(R.id.gaoji_money)
    TextView gaoji_money;

    @ViewInject(R.id.putong_money)
    TextView putong_money;

    @ViewInject(R.id.gaojishengyu_minge)
    TextView gaojishengyu_minge;

    @ViewInject(R.id.putong_renshu)
    TextView putong_renshu;

    @ViewInject(R.id.tv_time_start)
    TextView  tv_time_start;

    @ViewInject(R.id.continu_chager_txt)
    TextView continu_chager_txt;

    @ViewInject(R.id.pp_1)
    TextView pp_1;

    private LoadingDialog loadingDialog;

    @ViewInject(R.id.fenhongmoney_txt)


    ScrollingDigitalAnimation fenhongmoney_txt;


    @ViewInject(R.id.tv_common)
    TextView tv_common;

    @ViewInject(R.id.how_num_txt)
    TextView how_num_txt;

    @ViewInject(R.id.type_icon)
    ImageView type_icon;
    @ViewInject(R.id.tv_hight)
    TextView tv_hight;

    @ViewInject(R.id.num_charger_txt)
    TextView num_charger_txt;

    @ViewInject(R.id.hehuorennum_money_txt)
    TextView hehuorennum_money_txt;

    @ViewInject(R.id.copy_txt_click)
    LinearLayout copy_txt_click;

    @ViewInject(R.id.code_txt)
    TextView code_txt;
    @Override
    protected PartnerFragmentPresenter CreatePresenter() {
        return new PartnerFragmentPresenter();
    }


    @Override
    public void initView() {

        // Paired with unregister in onDestroy. Without that, the bus would keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().register(this);

        loadingDialog = createLoadingDialog();

        // The page only reloads by pulling down; there is nothing to page in.
        fresh_click.setEnableLoadMore(false);

        fresh_click.setOnRefreshListener(refreshlayout -> {

            // The pull indicator is closed at once, so it does not wait for the partner-info
            // request to return.
            refreshlayout.finishRefresh();

            mPresenter.partnerInfo(getAppToken());

        });

        // autoRefresh runs the listener above, so the first load happens when the view is set up,
        // without a user pull.
        fresh_click.autoRefresh();

        // These are the four views whose ids widgetClick switches on.
        setOnClikListener(WithdrawalCLick,tixianbtn_click,gunzhe_click,back_click);


        // All three cards get the same look: white background, linecolor shadow, radius 10 and a 5
        // pixel downward offset.
        shadown(sh1, R.color.white, R.color.linecolor, 10, 5);

        shadown(sh2, R.color.white, R.color.linecolor, 10, 5);

        shadown(sh3, R.color.white, R.color.linecolor, 10, 5);


    }


    /**
     * Takes color resource ids, not color values, and resolves them before building the
     * ShadowConfig. The horizontal offset is fixed at 0, so the shadow only falls below the view.
     */
    protected void shadown(View v, int color, int shadowcolor, int radius, int offset) {

        ShadowHelper.setShadowBgForView(v, new ShadowConfig.Builder()
                .setColor(getResources().getColor(color))
                .setShadowColor(getResources().getColor(shadowcolor))
                .setRadius(radius)
                .setOffsetX(0)
                .setOffsetY(offset));
    }


    @Override
    public void widgetClick(int id) {


        switch (id) {


            // The withdrawal area and the withdrawal button share one target, the balance screen.
            case R.id.WithdrawalCLick:
            case R.id.tixianbtn_click:
                $startActivity(MineBalanceActivity.class);
                break;
            case R.id.back_click:
                getActivity().finish();
                break;
            case R.id.gunzhe_click:

                // Empty before the first successful showView, or when the server sends no rule
                // URL.
                if (TextUtils.isEmpty(urlRule)) {
                    showOnlyConfirmDialog("下拉刷新后重试");
                    return;
                }
                Bundle bundle = new Bundle();
                // The rules activity reads the address under the key "url".
                bundle.putString("url", urlRule);
                $startActivity(PartnerRulesActivity.class, bundle);
                break;
        }
    }


    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    @Override
    public void onResume() {

        super.onResume();


    }

    @Override
    public void showLoading() {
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
        // Unregistered before super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the @ContentView layout. The xUtils inject call then fills every
        // @ViewInject field from that view, and those fields stay null until it runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        x.view().inject(this, view);
        return view;
    }

    @Override
    public void showView(PartnerInfoBean partnerInfoBean) {


        // Saved for the rules click in widgetClick.
        urlRule = partnerInfoBean.getRule_url();

        //领军人分红
        fenhongmoney_txt.setNumberString(partnerInfoBean.getTotal_money() + "");
        // The number animation runs over 4000 ms.
        fenhongmoney_txt.setDuration(4000);

        tv_time_start.setText("活动时间：" + partnerInfoBean.getActive_time() + " 开始");

        gaojishengyu_minge.setText("剩余名额: " + partnerInfoBean.getHigh_left());
        putong_renshu.setText("剩余名额: " + partnerInfoBean.getCommon_left());

        gaoji_money.setText(partnerInfoBean.getHigh_bonus() + "");
        putong_money.setText(partnerInfoBean.getCommon_bonus() + "");

        // At tier 0 the label prompts the user to charge up to common_limit. At any other tier it
        // shows the partner code instead.
        partenner_txt.setText(partnerInfoBean.getMy_partner() == 0 ? ("在充值" + partnerInfoBean.getCommon_limit() + "成为普通领军人") : partnerInfoBean.getMy_partner_code());

        // my_charge arrives as a string. Double.parseDouble throws if it is null or not numeric,
        // and that also stops the rest of showView.
        double myCharger = Double.parseDouble(partnerInfoBean.getMy_charge());

        //普通和高阶进度条的代码
        //如果0：无 1：普通 2：高阶
        if (partnerInfoBean.getMy_partner() == 0) {
            // Tier 0 measures progress against the common limit. The limit must be an integer
            // string, so "100.5" throws here. The cast truncates the charge, so a charge of 30.7
            // sets progress to 30.
            pross_bar.setMax(Integer.parseInt(partnerInfoBean.getCommon_limit()));
            pross_bar.setProgress((int) myCharger);
            pross_txt.setText(partnerInfoBean.getMy_charge() + "/" + partnerInfoBean.getCommon_limit());
            // The difference is taken in decimal, so a limit of "100" and a charge of "30.5" show 69.5,
            // and a charge of "30" shows 70.0.
            continu_chager_txt.setText("继续充值" + BigDecimal.valueOf(Double.parseDouble(partnerInfoBean.getCommon_limit())).subtract(BigDecimal.valueOf(Double.parseDouble(partnerInfoBean.getMy_charge()))).toPlainString() + "元成为普通领军人");
        } else if (partnerInfoBean.getMy_partner() == 1) {
            // Tier 1 already meets the common limit, so the bar and the "continue charging" text
            // count toward the high limit instead.
            pross_bar.setMax(Integer.parseInt(partnerInfoBean.getHigh_limit()));
            pross_bar.setProgress((int) myCharger);
            pross_txt.setText(partnerInfoBean.getMy_charge() + "/" + partnerInfoBean.getHigh_limit());
            continu_chager_txt.setText("继续充值" + BigDecimal.valueOf(Double.parseDouble(partnerInfoBean.getHigh_limit())).subtract(BigDecimal.valueOf(Double.parseDouble(partnerInfoBean.getMy_charge()))).toPlainString() + "元成为高级领军人");
            type_icon.setImageResource(R.mipmap.putong);
        } else {
            // Tier 2 and any unexpected value fill the bar against the high limit and clear the
            // "continue charging" text.
            pross_bar.setMax(Integer.parseInt(partnerInfoBean.getHigh_limit()));
            pross_bar.setProgress((int) myCharger);
            pross_txt.setText(partnerInfoBean.getMy_charge() + "/" + partnerInfoBean.getHigh_limit());
            continu_chager_txt.setText("");
            type_icon.setImageResource(R.mipmap.gaoji);
        }


        // INVISIBLE rather than GONE, so the icon's space stays reserved at tier 0 and the layout
        // does not shift between tiers.
        type_icon.setVisibility(partnerInfoBean.getMy_partner() == 0 ? View.INVISIBLE : View.VISIBLE);

        tv_common.setText(partnerInfoBean.getCommon_limit() + "");
        tv_hight.setText(partnerInfoBean.getHigh_limit() + "");


        // The avatar is drawn as a circle.
        GlideImgManager.loadCircleImg(getContext(), partnerInfoBean.getHeadimg(), userheader_img);

        username_txt.setText(partnerInfoBean.getNickname() + "");


            num_charger_txt.setText("累计充值金额：" + partnerInfoBean.getMy_charge() + "元");
            // The identity-code line falls back to a fixed notice at tier 0, as the partner label
            // above does.
            code_txt.setText(partnerInfoBean.getMy_partner() == 0 ? "领军人专属身份码： 暂未成为领军人" : "领军人专属身份码：" + partnerInfoBean.getMy_partner_code());
            hehuorennum_money_txt.setText(partnerInfoBean.getMy_bonus() + "元");


    }


    @Override
    public void onFailure(String msg) {

        showOnlyConfirmDialog(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {




    }
}
