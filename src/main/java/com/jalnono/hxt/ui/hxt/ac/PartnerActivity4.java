/*
 * Shows two tabbed member lists in a ViewPager and opens an upgrade dialog, at most once, for a
 * user whose vip value is below 1. initView binds the views, registers with EventBus, builds the
 * two fragments and then asks UtilsDataManager for invite info. That reply comes back through
 * callBack, and the tab counts arrive separately as CountData events. Tab taps and page swipes
 * both go through changeUI to restyle the tab headers. The count field is shared by the callBack
 * path and the event handler, so the dialog appears only once however many replies or events
 * arrive.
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
import com.jalnono.hxt.ui.hxt.bean.CountData;
import com.jalnono.hxt.ui.hxt.bean.InviteInfoData;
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

@ContentView(R.layout.partneractivity4)
public class PartnerActivity4 extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract, AllView {

    private TextView zjClick;
    private RelativeLayout backAcClick;
    private VipLIst1Fragment vipLIst1Fragment;
    private VipLIst2Fragment vipLIst2Fragment;
    FragementAdapter adapter;
    private VipDialog vipDialog;
    /**
     * Set to 1 the first time the upgrade dialog opens. Both initUi and onMessageEventCharge check
     * that it is still 0 before showing the dialog, so each activity instance shows it at most
     * once.
     */
    private int count = 0;
    ArrayList<Fragment> lists = new ArrayList<>();
    /**
     * Holds the latest vip_inviteInfo reply; callBack writes it just before initUi reads it.
     */
    private InviteInfoData inviteInfoData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Paired with the unregister in finish() and onDestroy(). Registration must come before any CountData is
        // posted, or the label counts are missed.
        EventBus.getDefault().register(this);
        listPager = findViewById(R.id.list_pager);
        t1 = findViewById(R.id.t_1);
        v1 = findViewById(R.id.v1);
        t2 = findViewById(R.id.t_2);
        v2 = findViewById(R.id.v2);
        backAcClick = findViewById(R.id.back_ac_click);
        ivBack = findViewById(R.id.iv_back);
        zjClick = findViewById(R.id.zj_click);
        zjClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $startActivity(PartnerActivity3.class);
            }
        });
        // Clicks on t1 and t2 are handled in widgetClick by view id, which switches the page and
        // restyles the tabs.
        setOnClikListener(t1, t2);
        // Guarded because findViewById returns null when the layout has no back_ac_click view; in
        // that case no back listener is set here.
        if (backAcClick != null) {
            backAcClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();

                }
            });

        }
        // <editor-fold defaultstate="collapsed" desc="用于显示会员升级窗口">
        vipDialog = new VipDialog(this);
        // </editor-fold>

        vipLIst1Fragment = new VipLIst1Fragment();
        vipLIst2Fragment = new VipLIst2Fragment();
        lists.add(vipLIst1Fragment);
        lists.add(vipLIst2Fragment);
        adapter = new FragementAdapter(getSupportFragmentManager(), lists);
        listPager.setAdapter(adapter);
        // A limit of lists.size(), here 2, keeps both fragments attached while the other page
        // shows, so switching tabs does not rebuild them.
        listPager.setOffscreenPageLimit(lists.size());
        listPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab headers in step when the user swipes rather than taps.
                changeUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initValue();
    }

    private void initValue() {
        // callBack acts only on the type string "vip_inviteInfo", the same tag passed here, so the
        // two must stay equal for the reply to reach initUi.
        UtilsDataManager.getInstance().vip_inviteInfo(this, "vip_inviteInfo", getAppToken(), 1, 50, 1);
    }

    private ImageView ivBack;
    private SuperTextView t1;
    private View v1;
    private SuperTextView t2;
    private View v2;
    private ViewPager listPager;

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showShareRecord(ShareRecordBean shareRecordBean) {

    }

    @Override
    public void callBack(Object data, String type) {
        switch (type) {
            case "vip_inviteInfo":
                // The cast assumes that data for this tag is an InviteInfoData; replies with any
                // other type string fall through the switch and are ignored.
                inviteInfoData = (InviteInfoData) data;
                initUi();
                break;
        }
    }

    private void initUi() {
        // <editor-fold defaultstate="collapsed" desc="普通用户进入提示进行升级">
        if (inviteInfoData.getData().getVip() < 1) {
            if (count == 0) {
                vipDialog.show(1);
                count = 1;
            }
        }
        // </editor-fold>
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.t_1:
                // changeUI runs here as well as in onPageSelected, which fires only when the page
                // changes, so tapping the tab already shown still applies its style.
                changeUI(0);
                listPager.setCurrentItem(0);
                break;
            case R.id.t_2:
                changeUI(1);
                listPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Type 0 marks the first tab as selected and any other value marks the second. The selected
     * tab gets black text, pst1 fill and a visible underline view; the other gets back2 text, pst2
     * fill and an INVISIBLE underline that keeps its space.
     */
    private void changeUI(int type) {


        if (type == 0) {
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

    /**
     * Runs on the main thread because it changes views. Type 1 sets the first tab, e.g. count 5
     * gives "待升级5人", and type 2 sets the second as "已升级5人". Other types change no text but still
     * reach the vip check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventCharge(CountData data) {

        if (data.getType() == 1) {
            t1.setText("待升级" + data.getCount() + "人");
        } else if (data.getType() == 2) {
            t2.setText("已升级" + data.getCount() + "人");

        }
        // <editor-fold defaultstate="collapsed" desc="普通用户进入提示进行升级">
        if (data.getVip() < 1) {
            if (count == 0) {
                vipDialog.show(1);
                count = 1;
            }
        }
        // </editor-fold>
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering straight after finish stops further label events from reaching an activity
        // that is closing.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // finish() may already have unregistered this subscriber, so the isRegistered check avoids
        // a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
