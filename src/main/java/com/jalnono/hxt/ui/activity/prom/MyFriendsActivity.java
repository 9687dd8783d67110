/*
 * Builds the friends screen. On start it asks the presenter once for the invite totals and then
 * for the first tab's list, and each tab tap requests that tab's list again. Replies arrive
 * through the contract callbacks. isTeamA records the tab chosen last, so a late reply for the
 * other tab cannot overwrite the list on screen. Failures show a dialog with only a confirm
 * button, and no loading indicator is shown.
 */
package com.jalnono.hxt.ui.activity.prom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.main.MyFriendsReViewAdapter;
import com.jalnono.hxt.bean.InviteInfoBean;
import com.jalnono.hxt.bean.TeamListBean;
import com.jalnono.hxt.mvp.contract.MyFriendsContract;
import com.jalnono.hxt.mvp.presenter.MyFriendsPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的好友: the invite totals and the friends list, the account's own invitees (first tab) or theirs.
 */
@ContentView(R.layout.activity_my_friends)
public class MyFriendsActivity extends MvpActivity<MyFriendsPresenter, MyFriendsContract> implements MyFriendsContract {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.tv_invite_info)
    TextView tv_invite_info;
    @ViewInject(R.id.tv_team_a)
    TextView tv_team_a;
    @ViewInject(R.id.tv_team_b)
    TextView tv_team_b;
    @ViewInject(R.id.rv_friends)
    RecyclerView rv_friends;
    /**
     * This is the list handed to the adapter when it is built; later lists reach the adapter
     * through updataList.
     */
    private List<TeamListBean.ListBean> mData = new ArrayList<>();
    private MyFriendsReViewAdapter mAdapter;
    /**
     * Holds the tab chosen last, true for the first tab. It is set before each request so that
     * replies can be checked against it.
     */
    private boolean isTeamA = true;

    @Override
    protected MyFriendsPresenter CreatePresenter() {
        return new MyFriendsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(screens_back, tv_team_a, tv_team_b);
        mAdapter = new MyFriendsReViewAdapter(this, mData);
        rv_friends.setLayoutManager(new LinearLayoutManager(this));
        rv_friends.setAdapter(mAdapter);
        mPresenter.inviteInfo(getAppToken());
        // Runs after mAdapter exists, because the list replies this triggers feed the adapter.
        selectTeam(true);
    }

    private void selectTeam(boolean teamA) {
        isTeamA = teamA;
        tv_team_a.setTextColor(teamA ? Color.parseColor("#E8453C") : Color.parseColor("#888888"));
        tv_team_b.setTextColor(teamA ? Color.parseColor("#888888") : Color.parseColor("#E8453C"));
        // Sends tab code 1 for the first tab and 2 for the second, after the colours have marked
        // the chosen tab.
        mPresenter.teamList(getAppToken(), teamA ? 1 : 2);
    }

    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.screens_back:
                finish();
                break;
            case R.id.tv_team_a:
                selectTeam(true);
                break;
            case R.id.tv_team_b:
                selectTeam(false);
                break;
        }
    }

    @Override
    public void showInviteInfo(InviteInfoBean data) {
        // Builds two lines of text. The first gives the direct and indirect friend counts, and the
        // second gives the contributed money and gold coins.
        tv_invite_info.setText("直接好友" + data.getFriend_num() + "人，间接好友" + data.getTeam_num() + "人\n累计贡献"
                + data.getMoney_gongxian() + "元，" + data.getGold_gongxian() + "金币");
    }

    @Override
    public void showTeamList_a(TeamListBean data) {
        // A first-tab reply is dropped once the user has moved on. For example, if tab B is tapped
        // before tab A's reply returns, that reply is ignored.
        if (isTeamA) mAdapter.updataList(data.getList());
    }

    @Override
    public void showTeamList_b(TeamListBean data) {
        // Works like the first-tab check: the reply is used only while the second tab is selected.
        if (!isTeamA) mAdapter.updataList(data.getList());
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
