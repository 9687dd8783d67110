/*
 * Sends a QQ sign-in to the server: qqLogin caches the view on first use, forwards the nickname,
 * access token and openId to WeChatLoginModel's qqLogin, and reports the outcome through
 * qqLoginSuccess or qqLoginFaiure.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.QqLoginBean;
import com.jalnono.hxt.mvp.contract.QqLoginContract;
import com.jalnono.hxt.mvp.model.WeChatLoginModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class QqLoginPresenter extends BasePresenter<QqLoginContract> {
    private WeChatLoginModel model = new WeChatLoginModel();
    private QqLoginContract view;

    public void qqLogin(String nickName, String accessToken, String openId) {
        if (view == null) {
            view = getMvpView();
        }
        // Constructed without the view argument, like the payment observers in PlayGamePresenter.
        BaseObserver<QqLoginBean> observer = new BaseObserver<QqLoginBean>() {
            @Override
            public void onSuccess(QqLoginBean bean) {
                view.qqLoginSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.qqLoginFaiure(message);
            }
        };
        model.qqLogin(observer, nickName, accessToken, openId);
    }
}
