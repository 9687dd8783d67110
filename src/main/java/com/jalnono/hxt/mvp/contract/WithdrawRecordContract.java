/*
 * A view receiving ShareRecordBean, the type five of WithdrawRecordModel's queries return, or a
 * failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface WithdrawRecordContract extends MvpView {

    void showShareRecord(ShareRecordBean shareRecord);

    void onFailure(String message);
}
