/*
 * Loads what the share screen needs, the background through ShareBgModel and the share picture
 * through MyInvitationCodeModel, and claims the share award. Every request goes through view(), so
 * the attached ShareThemContract view is cached and also drives the loading indicator.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareBackGroundBean;
import com.jalnono.hxt.bean.SharePicBean;
import com.jalnono.hxt.mvp.contract.ShareThemContract;
import com.jalnono.hxt.mvp.model.MyInvitationCodeModel;
import com.jalnono.hxt.mvp.model.ShareBgModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;

/**
 * 分享: the background and the account's share picture, and the award for a finished share.
 */
public class ShareThemPresenter extends BasePresenter<ShareThemContract> {

    private ShareThemContract view;
    private ShareBgModel bgModel = new ShareBgModel();
    private MyInvitationCodeModel model = new MyInvitationCodeModel();

    /**
     * Callbacks read the field, not this method; calling view() while building each observer makes
     * sure the field is set before any callback runs.
     */
    private ShareThemContract view() {
        if (view == null) {
            view = getMvpView();
        }
        return view;
    }

    public void getShareBackGround() {
        bgModel.getShareBackGround(new BaseObserver<ShareBackGroundBean>(view()) {
            @Override
            public void onSuccess(ShareBackGroundBean data) {
                view.showShareBackGround(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, new HashMap<>());
    }

    public void getSharePic(String token) {
        model.getSharePic(new BaseObserver<SharePicBean>(view()) {
            @Override
            public void onSuccess(SharePicBean data) {
                view.showShareCode(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    public void getShareAward(String token) {
        model.getShareAward(new BaseObserver<ShareAdBean>(view()) {
            @Override
            public void onSuccess(ShareAdBean data) {
                view.shareSucceed(data);
            }

            @Override
            public void onFailure(String msg) {
                // A failed award goes to onShareFailure, separate from the onFailure used by the
                // two loading requests.
                view.onShareFailure(msg);
            }
        }, token);
    }
}
