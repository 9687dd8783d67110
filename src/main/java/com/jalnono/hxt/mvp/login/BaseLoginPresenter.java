/*
 * Login presenter: takes the attached view on first use, wraps the view's success and failure
 * callbacks in an observer, and lets LoginModel send the credentials and login status.
 */
package com.jalnono.hxt.mvp.login;

import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.mvp.model.LoginModel;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

public class BaseLoginPresenter<V extends LoginView> extends BasePresenter<V> {
    private V mView;
    private LoginModel mModel = new LoginModel();

    /**
     * username, password and loginStatus go to the model unchanged.
     */
    public void login(String username, String password, int loginStatus) {
        if (mView == null) {
            mView = (V) getMvpView();
        }
        // The view is passed to the observer's constructor as well as being used in its callbacks.
        BaseObserver<PhoneLoginBean> mObserver = new BaseObserver<PhoneLoginBean>(mView) {
            @Override
            public void onSuccess(PhoneLoginBean bean) {
                mView.loginSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                mView.loginFailure(e);
            }
        };
        mModel.login(mObserver, username, password, loginStatus);
    }
}
