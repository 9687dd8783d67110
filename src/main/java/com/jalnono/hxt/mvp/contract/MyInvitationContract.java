/*
 * View callbacks for the invitation screen: a share code, a share result and two failure paths.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.SharePicBean;
import com.jalnono.hxt.mvp.view.MvpView;

/**
 * 我的邀请
 */

public interface MyInvitationContract extends MvpView{

    void showShareCode(SharePicBean data);

    void shareSucceed(ShareAdBean body);

    void onFailure(String message);

    /**
     * Kept separate from onFailure, so a view can handle share failures differently from other
     * failures.
     */
    void onShareFailure(String data);
}
