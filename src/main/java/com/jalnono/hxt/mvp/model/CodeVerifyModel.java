/*
 * Extends LoginModel with verification-code requests. Password reset and phone registration go to
 * LoginApiSerVice with Constant.channel appended, while number binding goes through
 * UserApiService.modifyPersonal. Each request subscribes the caller's observer after RxHelper's
 * IO-to-main switch.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ModifyPersonalBean;
import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.bean.ResetPassBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LoginApiSerVice;
import com.jalnono.hxt.net.service.UserApiService;

import java.util.Map;

public class CodeVerifyModel extends LoginModel {

    public void resetPassWord(BaseObserver<ResetPassBean> observer, String phone, String password, String code) {
        // Constant.channel is appended here, so callers supply only the phone, password and code.
        HttpManager.newInstance().createService(LoginApiSerVice.class).resetPassWord(phone, password, code, Constant.channel)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    public void phoneRegister(BaseObserver<PhoneLoginBean> observer, String phone, String password, String code) {
        // Registration also sends the value of BaseApplication.getInstance().getAndroid_Id(),
        // placed between the code and the channel.
        HttpManager.newInstance().createService(LoginApiSerVice.class).phoneRegister(phone, password, code, BaseApplication.getInstance().getAndroid_Id(), Constant.channel)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }

    // 切换手机号
    public void bindingNumber(BaseObserver<ModifyPersonalBean> observer, Map<String, Object> map) {
        // Calls the general personal-info update; which fields change depends entirely on the keys
        // the caller puts in the map.
        HttpManager.newInstance().createService(UserApiService.class).modifyPersonal(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
