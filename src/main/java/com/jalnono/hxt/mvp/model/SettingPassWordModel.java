/*
 * Sets the login and pay passwords and checks whether a pay password exists, all through
 * UserApiService. Each request runs through RxHelper.observableIO2Main, and each result arrives
 * only at the caller's observer. Argument order differs between methods, so callers must match
 * each signature.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.IsSetPayPassword;
import com.jalnono.hxt.bean.ListNullBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.UserApiService;

import java.util.Map;

public class SettingPassWordModel extends BaseModel {


    /**
     * userId comes before the observer here, and the old and new passwords are forwarded to the
     * service in that order.
     */
    public void setUserLoginPassWord(String userId, BaseObserver<ListNullBean> observer, String old_password, String new_password) {
        HttpManager.newInstance().createService(UserApiService.class)
                .setUserLoginPassWord(userId,old_password,new_password)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


    /**
     * The map comes first and the observer last; the map reaches the service untouched.
     */
    public void setUserPayPassword(Map<String,Object> map, BaseObserver<ListNullBean> observer) {
        HttpManager.newInstance().createService(UserApiService.class)
                .setUserPayPassword(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Delivers an IsSetPayPassword for the user; callers can use it to choose between the set flow
     * and the change flow.
     */
    public void isSetPayPassword(String userId, BaseObserver<IsSetPayPassword> observer) {
        HttpManager.newInstance().createService(UserApiService.class)
                .isSetPayPassword(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
