/*
 * Turns express-ad events into calls to the caller's lambdas. When the ad view finishes rendering,
 * it shows the ad as an interaction ad over the activity held in the weak reference. It then
 * reports visibility through show and dismissal through close, and ignores clicks and render
 * failures.
 */
package com.fenvanor.gamesdk.ad.csj.native_interaction

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.lang.ref.WeakReference

class NativeAdInteractionListener(
    var mTTAd: TTNativeExpressAd?,
    var reference: WeakReference<Activity>,
    var close: () -> Unit,
    var show: () -> Unit
) :
    TTNativeExpressAd.AdInteractionListener {

    /**
     * 此回调用于表示广告可见并且可与用户发生交互
     */
    override fun onAdShow(view: View, type: Int) {

        show()
    }

    /**
     * 此回调用于表示广告可被点击
     */
    override fun onAdClicked(view: View, type: Int) {
    }

    /**
     * 广告关闭回调
     */
    override fun onAdDismiss() {

        close()
    }

    /**
     * 插屏广告渲染成功
     */
    override fun onRenderSuccess(view: View, width: Float, height: Float) {

        // If the Activity has been garbage-collected, reference.get() returns null and that null
        // is passed on; a null mTTAd skips the call.
        mTTAd?.showInteractionExpressAd(reference.get())
    }

    override fun onRenderFail(view: View, msg: String?, code: Int) {
    }
}
