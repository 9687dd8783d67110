/*
 * Sends a phone login request with the user's credentials and hands the PhoneLoginBean to the
 * observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LoginApiSerVice;

public class LoginModel extends BaseModel {

    public void login(BaseObserver<PhoneLoginBean> observer, String nickName, String password, int source) {
        // Besides nickName, password and source, the request carries the Android ID from
        // BaseApplication.getInstance() and the app-wide Constant.channel, so callers supply only
        // the first three.
        HttpManager.newInstance().createService(LoginApiSerVice.class)
                .phoneLogin(nickName, password, source, BaseApplication.getInstance().getAndroid_Id(), Constant.channel)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
