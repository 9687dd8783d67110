/*
 * Hosts one H5 game per fragment. newInstance stores a copy of the config and a pooled WebView
 * slot in the arguments. initView takes that WebView from any earlier parent, adds it with the
 * JsBridge, and places the listener's side panel in the drawer. initData loads the URL, either at
 * once or after LOAD_DELAY_MS, and forwards back presses to the page. onDestroyView detaches the
 * WebView again, so a later fragment on the same slot can reuse it.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.util.LogUtils
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.databinding.FragmentWebGameBinding
import com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout
import com.fenvanor.gamesdk.utils.WebHelper
import gamesdk.res.ids.LayoutIds
import org.json.JSONObject

/**
 * The H5 game container: loads the game page in a pooled WebView, turns the page's bridge calls
 * into app events, and answers the page through postToWeb and sendLoginResult.
 */
class WebGameFragment : BaseFragment<FragmentWebGameBinding>() {

    companion object {
        //页面调用原生的对象名 window.android
        const val JS_BRIDGE_NAME = "android"

        //原生发给页面的消息 window.onNativeMessage(json)
        const val JS_ON_MESSAGE = "onNativeMessage"

        //登录结果 window.onLoginResult(json)
        const val JS_ON_LOGIN_RESULT = "onLoginResult"

        /**
         * Applies only when the config sets isDelay, and is counted from initData.
         */
        const val LOAD_DELAY_MS = 1000L

        private const val KEY_GAME_INFO = "gameInfo"
        private const val KEY_WEB_SLOT = "webSlot"

        // Each fragment takes the next of WebHelper's four WebViews.
        private var nextSlot = 0

        @JvmStatic
        fun newInstance(info: WebGameConfigInfo): WebGameFragment {
            // The callers change the same info for the next tab, so each fragment keeps a copy.
            val copy = WebGameConfigInfo().apply {
                isAutoCleanCache = info.isAutoCleanCache
                isSh = info.isSh
                isDelay = info.isDelay
                needReference = info.needReference
                gameUrl = info.gameUrl
                referer = info.referer
            }
            return WebGameFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_GAME_INFO, copy)
                    // Slots cycle 0, 1, 2, 3, 0 across all calls, since the counter is never
                    // reset. The fifth fragment therefore gets the first one's WebView, and its
                    // initView moves that view into its own container.
                    putInt(KEY_WEB_SLOT, nextSlot++ % 4)
                }
            }
        }

        @JvmStatic
        fun create(info: WebGameConfigInfo): WebGameFragment = newInstance(info)
    }

    private var gameInfo: WebGameConfigInfo? = null
    var webView: WebView? = null
        private set

    override fun getLayoutId(): Int = LayoutIds.fragmentWebGame

    override fun initView() {
        // This is the copy made in newInstance. It is null when the fragment was built without
        // one, and then initData loads nothing.
        gameInfo = arguments?.getSerializable(KEY_GAME_INFO) as WebGameConfigInfo?
        if (gameInfo?.isSh == true) {
            // Only when isSh is true is the host activity switched to sensor landscape.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        binding.clFarmCover.visibility = View.GONE
        binding.floatButton.visibility = View.GONE

        val web = pooledWebView(arguments?.getInt(KEY_WEB_SLOT) ?: 0)
        (web.parent as? ViewGroup)?.removeView(web)
        web.webViewClient = WebViewClient()
        web.addJavascriptInterface(JsBridge(), JS_BRIDGE_NAME)
        binding.webContainer.addView(
            web,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        webView = web

        // 原生侧边栏：监听给出 view 时放进抽屉，否则不显示入口
        val slideView = H5GameSdk.instance.listener?.createView()
        binding.slideViewContainer.setSlideView(slideView)
        // With no panel, the drawer is locked closed and its entry icon hidden, so it cannot be
        // opened at all.
        if (slideView == null) {
            binding.ivSlide.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun initData() {
        val info = gameInfo ?: return
        if (info.isDelay) {
            // Posted on the container, so the load runs on the main thread after the delay. If the
            // view was destroyed by then, webView is null and loadGame returns.
            binding.webContainer.postDelayed({ loadGame(info) }, LOAD_DELAY_MS)
        } else {
            loadGame(info)
        }
        // 原生返回键交给页面决定，页面通过 nativeBack 回答
        // LiveData hands a new observer the last value: a back press from before is skipped.
        var stale = eventViewModel.backPressEvent.value != null
        eventViewModel.backPressEvent.observe(viewLifecycleOwner) {
            if (stale) {
                stale = false
            } else if (it == true && isResumed && !isHidden) {
                postToWeb(JSONObject().put("type", "backPress"))
            }
        }
    }

    override fun initListener() {
        binding.multipleChildLayout.setCallback(object : MultipleDragChildLayout.OnChildClickListener {
            override fun onChildClick(child: Int) {
                // The callback passes a child index, and only the slide icon acts on it: the
                // listener's panel is refreshed first, then the end drawer opens.
                if (binding.multipleChildLayout.getChildAt(child) === binding.ivSlide) {
                    H5GameSdk.instance.listener?.refreshView()
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
        })
    }

    private fun pooledWebView(slot: Int): WebView {
        val helper = WebHelper.instance.value
        // Slot 0 and any value outside 1 to 3 use the first WebView.
        return when (slot) {
            1 -> helper.getWebViewTwo()
            2 -> helper.getWebViewThree()
            3 -> helper.getWebViewFour()
            else -> helper.getWebViewOne()
        }
    }

    private fun loadGame(info: WebGameConfigInfo) {
        val web = webView ?: return
        // An empty URL leaves the WebView unloaded.
        if (info.gameUrl.isEmpty()) return
        if (info.isAutoCleanCache) {
            web.clearCache(true)
        }
        LogUtils.logD("load game ${info.gameUrl}")
        // The Referer header is sent only when needReference is set and referer is non-empty;
        // otherwise the load is plain.
        if (info.needReference && info.referer.isNotEmpty()) {
            web.loadUrl(info.gameUrl, mapOf("Referer" to info.referer))
        } else {
            web.loadUrl(info.gameUrl)
        }
    }

    /**
     * 发送消息给页面
     */
    fun postToWeb(json: JSONObject) {
        callPage(JS_ON_MESSAGE, json)
    }

    /**
     * 把微信登录结果交给页面
     */
    fun sendLoginResult(json: JSONObject) {
        callPage(JS_ON_LOGIN_RESULT, json)
    }

    private fun callPage(function: String, json: JSONObject) {
        val web = webView ?: return
        // The window.$function && guard makes the call do nothing when the page has not defined
        // the function. Example: postToWeb with type backPress evaluates
        // javascript:window.onNativeMessage && window.onNativeMessage({"type":"backPress"}).
        val script = "javascript:window.$function && window.$function($json)"
        web.evaluateJavascript(script, null)
    }

    override fun onDestroyView() {
        webView?.let {
            // Removing the bridge and the parent leaves the pooled WebView free for the next
            // fragment that takes its slot.
            it.removeJavascriptInterface(JS_BRIDGE_NAME)
            (it.parent as? ViewGroup)?.removeView(it)
        }
        webView = null
        super.onDestroyView()
    }

    /**
     * What the page calls as window.android.xxx(...). Calls come on a background thread, so each
     * one only posts its event.
     */
    inner class JsBridge {

        //页面是否允许原生返回
        @JavascriptInterface
        fun nativeBack(allowed: Boolean) {
            eventViewModel.nativeBackEvent.postValue(allowed)
        }

        //充值下单后的订单号
        @JavascriptInterface
        fun order(orderNo: String) {
            eventViewModel.orderQueryEvent.postValue(orderNo)
        }

        //游戏等级
        @JavascriptInterface
        fun level(level: Int) {
            eventViewModel.gameLevelEvent.postValue(level)
        }

        //微信授权登录
        @JavascriptInterface
        fun login(type: String) {
            eventViewModel.wxAuthEvent.postValue(type)
        }

        //下载apk
        @JavascriptInterface
        fun download(apkUrl: String) {
            eventViewModel.downloadEvent.postValue(apkUrl)
        }

        //外链
        @JavascriptInterface
        fun openExternal(url: String) {
            eventViewModel.openExternalEvent.postValue(url)
        }

        @JavascriptInterface
        fun message(msg: String) {
            // Passes the page's text on unchanged; whatever observes messageEvent decides what it
            // means.
            eventViewModel.messageEvent.postValue(msg)
        }

        @JavascriptInterface
        fun prompt(msg: String) {
            eventViewModel.promptEvent.postValue(msg)
        }
    }
}
