/*
 * Exposes methods that JavaScript in a web view can call. Each method logs its argument, wraps it
 * in an event object and posts it on the default EventBus, so subscribers elsewhere in the app do
 * the actual work. getToken is the only method that returns a value to the page. Android runs
 * these calls on a bridge thread, not the UI thread, and each post is delivered according to its
 * subscriber's thread mode.
 */
package com.jalnono.hxt.ui.custom.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.jalnono.GoUi;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.NativeDownd;
import com.jalnono.hxt.event.GameEvent;
import com.jalnono.hxt.event.GoToActivityEvent;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.event.NativeAdEvent;
import com.jalnono.hxt.event.RedpacktEvent;
import com.jalnono.hxt.event.ShareEvent;
import com.jalnono.hxt.event.VideoOrShareEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

//JS调用安卓方法
public class AndroidJs {

    @JavascriptInterface
    public void callStaticMethod(String json) {
        Log.e("callStaticMethod:", json);
        // The fixed code 50000 travels with the raw, unparsed JSON string inside the MessageEvent.
        EventBus.getDefault().post(new MessageEvent(50000,json));

    }

    @JavascriptInterface
    public void callStaticFreeGoodsMethod(String json) {
        Log.e("FreeGoods", json);
        EventBus.getDefault().post(new GoToActivityEvent(json));

    }

    //游戏充值
    @JavascriptInterface
    public void commonCharge(String json) {
        Log.e("commonCharge:", json);
        EventBus.getDefault().post(new GameEvent(json));


    }

    //分享
    @JavascriptInterface
    public void callStaticShareMethod(String json) {
        Log.e("callStaticShareMethod:", json);
        EventBus.getDefault().post(new ShareEvent(json));


    }


    //分享
    @JavascriptInterface
    public void callStaticShareLqtMethod() {
        Log.i("goUi", "-->callStaticShareLqtMethod");
        // This call takes no argument, so the empty NewShare instance carries no data; its type
        // alone tells subscribers what was requested.
        EventBus.getDefault().post(new NewShare());


    }

    @JavascriptInterface
    public void goUi(String data) {
        Log.i("goUi", "-->goUi "+data);
        EventBus.getDefault().post(new GoUi(data));
    }

    @JavascriptInterface
    public void callStaticVideoOrShareMethod(String json) {
        Log.e("videoOrShareMethod:", json);
        EventBus.getDefault().post(new VideoOrShareEvent(json));

    }

    //红包
    @JavascriptInterface
    public void callStaticRedpacketMethod(String json) {
        Log.e("redpacketMethod:", json);
        // The json argument is only logged, and the posted event carries no payload.
        EventBus.getDefault().post(new RedpacktEvent());

    }

    //原生广告
    @JavascriptInterface
    public void callNativeAdMethod(String json) {
        Log.e("callNativeAdMethod:", json);
        // As with the red packet call, the JSON is logged but not forwarded.
        EventBus.getDefault().post(new NativeAdEvent());

    }

    //Native下载：将json解析为NativeDownd并发送
    @JavascriptInterface
    public void callNativeDownd(String json) {
        Log.e("callNativeDownd:", json);
        Gson gson = new Gson();
        // Gson builds a NativeDownd bean from the JSON, and that bean itself is posted, so
        // subscribers match on the NativeDownd type. Malformed JSON throws here, before anything
        // is posted.
        NativeDownd nativedownd = gson.fromJson(json, NativeDownd.class);
        EventBus.getDefault().post(nativedownd);

    }

    //token
    @JavascriptInterface
    public String getToken() {
        Log.i("consoleMessage", "js--> android");
        // The current value of the static field is returned to the calling script as a string.
        return BaseApplication.token;
    }
}
