/*
 * View-only contract: a PartnerInfoBean to display, or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.PartnerInfoBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface PartnerFragmentContract extends MvpView {


    //数据
    void showView(PartnerInfoBean data);

    void onFailure(String message);
}
