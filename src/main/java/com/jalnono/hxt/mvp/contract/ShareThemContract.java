package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ShareBackGroundBean;

/**
 * The invitation view, with the share background under the share picture.
 */
public interface ShareThemContract extends MyInvitationContract {

    void showShareBackGround(ShareBackGroundBean data);
}
