/*
 * A single lazily built instance owns one WeChat API handle, registered with the app id in the
 * private constructor. shareImgMessage wraps the bitmap as an image message with a JPEG thumbnail
 * and sends it to the chosen scene.
 */
package com.jalnono.hxt.wxapi;

import android.graphics.Bitmap;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.share.WeChatShareListener;
import com.jalnono.hxt.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares pictures through WeChat, to a friend or to moments. A share WeChat does not take reports
 * an error at once.
 */
public class WXShare {

    private static final int THUMB_SIZE = 150;
    private static WXShare instance;
    private final IWXAPI api;

    private WXShare() {
        api = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), WeChatUtils.WX_APP_ID, true);
        api.registerApp(WeChatUtils.WX_APP_ID);
    }

    /**
     * Synchronized so that concurrent first calls build and register only one API handle.
     */
    public static synchronized WXShare getInstance() {
        if (instance == null) {
            instance = new WXShare();
        }
        return instance;
    }

    public void shareImgMessage(boolean moments, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is forced to 150 by 150 px whatever the bitmap's aspect ratio, with
        // filtering on.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds after "img" gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            WeChatShareListener.getInstance().notifyError();
        }
    }
}
