/*
 * Sends a caller-built string map to LoginApiSerVice.metaUniverseInfo and delivers the
 * MetaPropsBean to the given observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.MetaPropsBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LoginApiSerVice;

import java.util.Map;

public class MetaModel extends BaseModel {

    /**
     * The map values are Strings, unlike the Object-valued maps in the other models, so any
     * numeric parameter must be converted by the caller before the call.
     */
    public void metaUniverse(final BaseObserver<MetaPropsBean> observer, Map<String, String> map) {
        HttpManager.newInstance().createService(LoginApiSerVice.class)
                .metaUniverseInfo(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
