package com.jalnono.hxt.utils;

import com.jalnono.hxt.app.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtils {

    public static final String WX_APP_ID = "WECHAT_APP_ID";

    /**
     * Asks WeChat to sign the user in; bind marks a request that binds WeChat to the signed-in
     * account (for withdrawals) rather than a login.
     */
    public static void sendWeChatLoginRequest(boolean bind) {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = bind ? "bind" : "login";
        api.sendReq(req);
    }
}
