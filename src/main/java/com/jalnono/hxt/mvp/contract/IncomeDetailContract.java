/*
 * A view receiving a DetailBean, the type returned by WithdrawRecordModel's moneyShareRecord and
 * moneyGameRecord, or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.DetailBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface IncomeDetailContract extends MvpView {

    void showShareRecord(DetailBean result);

    void onFailure(String message);
}
