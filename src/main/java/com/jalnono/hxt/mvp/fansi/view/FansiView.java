/*
 * Callbacks a screen implements to receive a FansiDetailBean on success, or a message string when
 * a fetch fails.
 */
package com.jalnono.hxt.mvp.fansi.view;

import com.jalnono.hxt.bean.FansiDetailBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface FansiView extends MvpView {

    void obtainFansiDetailSuccess(FansiDetailBean bean);

    void obtainFansiDetailFailure(String msg);

    void obtainFansFailure(String msg);

}
