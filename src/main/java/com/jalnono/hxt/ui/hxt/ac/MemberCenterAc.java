/*
 * VIP member centre. It loads centre data under "vip_vipCenter" each time the screen resumes, and
 * callBack stores the reply and fills the header, status, benefit list, two card views and team
 * level. Swiping the cover-flow cards changes the privilege-count label and the adapter's level,
 * and the list redraws. Tapping benefit rows 1 or 2 claims money or a gift, depending on that
 * row's get_status. A claim reply is shown as a toast, then the data reloads so the row shows its
 * new status.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.listener.OnPageSelectListener;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.hxt.adapter.RightsAndInterestsAdapter;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.ui.hxt.f.Vip1View;
import com.jalnono.hxt.ui.hxt.f.Vip2View;
import com.jalnono.hxt.ui.hxt.view.CoverFlowHxtViewPager;
import com.jalnono.hxt.utils.DateUtils;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.kf5.sdk.im.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;

//会员中心
    @ContentView(R.layout.membercenterac)
public class MemberCenterAc extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract, AllView {


    private RightsAndInterestsAdapter rightsAndInterestsAdapter;
    private RelativeLayout backAcClick;
    private ImageView ivBack;
    private CircleImageView headerImg;
    private TextView levelTxt, stateTxt, changeNumTxt;
    private RecyclerView listView;
    /**
     * Shared with rightsAndInterestsAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter always reads the current rows.
     */
    private ArrayList<VipCenterData.DataDTO.VipInfoDTO> mlists = new ArrayList<>();
    private ViewPager viewPager;
    private VipCenterData vipCenterData;
    /**
     * Icon per benefit row index 0 to 3, paired with p_n below. Entries 1 and 2 of p_n reuse the
     * same _y images as p_y.
     */
    private int p_y[] = {
            R.mipmap.p_0_y,
            R.mipmap.p_1_y,
            R.mipmap.p_2_y,
            R.mipmap.p_3_y};
    private int p_n[] = {
            R.mipmap.p_0_n,
            R.mipmap.p_1_y,
            R.mipmap.p_2_y,
            R.mipmap.p_3_n};

    private Vip1View vip1View;
    private Vip2View vip2View;
    private CoverFlowHxtViewPager vipView;
    private List<View> views=new ArrayList<>();
    private TextView levelTeamTxt;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        backAcClick = findViewById(R.id.back_ac_click);
        ivBack = findViewById(R.id.iv_back);
        headerImg = findViewById(R.id.header_img);
        levelTxt = findViewById(R.id.level_txt);
        stateTxt = findViewById(R.id.state_txt);
        changeNumTxt = findViewById(R.id.change_num_txt);
        listView = findViewById(R.id.list_view);
        viewPager = findViewById(R.id.view_pager);
        vipView = findViewById(R.id.vip_view);
        levelTeamTxt=findViewById(R.id.level_team_txt);
        vip1View = new Vip1View(this);
        vip2View = new Vip2View(this);

        views.add(vip1View);
        views.add(vip2View);

        // Page order matters: page 0 is vip1View and page 1 is vip2View, matching the id checks in
        // the select listener.
        vipView.setViewList(views);


        backAcClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightsAndInterestsAdapter = new RightsAndInterestsAdapter(this, mlists);
        RecyclerViewHelper.initRecyclerViewV(this, listView, false, rightsAndInterestsAdapter);
        rightsAndInterestsAdapter.setOnItemClickListener(new RightsAndInterestsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VipCenterData.DataDTO.VipInfoDTO rb, int position) {
                //领取权益接口
                itemclik(rb, position);

            }
        });





        vipView.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int id) {
                // Page 0 shows "享2项特权"; any other page shows "享3项特权". The adapter level is
                // collapsed to 0 or 1 to match.
                changeNumTxt.setText(id == 0 ? "享2项特权" : "享3项特权");
                rightsAndInterestsAdapter.setVip_levle(id==0?0:1);
                rightsAndInterestsAdapter.notifyDataSetChanged();

            }
        });

        initValue();
    }


    private void itemclik(VipCenterData.DataDTO.VipInfoDTO rb, int position) {
        // Only rows 1 and 2 react. Status 0 calls changeUI, whose body is empty. Status 1 sends
        // the claim request. Status 2 shows 已领取. Other statuses do nothing.
        if (position == 1) {
            //领取vip金额
            if (rb.getGet_status() == 0) {
                changeUI(0);
            } else if (rb.getGet_status() == 1) {
                //领取
                UtilsDataManager.getInstance().vip_getVipMoney(this, "vip_getVipMoney", getAppToken());
            } else if (rb.getGet_status() == 2) {
                //已领取
                ToastUtils.info("已领取");
            }

        } else if (position == 2) {
            //领取vip礼包
            if (rb.getGet_status() == 0) {
                changeUI(0);
            } else if (rb.getGet_status() == 1) {
                //领取
                UtilsDataManager.getInstance().vip_getVipGift(this, "vip_getVipGift", getAppToken());
            } else if (rb.getGet_status() == 2) {
                //已领取
                ToastUtils.info("已领取");

            }
        }
    }

    private void changeUI(int status) {

    }

    @Override
    protected void widgetClick(int resId) {

    }

    private void initValue() {
        UtilsDataManager.getInstance().vip_vipCenter(this, "vip_vipCenter", getAppToken());
    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void showShareRecord(ShareRecordBean shareRecord) {


    }

    @Override
    public void callBack(Object o, String key) {

        // All replies for this screen arrive here. Both claim keys show the reply text and reload,
        // so the row statuses refresh.
        switch (key) {
            case "er":
                ToastUtils.error(o.toString());
                break;
            case "vip_vipCenter":
                vipCenterData = (VipCenterData) o;
                initUi();
                break;

            case "vip_getVipMoney":
                ToastUtils.info(o.toString());
                initValue();
                break;
            case "vip_getVipGift":
                Tibs(o);
                break;
        }

    }

    /**
     * Shows the reply's text, then reloads the centre data.
     */
    public void Tibs(Object o) {
        ToastUtils.info(o.toString());
        initValue();
    }


    private void initUi() {
        // The server level is applied first; a later card swipe overwrites it with 0 or 1.
        rightsAndInterestsAdapter.setVip_levle(vipCenterData.getData().getVip_level());
        GlideImgManager.loadImg(this, vipCenterData.getData().getHeadimg(), headerImg);
        // A vip value below 1 means a non-member, and no expiry time is shown.
        if (vipCenterData.getData().getVip() < 1) {
            //非vip
            stateTxt.setText("暂未开通赚钱卡vip");
            levelTxt.setText("普通用户");
        } else {
            stateTxt.setText("vip到期时间: " + DateUtils.timestampToTime(vipCenterData.getData().getVip_end_time().intValue()));

            // A level of 0 or less shows "vip会员". For example, level 2 shows "2星玩家".
            if (vipCenterData.getData().getVip_level() <= 0)
                levelTxt.setText("vip会员");
            else
                levelTxt.setText(vipCenterData.getData().getVip_level() + "星玩家");
        }
        mlists.clear();
        // The loop below requires vip_info to hold at least four rows; any rows after the fourth
        // get no icons.
        mlists.addAll(vipCenterData.getData().getVip_info());


        for (int i = 0; i < 4; i++) {
            mlists.get(i).setP_y(p_y[i]);
            mlists.get(i).setP_n(p_n[i]);
        }
        rightsAndInterestsAdapter.notifyDataSetChanged();


        vip1View.initValue(vipCenterData);
        vip2View.initValue(vipCenterData);

        // team_level arrives as a string. For example, "3" shows "团队星级: 3星", while "0" empties and
        // hides the label. INVISIBLE keeps its space in the layout.
        if (Integer.parseInt(vipCenterData.getData().getTeam_level())>0){
            levelTeamTxt.setVisibility(View.VISIBLE);
            levelTeamTxt.setText("团队星级: "+vipCenterData.getData().getTeam_level()+"星");
        }else {
            levelTeamTxt.setText("");
            levelTeamTxt.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, so claims or upgrades made
        // elsewhere are reflected.
        initValue();
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
