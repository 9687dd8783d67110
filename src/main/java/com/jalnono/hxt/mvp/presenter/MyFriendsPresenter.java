/*
 * Loads the friends-screen data through MineFansiModel and passes each reply to the attached
 * MyFriendsContract view, which is cached on the first call.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.InviteInfoBean;
import com.jalnono.hxt.bean.TeamListBean;
import com.jalnono.hxt.mvp.contract.MyFriendsContract;
import com.jalnono.hxt.mvp.model.MineFansiModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The friends screen: the invite totals and the two team lists (type 1: the account's own invitees, type 2:
 * theirs).
 */
public class MyFriendsPresenter extends BasePresenter<MyFriendsContract> {

    private MineFansiModel model = new MineFansiModel();
    private MyFriendsContract view;

    public void inviteInfo(String token) {
        if (view == null) view = getMvpView();
        // Built without a view, this observer never calls showLoading or dismissLoading; only the
        // result callbacks reach the view.
        model.inviteInfo(new BaseObserver<InviteInfoBean>() {
            @Override
            public void onSuccess(InviteInfoBean result) {
                view.showInviteInfo(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    public void teamList(String token, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("page", 1);
        // Only the first page is requested, with 30 entries; the page size is sent as a string,
        // while type and page are integers.
        map.put("pagesize", "30");

        if (view == null) view = getMvpView();
        model.teamList(new BaseObserver<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean result) {
                // The captured type picks the target list: 1 fills showTeamList_a, and any other
                // value, such as 2, fills showTeamList_b.
                if (type == 1) {
                    view.showTeamList_a(result);
                } else {
                    view.showTeamList_b(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }
}
