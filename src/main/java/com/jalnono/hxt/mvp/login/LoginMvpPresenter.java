/*
 * Presenter contract that adds one login call taking a phone, a password and an integer login
 * status.
 */
package com.jalnono.hxt.mvp.login;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface LoginMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    void login(String phone, String password, int loginStatus);
}
