/*
 * Requests share backgrounds from ShareApiService, stamping the app channel into the caller's
 * parameters first.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.ShareBackGroundBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.ShareApiService;

import java.util.Map;

public class ShareBgModel extends BaseModel {

    public void getShareBackGround(BaseObserver<ShareBackGroundBean> observer, Map<String,Object> map) {
        // Writes into the caller's own map, so the entry remains there after the call and replaces
        // any existing "channel" value; a null map throws here before any request is made.
        map.put("channel", Constant.channel);
        HttpManager.newInstance().createService(ShareApiService.class)
                .getShareBackGround(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



}
