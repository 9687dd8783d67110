/*
 * Shows the partner and invite page. On start it requests invite info and VIP info, and the
 * "vip_inviteInfo" result fills the cumulative income text and may open the VIP dialog. Two list
 * fragments sit in a ViewPager whose tab headers t1 and t2 are restyled by changeUI, whether the
 * user taps a header or swipes. CountData events posted through EventBus update the header counts
 * while the activity is registered. The count field is shared by initUi and the event handler, so
 * the VIP dialog opens at most once per activity instance.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.base.FragementAdapter;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.hxt.bean.CountData;
import com.jalnono.hxt.ui.hxt.bean.InviteInfoData;
import com.jalnono.hxt.ui.hxt.diui.GlDialog;
import com.jalnono.hxt.ui.hxt.diui.VipDialog;
import com.jalnono.hxt.ui.hxt.f.VipLIst1Fragment;
import com.jalnono.hxt.ui.hxt.f.VipLIst2Fragment;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.partneractivity3)
public class PartnerActivity3 extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract, AllView {
    FragementAdapter adapter;
    private RelativeLayout backClick;
    private RelativeLayout hdClick;
    private TextView moneyTxt;
    private ImageView glClick;
    private ImageView phpClick;
    private TextView leijiShouruTxt;
    private ViewPager listPager;
    private ImageView mszjClick;
    private VipDialog vipDialog;
    private SuperTextView t1;
    private View v1;
    private SuperTextView t2;
    private View v2;
    /**
     * Null until the first "vip_inviteInfo" response; the mszj click refetches while it is null.
     */
    private InviteInfoData inviteInfoData;
    private VipLIst1Fragment vipLIst1Fragment;
    private GlDialog glDialog;
    private VipLIst2Fragment vipLIst2Fragment;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Unregistered in finish() or onDestroy(). Registration is what lets onMessageEventCharge receive posted
        // CountData events.
        EventBus.getDefault().register(this);
        hdClick = findViewById(R.id.hd_click);
        moneyTxt = findViewById(R.id.money_txt);
        glClick = findViewById(R.id.gl_click);
        phpClick = findViewById(R.id.php_click);
        leijiShouruTxt = findViewById(R.id.leiji_shouru_txt);
        listPager = findViewById(R.id.list_pager);
        backClick = findViewById(R.id.back_click);
        mszjClick = findViewById(R.id.mszj_click);
        t1 = findViewById(R.id.t_1);
        v1 = findViewById(R.id.v1);
        t2 = findViewById(R.id.t_2);
        v2 = findViewById(R.id.v2);
        if (backClick != null) {
            backClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        vipDialog = new VipDialog(this);
        setOnClikListener(glClick, hdClick, phpClick, mszjClick, t1, t2);
        glDialog = new GlDialog(this);
        vipLIst1Fragment = new VipLIst1Fragment();
        vipLIst2Fragment = new VipLIst2Fragment();
        lists.add(vipLIst1Fragment);
        lists.add(vipLIst2Fragment);
        adapter = new FragementAdapter(getSupportFragmentManager(), lists);
        listPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments from being destroyed when the
        // other page is shown.
        listPager.setOffscreenPageLimit(lists.size());
        listPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the headers here; header taps call changeUI themselves.
                changeUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initValue();
    }

    /**
     * Initialised at construction, before initView runs, so it is already non-null when initView
     * fills it, even though it is declared below.
     */
    ArrayList<Fragment> lists = new ArrayList<>();

    private void initValue() {
        // Both answers come back through callBack under their tag strings.
        UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", getAppToken(), 1, 50,1);
        UtilsDataManager.getInstance().vip_vipInfo(this, "vip_vipInfo", getAppToken());
    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    protected void widgetClick(int res) {
        switch (res) {
            case R.id.hd_click:
                glDialog.show();
                break;
            case R.id.gl_click:
                $startActivity(IntroductionActivity3.class);
                break;
            case R.id.php_click:
                $startActivity(DividendRankingAc.class);
                break;
            case R.id.mszj_click:
                // While invite info is missing, the tap only refetches. Non-members (vip below 1)
                // get the dialog instead of the share screen.
                if (inviteInfoData != null) {
                    if (inviteInfoData.getData().getVip() < 1) {
                        vipDialog.show(1);
                    } else {
                        $startActivity(ShareThemActivity.class);
                    }
                } else {
                    initValue();
                }
                break;
            case R.id.t_1:
                // changeUI is called directly because onPageSelected fires only when the page
                // actually changes, so tapping the current tab still restyles the headers.
                changeUI(0);
                listPager.setCurrentItem(0);
                break;
            case R.id.t_2:
                changeUI(1);
                listPager.setCurrentItem(1);
                break;
        }
    }

    private void changeUI(int position) {
        // Position 0 highlights tab 1, and any other position highlights tab 2, matching the
        // two-page list.
        if (position == 0) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.INVISIBLE);
            t1.setTextColor(getResources().getColor(R.color.black));
            t2.setTextColor(getResources().getColor(R.color.back2));
            t1.setSolid(getResources().getColor(R.color.pst1));
            t2.setSolid(getResources().getColor(R.color.pst2));

        } else {
            v2.setVisibility(View.VISIBLE);
            v1.setVisibility(View.INVISIBLE);
            t1.setTextColor(getResources().getColor(R.color.back2));
            t2.setTextColor(getResources().getColor(R.color.black));
            t1.setSolid(getResources().getColor(R.color.pst2));
            t2.setSolid(getResources().getColor(R.color.pst1));
        }
    }

    @Override
    public void showShareRecord(ShareRecordBean bean) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void callBack(Object data, String tag) {
        switch (tag) {
            case "vip_inviteInfo":
                inviteInfoData = (InviteInfoData) data;
                initUi();
                break;
        }
    }
    /**
     * Once-only flag for the VIP dialog. It is set to 1 on first show and never reset in this
     * class, so later data or events for a non-member do not reopen it.
     */
    int count=0;
    private void initUi() {
        // For example, vip 0 on the first response opens vipDialog with mode 1, while a later
        // refresh leaves it closed because count is already 1.
        if (inviteInfoData.getData().getVip() < 1) {
            if (count==0){
                vipDialog.show(1);
                count=1;
            }
        }
        leijiShouruTxt.setText(inviteInfoData.getData().getTotal_money());
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering here stops events as soon as the screen starts to leave; onDestroy checks
        // isRegistered first because this may already have run.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Also covers the case where the activity is destroyed without finish being called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * MAIN delivers the event on the UI thread, so the handler can set view text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventCharge(CountData sendTypeData) {
        // Type 1 updates the first header and type 2 the second; e.g. type 2 with count 5 shows
        // "已升级5人". Other types change no text but still run the VIP check below.
        if (sendTypeData.getType() == 1) {
            t1.setText("待升级" + sendTypeData.getCount() + "人");
        } else if (sendTypeData.getType() == 2) {
            t2.setText("已升级" + sendTypeData.getCount() + "人");
        }
        if (sendTypeData.getVip() < 1) {
            if (count==0) {
                vipDialog.show(1);
                count=1;
            }
        }
    }
}
