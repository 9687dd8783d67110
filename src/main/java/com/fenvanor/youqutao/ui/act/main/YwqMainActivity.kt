/*
 * Hosts one web game fragment and the bottom navigation around it, and connects shared event
 * streams to native actions: back handling, order polling, WeChat sign-in, messages and prompts.
 * initView installs the slide-view listener on the game SDK, fills the nav indicator list and
 * shows the first tab; initData registers observers; initListener maps nav items to tab indices. A
 * back key posts backPressEvent, and the web side answers through nativeBackEvent, where false
 * starts a double-press exit. An order number from orderQueryEvent resets countdown to 3 and
 * starts a polling loop, which each orderResult either ends by zeroing countdown or restarts on
 * error.
 */
package com.fenvanor.youqutao.ui.act.main

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.exitApp
import com.fenvanor.base.ext.getTopActivity
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.gamesdk.utils.release
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.appViewModel
import com.fenvanor.youqutao.databinding.ActivityMainYwqBinding
import com.fenvanor.youqutao.ext.parseStateAndHandleException
import com.fenvanor.youqutao.ui.slideview.SlideView
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel
import com.fenvanor.youqutao.wxApi
import com.jalnono.hxt.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.app.base.util.LogUtil
import lib.app.main.SdkConfig
import lib.app.main.util.ConfigManager
import lib.app.main.util.H5Utils
import lib.app.sdk.callback.Listener
import lib.report.core.DyReporter
import lib.statusbar.core.StatusBarHelper
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class YwqMainActivity : BaseActivity<ActivityMainYwqBinding>() {
    private var messageFragment: WebGameFragment? = null
    private var dividendsFragment: WebGameFragment? = null
    private var gameFragment: WebGameFragment? = null
    private var inviteFragment: WebGameFragment? = null
    private var gameConfig: WebGameConfigInfo? = null
    /**
     * Created only when the config flag enables the native slide view; released in onDestroy.
     */
    var slideView: SlideView? = null

    /**
     * Time in ms of the last back press the web side refused; starts at 0, so the first such press
     * always shows the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * 下单后轮询查询订单的剩余次数
     */
    var countdown: Int = 3
    /**
     * Both view models are scoped to this activity, so their data lives as long as the activity
     * does.
     */
    private val slideViewModel by viewModels<SlideViewViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Indicator views in index order 0 to 3, matching the indices used by updateNavViews and the
     * nav listener.
     */
    private val mNavSelViewList: ArrayList<View> = arrayListOf()
    /**
     * Indices added here are hidden with GONE by every later updateNavViews call, whatever tab is
     * selected.
     */
    val mNavIgnoreList: ArrayList<Int> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_main_ywq

    override fun initView() {
        StatusBarHelper.with(this).darkFont(true).barColor("#000000").init()
        val slidListener = object : Listener {
            // Returns null when the native slide view is turned off, so the SDK gets no view to
            // place.
            override fun createView(): View? {
                var view: View? = null
                if (ConfigManager.instance.is_show_native_slide_view) {
                    slideView = SlideView(this@YwqMainActivity)
                    slideView?.setViewModel(slideViewModel)
                    slideView?.refresh()
                    view = slideView
                }
                return view
            }

            override fun refreshView() {
                // A refresh before createView has built the view does nothing.
                if (slideView != null) {
                    slideView?.refresh()
                }
            }
        }
        H5GameSdk.getInstance().listener = slidListener

        mNavSelViewList.add(binding.rlSel01)
        mNavSelViewList.add(binding.rlSel02)
        mNavSelViewList.add(binding.rlSel03)
        mNavSelViewList.add(binding.rlSel04)
        binding.bottomNav.setVisibility(View.VISIBLE)
        binding.bottomNav.setVisibility(View.GONE)
        showTab(1)
        updateNavViews(1)


        // Fires after onBackPressed has asked the web side; true means the web side handles the
        // back, so nothing happens here.
        eventViewModel.nativeBackEvent.observeInActivity(this) {
            LogUtil.info("是否允许原生返回->${it}")
            getTopActivity()?.javaClass?.simpleName.let {
                LogUtil.info("栈顶activity :${it}")
            }
            if (!it) {
                // Two refused presses within 2000 ms exit: a press at 10000 then 11500 passes
                // 12000 > 11500 and exits; a second press at 12500 shows the toast again and
                // restarts the window.
                if (lastBackPressTime + (2 * 1000).toLong() > System.currentTimeMillis()) {
                    MobclickAgent.onKillProcess(this)
                    exitApp()
                } else {
                    LogUtil.showToast("再点击一次返回退出程序")
                }
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Empties the window's root view before the normal finish, which takes the fragment container
     * and its web content off the window.
     */
    override fun finish() {
        (window.decorView as ViewGroup).removeAllViews()
        super.finish()
    }

    override fun initData() {
        appViewModel.gameFragmentResume.observeInActivity(this) {
            if (it) {
                Log.i("rinima","--->111")
                updateNavViews(1)
                showTab(1)
                // Also moves the bottom nav selection to match the tab just shown.
                binding.bottomNav.setSelectedItemId(R.id.nav_redpack)
            }

        }


        appViewModel.dividendsFragmentResume.observeInActivity(this) {
            if (it) {
                updateNavViews(2)
                showTab(2)
                binding.bottomNav.setSelectedItemId(R.id.nav_fh)
            }
        }
        eventViewModel.orderQueryEvent.observeInActivity(this) {
            if (!it.isBlank()) {
                countdown = 3
                // The view model reads this order number in queryOrder, so it must be set before
                // polling starts.
                mainViewModel.orderNo.value = it
                queryOrderInfo()
            }
        }
        eventViewModel.gameLevelEvent.observeInActivity(this) {
            LogUtil.debug("来自前端的游戏等级" + it)
            // Only level 40 is reported, and only when upload support is on.
            if (SdkConfig.SUPPORT_DY_UPLOAD && it != null && it == 40) {
                DyReporter.reportLevel(it)
            }
        }
        mainViewModel.orderResult.observe(this) { it ->
            parseStateAndHandleException(it, {
                when (it.status) {
                    1 -> {
                        // Status 1 means the order is settled, so polling stops before the
                        // purchase is reported.
                        countdown = 0
                        if (SdkConfig.SUPPORT_DY_UPLOAD) {
                            LogUtil.debug("上报支付信息")
                            try {
                                DyReporter.reportPurchase(
                                    it.type,
                                    it.title,
                                    it.orderNo,
                                    1,
                                    when (it.payType) {
                                        1 -> {
                                            "平台币"
                                        }

                                        3 -> {
                                            "alipay";
                                        }

                                        2, 4 -> {
                                            "wechat";
                                        }

                                        5 -> {
                                            "apple pay";
                                        }

                                        else -> {
                                            "unknow"
                                        }
                                    },
                                    "¥",
                                    true,
                                    it.price!!.toDouble().toInt()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    1 -> {
                        queryOrderInfo()
                    }

                    else -> {
                        // Any other status also ends polling.
                        countdown = 0
                    }
                }
            }, {
                queryOrderInfo()
            }

            )
        }
        appViewModel.wxLoginResultEvent.observeInActivity(this) {
            if (it != "") {
                LogUtil.info("wxcode->received")
                // Sends the WeChat code to the page as {"code": value}; gameFragment must already
                // exist, which showTab ensures once it has run.
                var hashMap = HashMap<String, String>().apply {
                    put("code", it)
                }
                val json = JSONObject(H5Utils.toJson(hashMap))
                gameFragment!!.postToWeb(json)
            }

        }
        //微信授权
        eventViewModel.wxAuthEvent.observeInActivity(this) {
            if (it != "") {
                sendWxAuth()
            }
        }

        eventViewModel.messageEvent.observeInActivity(this) {
            if (it != "") {
                H5Utils.showMessage(this, it)
            }
        }
        eventViewModel.promptEvent.observeInActivity(this) {
            if (it != "") {
                H5Utils.showPrompt(this, it)
            }
        }

    }

    override fun initListener() {
        binding.bottomNav.setOnItemSelectedListener { it ->
            when (it.getItemId()) {
                R.id.nav_fh -> {
                    updateNavViews(2)
                    showTab(2)
                }

                R.id.nav_hhr -> {
                    updateNavViews(3)
                    showTab(3)
                }

                R.id.nav_redpack -> {
                    updateNavViews(1)
                    showTab(1)
                }

                R.id.nav_xx -> {
                    updateNavViews(0)
                    showTab(0)
                }

                else -> {
                }
            }
            // Returning true lets the nav view mark the tapped item as selected.
            true
        }
    }

    override fun onBackPressed() {
        // Does not call super, so the back press never finishes the activity directly; the outcome
        // comes back through nativeBackEvent.
        eventViewModel.backPressEvent.postValue(true)
    }

    /**
     * 每10秒查询一次订单，共查询countdown次
     */
    private fun queryOrderInfo() {
        var ywqMainActivity = this
        // Runs in lifecycleScope, so the loop is cancelled when the activity is destroyed. With
        // countdown 3, queries run at about 10, 20 and 30 seconds. Zeroing countdown during a
        // delay still lets that pass's query run, and then the loop stops.
        ywqMainActivity.lifecycleScope.launch(Dispatchers.IO) {
            while (countdown > 0) {
                delay(10000)
                countdown--
                mainViewModel.queryOrder()
            }
        }
    }


    override fun onDestroy() {
        slideView?.release()
        // stopService returns whether the socket service was running and got stopped.
        var isStoped = stopService(Intent(this, WsService::class.java))
        WebHelper.instance.release()
        LogUtil.debug("服务是否停止 " + isStoped)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            // Only the first down event of a press posts a back event, so holding the key does not
            // repeat it.
            if (event.repeatCount == 0) onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 隐藏所有的Fragment
     */
    private fun hideAllFragments(transaction: FragmentTransaction?) {
        // Only fragments already created are hidden; a null transaction makes every hide a no-op.
        if (messageFragment != null) {
            transaction?.hide(messageFragment!!)
        }
        if (dividendsFragment != null) {
            transaction?.hide(dividendsFragment!!)
        }
        if (gameFragment != null) {
            transaction?.hide(gameFragment!!)
        }
        if (inviteFragment != null) {
            transaction?.hide(inviteFragment!!)
        }
    }

    /**
     * 展示游戏Fragment
     */
    @SuppressLint("ResourceType")
    private fun showTab(index: Int) {
        //开启一个Fragment事务
        val fragmentManager: FragmentManager = supportFragmentManager
        // The index is not read; every call hides the existing fragments and then shows the single
        // game fragment, creating it on the first call.
        val transaction = fragmentManager.beginTransaction()
        hideAllFragments(transaction);
        if (gameConfig == null) {
            gameConfig = WebGameConfigInfo()
        }
        if (gameFragment == null) {
            // The game config is built once, on the first call, before the fragment exists.
            if (App.getGameType().equals("ywq_awy")) {
                gameConfig!!.gameUrl = H5Utils.mkurl
            }
            if (App.getGameUrl().isNotEmpty()) {
                gameConfig!!.gameUrl = gameConfig!!.gameUrl
            }
            // Assigned after the checks above, so App.getGameUrl() is the URL the new fragment
            // receives.
            gameConfig!!.gameUrl = App.getGameUrl()
            // The config object is created once and reused, so these settings are fixed before
            // newInstance and not changed later.
            gameConfig!!.setDelay(true)

            if (!App.showNativeMenu) {
                gameConfig!!.sh = true
            }
            gameFragment = WebGameFragment.newInstance(gameConfig!!)
            transaction.add(R.id.fragment_container, gameFragment!!, "game")
            // Lets the newly added fragment move up to the resumed state along with the activity.
            transaction.setMaxLifecycle(gameFragment!!, Lifecycle.State.RESUMED)
        } else {
            transaction.show(gameFragment!!)
        }
        // Commits even after the activity state has been saved, at the cost that this transaction
        // may be lost if the activity is restored.
        transaction.commitAllowingStateLoss()


    }

    /**
     * 改变导航选中状态
     */
    private fun updateNavViews(index: Int) {
        LogUtil.debug("mNavSelViewList.size=" + mNavSelViewList.size)
        LogUtil.debug("mNavIgnoreList.size=" + mNavIgnoreList.size)
        for (i in mNavSelViewList.indices) {
            // Ignored indices use GONE and give up their space; other unselected ones use
            // INVISIBLE and keep it. For index 2 with ignore list [3]: views 0 and 1 are
            // invisible, 2 is visible, 3 is gone.
            if (mNavIgnoreList.contains(i)) {
                mNavSelViewList[i].visibility = View.GONE
            } else {
                if (i == index) {
                    LogUtil.debug("要显示 view 的 index =$i")
                    mNavSelViewList[i].visibility = View.VISIBLE
                } else {
                    LogUtil.debug("要隐藏 view 的 index =$i")
                    mNavSelViewList[i].visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 开始微信登录
     */
    private fun sendWxAuth() {
        // Sets login mode 0 on App before the request leaves.
        App.setLoginMode(0)
        val req = SendAuth.Req()
        // Asks WeChat for user-info permission; the state string is sent back unchanged with the
        // auth response, and the code in that response reaches the page through
        // wxLoginResultEvent.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }
}
