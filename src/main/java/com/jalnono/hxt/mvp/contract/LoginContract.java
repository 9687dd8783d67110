/*
 * Narrows the shared login view and presenter types to login names without adding methods, binding
 * the presenter generic to ILoginView.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.login.LoginMvpPresenter;
import com.jalnono.hxt.mvp.login.LoginView;

public interface LoginContract {

    interface ILoginView extends LoginView{

    }

    interface ILoginPresenter extends LoginMvpPresenter<ILoginView> {

    }
}
