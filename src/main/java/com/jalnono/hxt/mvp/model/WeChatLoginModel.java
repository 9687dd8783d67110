/*
 * Sends a QQ login with nickname, access token and open id, in that argument order, through
 * LoginApiSerVice. It then applies RxHelper.observableIO2Main with the application context and
 * delivers the QqLoginBean that QqLoginContract's view takes.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.QqLoginBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LoginApiSerVice;

public class WeChatLoginModel extends BaseModel {

    public void qqLogin(BaseObserver<QqLoginBean> observer, String nickName, String accessToken, String openId) {
        HttpManager.newInstance().createService(LoginApiSerVice.class)
                .qqLogin(nickName, accessToken, openId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
