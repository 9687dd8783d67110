/*
 * Extends the order payment view with callbacks for member status info, active status and a
 * failure message, so one view handles both payment and member data.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;
import com.jalnono.hxt.mvp.pay.OrderPayView;

public interface MyMemberContract extends OrderPayView{
    void showMymemberInfo(VipStatusInfoBean bean);

    void showActiveStatus(ActiveStatusBean bean);

    void onFailure(String message);
}
