/*
 * View-only contract for the friends screen: invite info, two team-list pages each given as a
 * TeamListBean, and a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.InviteInfoBean;
import com.jalnono.hxt.bean.TeamListBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MyFriendsContract extends MvpView{
    //信息
    void showInviteInfo(InviteInfoBean data);
    //第二页列表
    void showTeamList_b(TeamListBean data);
    //第一页列表
    void showTeamList_a(TeamListBean data);

    void onFailure(String message);
}
