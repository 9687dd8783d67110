/*
 * A view that receives a QqLoginBean on success, the result type of WeChatLoginModel.qqLogin, or a
 * message on failure.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.QqLoginBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface QqLoginContract extends MvpView {

    void qqLoginSuccess(QqLoginBean bean);

    void qqLoginFaiure(String message);
}
