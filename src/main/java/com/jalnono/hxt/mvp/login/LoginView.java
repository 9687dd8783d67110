/*
 * Callbacks receiving a PhoneLoginBean on a successful login, or an error message otherwise.
 */
package com.jalnono.hxt.mvp.login;

import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface LoginView extends MvpView{
    void loginSuccess(PhoneLoginBean bean);

    void loginFailure(String msg);
}
