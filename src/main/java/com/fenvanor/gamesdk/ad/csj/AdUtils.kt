/*
 * Loads and shows ads through the ad SDK's TTAdNative in four formats: interaction express ads,
 * rewarded videos (two overloads), splash ads and full-screen videos. Each entry point wraps the
 * Activity in a WeakReference and builds an AdSlot. The code id comes from H5GameSdk's csjAdInfo
 * or from the caller. It then creates a new TTAdNative and starts an asynchronous load. The
 * listener shows the ad and reports back through the caller's lambdas. Only the interaction ad is
 * kept, in mTTAd, so that destroy() can reach it later; the other ads are held only inside their
 * listeners.
 */
package com.fenvanor.gamesdk.ad.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.ad.csj.fullscreen_ad.CustomTTFullScreenVideoAdListener
import com.fenvanor.gamesdk.ad.csj.native_interaction.NativeAdInteractionListener
import com.fenvanor.gamesdk.ad.csj.rewarded.AdVideoDownLoadListener
import com.fenvanor.gamesdk.ad.csj.rewarded.AdVideoInteractionListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import core.common.logging.util.LogUtils
import me.jessyan.autosize.utils.ScreenUtils
import java.lang.ref.WeakReference

object AdUtils {
    /**
     * Set by initNativeInteractionAd when a load returns at least one ad, and read by destroy(); a
     * newer successful load replaces it.
     */
    var mTTAd: TTNativeExpressAd? = null

    //不缓存广告对象
    private fun createTTAdNative(reference: WeakReference<Activity>): TTAdNative {
        // The shared TTAdManager is taken from the holder, the activity is passed to its
        // permission request, and a TTAdNative is created for that activity; reference.get()
        // returns null once the activity has been collected.
        val ttAdManager: TTAdManager = TTAdManagerHolder.get()
        ttAdManager.requestPermissionIfNecessary(reference.get())
        return ttAdManager.createAdNative(reference.get())
    }

    //点击关闭插屏广告
    fun destroy() {
        // Does nothing when no interaction ad has been loaded yet.
        mTTAd?.destroy()
    }

    /**
     * 初始化穿山甲插屏广告监听
     */
    // 请求插屏广告
    fun initNativeInteractionAd(act: Activity, show: () -> Unit, error: () -> Unit, close: () -> Unit) {
        // The listeners hold the activity only weakly, so a pending load does not keep a finished
        // activity alive, and each later get() may return null.
        val reference = WeakReference<Activity>(act)
        val adWidth: Int = ScreenUtils.getScreenSize(reference.get())[0]
        //1、封装插屏广告，并传入广告位ID、广告placeholder所展示的大小
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.instance.csjAdInfo?.cp_ad_id)
            .setSupportDeepLink(true)//广告是否支持deeplink
            .setAdCount(1)//请求广告数量为1条
            .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(300.0F, 450.0F) //设置期望express的大小
            .build()
        //2、实例化AdNative，请求插屏广告
        createTTAdNative(reference).loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // 请求广告失败回调
            override fun onError(code: Int, message: String) {
                // A failure logs the code and message, then runs error() so the caller can
                // continue without an ad.
                LogUtils.log("加载插屏广告错误:$code,$message")
                error()
                LogUtils.logError(message)
            }

            // 广告请求成功回调
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list returns silently: show, close and error are all skipped, so the
                // caller gets no signal.
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is used, which matches setAdCount(1); it is stored on the
                // object so that destroy() can reach it after closing.
                mTTAd = ads[0]
                mTTAd!!.setExpressInteractionListener(
                    NativeAdInteractionListener(
                        mTTAd,
                        reference,
                        close,
                        show
                    )
                )
                //设置下载监听
                mTTAd!!.setDownloadListener(AdVideoDownLoadListener())
                // render() is called last, after both listeners are attached. Show and close reach
                // the caller through the NativeAdInteractionListener that was given the ad, the
                // activity reference and both lambdas.
                mTTAd!!.render()
            }
        })
    }


    /**
     * 初始化穿山甲激励视频监听
     */
    fun initRewardVideoAd(
        act: Activity,
        show: (() -> Unit),/* 播放广告的回调*/
        error: (() -> Unit),
        close: (() -> Unit)
    ) {
        //1、封装激励视频广告类型
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.instance.csjAdInfo?.video_ad_id)
            .setSupportDeepLink(true)//广告是否支持deeplink
            .setImageAcceptedSize(1080, 1920)//单位像素
            .setUserID(H5GameSdk.instance.appKey)//用户id
            .setMediaExtra("Android")  //附加参数
            .setOrientation(TTAdConstant.VERTICAL)
            .build();
        // The slot above fixes the image size at 1080x1920 pixels and sends appKey as the user id;
        // its code id is video_ad_id, or null when csjAdInfo is null.
        val reference = WeakReference<Activity>(act)
        //2、请求广告，调用激励视频广告异步请求接口
        createTTAdNative(reference).loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Errors log and run error(); show and close are not called.
                override fun onError(code: Int, message: String) {
                    LogUtils.log("onError->$code $message")
                    error()
                    LogUtils.logError(message)
                }

                // Both cache callbacks are empty, because the ad is shown straight from
                // onRewardVideoAdLoad without waiting for caching.
                override fun onRewardVideoCached() {

                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad returns without running any callback.
                    if (ad == null) {
                        return
                    }
                    //设置激励视频广告原生相关的监听器
                    ad.setShowDownLoadBar(true)
                    //设置激励视频广告状态监听,播放广告视频的回调
                    ad.setRewardAdInteractionListener(AdVideoInteractionListener(show, close))
                    // Shown as soon as it loads, on whatever activity the reference still holds;
                    // the download listener is attached only after the show has been requested.
                    ad.showRewardVideoAd(reference.get())
                    //设置下载监听AdVideoDownLoadListener
                    ad.setDownloadListener(AdVideoDownLoadListener())
                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                }
            })
    }

    /*
    * 初始化开屏广告
    */
    fun loadKpScreenVideoAd(
        act: Activity, mSplashContainer:RelativeLayout,
        callBack: (Boolean) -> Unit,/* 播放广告的回调*/
        codeId: String?,
        closeCallBack: () -> Unit
    ) {
        Log.i("csjads", "---> join")
        val reference = WeakReference<Activity>(act)
        //1、穿山甲开屏，封装开屏广告类型参数
        var width = ScreenUtils.getScreenSize(reference.get())[0]
        // Height adds the status bar to the screen height. For example, a 1080x2340 px screen with
        // a 72 px bar gives 1080x2412 px, and at density 3.0 the express size becomes 360x804 dp.
        var height =  ScreenUtils.getScreenSize(reference.get())[1] + ScreenUtils.getStatusBarHeight()
        val density = act.resources.displayMetrics.density
        // The express size is in dp (pixels divided by density), while the image size stays in raw
        // pixels.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setExpressViewAcceptedSize(width / density, height / density)
            .setImageAcceptedSize(width, height)
            .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
            .build()
        //2、穿山甲开屏，请求开屏接口
        //开屏广告加载超时结果码、拿不到广告数据、开屏广告展示异常、开屏广告展示超时回调
        createTTAdNative(reference).loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            // A load failure runs only closeCallBack, never callBack(false), so callers see
            // failure as the end of the splash.
            override fun onError(code: Int, message: String?) {
                Log.i("csjads", "---> $message")

                closeCallBack()
            }

            //请求成功的回调
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                Log.i("csjads", "---> success")
                //3.1、成功加载后的处理
                if (ad == null) {
                    return
                }
                // callBack(true) fires as soon as a non-null ad arrives, before its view is
                // attached to the container.
                callBack(true)
                val view: View = ad.getSplashView()
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    //开屏广告被点击回调
                    override fun onAdClicked(view: View?, type: Int) {
                        Log.i("csjads", "---> onAdClicked")
                        // A click also ends the splash: click, skip, time-over, timeout and load
                        // error all run closeCallBack.
                        closeCallBack()
                    }

                    //开屏广告控制权放弃回调
                    override fun onAdSkip() {
                        Log.i("csjads", "---> onAdSkip")
                        closeCallBack()
                    }
                    //开屏广告展示时长结束回调
                    override fun onAdTimeOver() {
                        // The end of the display time also ends the splash through closeCallBack.
                        Log.i("csjads", "---> onAdTimeOver")
                        closeCallBack()
                    }
                    // Empty; the caller was already told of the ad by callBack(true) on load.
                    override fun onAdShow(view: View?, type: Int) {

                    }
                })

                // 开屏广告视图添加到mSplashContainer容器中
                if (mSplashContainer == null || act.isFinishing) {
                    LogUtils.log("广告未加载完成")
                } else {
                    // Clearing the container first leaves only this splash view inside it. When
                    // the activity is finishing, the view is not added and only a log line records
                    // it.
                    mSplashContainer.removeAllViews()
                    mSplashContainer.addView(view)
                }
            }
            // 超时回调
            override fun onTimeout() {
                // A load timeout is handled like an error: the splash simply closes.
                Log.i("csjads", "---> onTimeout")
                closeCallBack()
            }
        })
    }


    /**
     * 初始化穿山甲全屏广告
     */
    // 请求全屏广告
    fun loadNewFullScreenVideoAd(act: Activity, callBack: (Boolean) -> Unit,/* 播放广告的回调*/ closeCallBack: () -> Unit) {
        //第一步：广告位
        val reference = WeakReference<Activity>(act)
        var width  = ScreenUtils.getScreenSize(reference.get())[0]
        // Uses the same full-display size as the splash, screen height plus status bar, converted
        // to dp for the express size.
        var height = ScreenUtils.getScreenSize(reference.get())[1] + ScreenUtils.getStatusBarHeight()
        val density = act.resources.displayMetrics.density
        // Requests with the interaction-ad code id (cp_ad_id) in vertical orientation.
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.instance.csjAdInfo?.cp_ad_id) //广告位id
            .setExpressViewAcceptedSize(
               width / density,height / density
            )//期望模板广告view的size
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build();
        //第二步：请求广告
        createTTAdNative(reference).loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // 请求广告失败回调
                override fun onError(code: Int, s: String?) {
                    // Failure reports callBack(false); closeCallBack is not run here.
                    callBack(false)
                    LogUtils.log("请求广告失败 $code:$s")
                }

                // The ad is shown from the cached callback that carries the ad, not from
                // onFullScreenVideoAdLoad, so playback waits until the video is cached.
                override fun onFullScreenVideoCached() {
                }
                // 缓存完毕，参数是TTFullScreenVideoAd对象
                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    callBack(true)
                    if (ttFullScreenVideoAd == null) {
                        LogUtils.log("广告未加载完成")
                        return
                    }
                    // 开始展示广告
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(CustomTTFullScreenVideoAdListener(closeCallBack))
                    // GAME_GIFT_BONUS is the scene passed for this show, and the extra scene
                    // argument is left null; closing reaches the caller through
                    // CustomTTFullScreenVideoAdListener.
                    ttFullScreenVideoAd.showFullScreenVideoAd(
                        reference.get(),
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                }
            })
    }

    /**
     * This overload takes codeId from the caller and uses the full screen size, unlike
     * the fixed 1080x1920 version.
     */
    fun initRewardVideoAd(
        act: Activity,
        showCallBack: (() -> Unit),/* 播放广告的回调*/
        closeCallBack: (() -> Unit),
        codeId: String?,
        userId: String?,
        num: String
    ) {
        val reference = WeakReference<Activity>(act)
        var width  = ScreenUtils.getScreenSize(reference.get())[0]
        // For example, a 1080x2340 px screen with a 72 px status bar requests images of 1080x2412
        // pixels.
        var height  = ScreenUtils.getScreenSize(reference.get())[1] + ScreenUtils.getStatusBarHeight()
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)//广告是否支持deeplink
            .setImageAcceptedSize(width, height)
            .setUserID(H5GameSdk.instance.appKey)
            .setMediaExtra("Android")
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        createTTAdNative(reference).loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Errors are only logged here; neither showCallBack nor closeCallBack runs.
                override fun onError(code: Int, message: String) {
                    LogUtils.logError(message)
                    LogUtils.log("onError $code $message")
                }

                override fun onRewardVideoCached() {

                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {

                }

                // The show flow matches the first overload: a non-null ad is shown at once, with
                // AdVideoInteractionListener wired to showCallBack and closeCallBack.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    if (ad == null) {
                        return
                    }
                    //设置激励视频广告原生相关的监听器
                    ad.setShowDownLoadBar(true)
                    //设置激励视频广告状态监听,播放广告视频的回调
                    ad.setRewardAdInteractionListener(AdVideoInteractionListener(showCallBack, closeCallBack))
                    ad.showRewardVideoAd(reference.get())
                    //设置下载监听AdVideoDownLoadListener
                    ad.setDownloadListener(AdVideoDownLoadListener())
                }
            }
        )
    }

}
