/*
 * Runs the main screen: a bottom navigation of up to four tabs, each backed by a web game fragment
 * that is created on first use and then swapped by hide and show in one fragment container.
 * initView reads GameConfig and AppConfig flags to remove menu items, record hidden indices in
 * navIgnoreList and open a starting tab. initListener sends each menu selection to
 * updateNavVisibility and showTabFragment with the same index. initData subscribes to event
 * streams for login, recharge orders and game levels. A received order number starts a coroutine
 * that polls MainViewModel.loadRechargeOrder until its shared counter runs out. Back presses are
 * posted as an event, and the web side's answer decides whether a second press within two seconds
 * exits.
 */
package com.fenvanor.youqutao.ui.act.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.device.deviceIds
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.exitApp
import com.fenvanor.base.ext.topActivity
import com.fenvanor.base.util.AppLog
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.listener.NativeSlideListener
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.fragment.DtcfGameFragment
import com.fenvanor.gamesdk.ui.fragment.MqtGameFragment
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.ui.fragment.XxGameFragment
import com.fenvanor.gamesdk.utils.PermissionUtil
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.AppConfig
import com.fenvanor.youqutao.appEvents
import com.fenvanor.youqutao.config.AppUtils
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.config.SignUtil
import com.fenvanor.youqutao.config.UrlConfig
import com.fenvanor.youqutao.databinding.ActivityMainBinding
import com.fenvanor.youqutao.ext.handleResult
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.ui.slideview.SlideView
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel
import com.fenvanor.youqutao.wxApi
import com.bytedance.applog.GameReportHelper
import com.jalnono.hxt.R
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URLEncoder

/**
 * 主页
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * 缓存 mqdt
     */
    var mqtGameFragment: MqtGameFragment? = null

    /**
     * 缓存倒退千分游戏
     */
    var dtcfGameFragment: DtcfGameFragment? = null

    /**
     * 缓存项羽游戏
     */
    var xxGameFragment: XxGameFragment? = null

    /**
     * 盒子游戏 Fragment
     */
    var gameBoxFragment: WebGameFragment? = null
    /**
     * Fragment for tab 1. showTabFragment creates it from gameConfigInfo with gameBaseUrl and
     * delay set to true. onWxLoginCode also sends login results to it, so it must exist before a
     * WeChat code arrives.
     */
    var gameFragment: WebGameFragment? = null

    //分红
    var fhFragment: WebGameFragment? = null
    /**
     * Fragment for tab 3, created on the first visit with hhrUrl. Like the fh fragment above, it
     * is hidden by hideWebFragments before any other tab is shown.
     */
    var hhrFragment: WebGameFragment? = null

    /**
     * 游戏地址
     */
    var gameConfigInfo: WebGameConfigInfo? = null

    /**
     * Set only from the NativeSlideListener, and only when is_show_native_slide_view is on;
     * otherwise it stays null. onDestroy releases it.
     */
    private var slideView: SlideView? = null

    // 记录上次点击返回键的时间
    private var lastBackPressTime: Long = 0L

    /**
     * Passed into the SlideView through setViewModel, so the floating view's data follows the
     * activity's lifetime.
     */
    private val slideViewModel: SlideViewViewModel by viewModels()

    /**
     * Holds orderNo, loadRechargeOrder and rechargeOrderState, which the order-polling methods
     * below use.
     */
    private val mMainViewModel: MainViewModel by viewModels()

    /**
     * Selection indicator views. Their position in this list is the tab index used throughout: 0
     * for nav_xx, 1 for nav_redpack, 2 for nav_fh and 3 for nav_hhr.
     */
    private val navSelViewList = ArrayList<View>()

    /**
     * Tab indices whose indicator must stay GONE. An index can be added more than once, for
     * example 2 both here and in the offline loop; contains() in updateNavVisibility is not
     * affected.
     */
    private val navIgnoreList = ArrayList<Int>()

    /** 定时请求订单的剩余次数 */
    private var orderPollCount = 3

    override fun getLayoutId() = R.layout.activity_main

    /**
     * The order matters here. The listener and nav lists are set up first, then flags remove menu
     * items and fill navIgnoreList, and only then is the starting tab shown, so
     * updateNavVisibility already sees every ignored index.
     */
    override fun initView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)//状态栏字体高亮处理
            .statusBarColor("#000000")
            .init()
        // GameConfig.loginInfo must be set before this activity starts; the !! throws otherwise.
        Log.i("loginresult", GameConfig.loginInfo!!.player_id)
        onPostInit()

        // Storage permission is requested only when cleachache is 1. The result goes to
        // onPermissionResult.
        if (GameConfig.config.cleachache == 1) {
            PermissionX.init(this@MainActivity)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    onPermissionResult(allGranted, grantedList, deniedList)
                }
        }

        // This single object is shared by every tab. Each tab overwrites its gameUrl and delay
        // just before creating its own fragment. When the extra is missing it stays null, and tabs
        // 0 to 3 then create nothing.
        gameConfigInfo = intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?
        gameConfigInfo?.gameUrl?.let { AppLog.debug(it) }

        //设置浮框
        H5GameSdk.setListener(object : NativeSlideListener {
            // Returns null when the config flag is off, so the SDK gets no floating view.
            override fun createView(): View? {
                var slideView: View? = null
                if (GameConfig.config.is_show_native_slide_view) {
                    // Stored in the activity field so that refresh() and onDestroy can reach the
                    // same instance.
                    setSlideView(SlideView(this@MainActivity))
                    getSlideView()!!.setViewModel(obtainSlideViewModel())
                    getSlideView()!!.refreshAfterReceive()
                    slideView = getSlideView()
                }
                return slideView
            }

            // Does nothing until createView has built a view.
            override fun refresh() {
                if (getSlideView() != null) {
                    getSlideView()!!.refreshAfterReceive()
                }
            }
        })


        // The order of these adds fixes indices 0 to 3.
        navSelViewList.add(binding.rlSel01)
        navSelViewList.add(binding.rlSel02)
        navSelViewList.add(binding.rlSel03)
        navSelViewList.add(binding.rlSel04)

        binding.bottomNav.setVisibility(View.VISIBLE)


        // 启动底部 NavigationBar 的滑动功能
        binding.bottomNav.setItemHorizontalTranslationEnabled(true)

        //选择view 逻辑处理
        if ("hxt" == "day") {
            binding.bottomNav.setItemIconTintList(null)
            binding.llSelEffect.setVisibility(View.VISIBLE)
        } else {
            binding.llSelEffect.setVisibility(View.GONE)
        }

        // Removing the menu item alone would leave its indicator visible. Adding index 2 to
        // navIgnoreList keeps it GONE on every later updateNavVisibility.
        if (!GameConfig.config.is_show_nav_level_fh) {
            //分红
            binding.bottomNav.menu.removeItem(R.id.nav_fh)
            navSelViewList[2].setVisibility(View.GONE)
            navIgnoreList.add(2)
        }
        if (!GameConfig.config.isShowPartner) {
            //合伙人
            binding.bottomNav.menu.removeItem(R.id.nav_hhr)
            navSelViewList[3].setVisibility(View.GONE)
            navIgnoreList.add(3)
        }

        // When the array contains "hxt", only tab 0 remains. Indices 1 to 3 are all ignored, and
        // tab 0 is shown directly.
        val onlyShow = AppConfig.ONLY_SHOW_XX_TAB_ARRAY
        if (onlyShow.contains("hxt")) {
            binding.bottomNav.selectedItemId = R.id.nav_xx
            binding.bottomNav.menu.removeItem(R.id.nav_redpack)
            for ((index, view) in navSelViewList.withIndex()) {
                if (index != 0) {
                    navSelViewList[index].setVisibility(View.GONE)
                    navIgnoreList.add(index)
                }
            }
            showTabFragment(0)
            updateNavVisibility(0)
        } else {
            //显示项羽工坊
            if (!AppConfig.showXxTab) {
                //项羽工坊
                binding.bottomNav.menu.removeItem(R.id.nav_xx)
                navSelViewList[0].setVisibility(View.GONE)
                navIgnoreList.add(0)
            }

            // Online, extraState picks the start tab. For example, 2 selects nav_fh and shows
            // fragment 2. A value not matched below, such as 7, shows no fragment until the user
            // picks a tab.
            if (App.isOnline) {
                if (GameConfig.config.extraState == -1) {
                    binding.bottomNav.selectedItemId = R.id.nav_redpack;// 设置默认选中项
                    navSelViewList[1].setVisibility(View.VISIBLE)
                    showTabFragment(1)
                    updateNavVisibility(1)
                    Log.i("rinima", "--->-1")
                } else if (GameConfig.config.extraState == 0) {
                    binding.bottomNav.selectedItemId = R.id.nav_xx;// 设置默认选中项
                    navSelViewList[0].setVisibility(View.VISIBLE)
                    Log.i("rinima", "--->0")
                    showTabFragment(0)
                    updateNavVisibility(0)
                } else if (GameConfig.config.extraState == 1 && navSelViewList.size >= 2) {
                    binding.bottomNav.selectedItemId = R.id.nav_redpack;// 设置默认选中项
                    navSelViewList[1].setVisibility(View.VISIBLE)
                    Log.i("rinima", "--->1")
                    showTabFragment(1)
                    updateNavVisibility(1)
                } else if (GameConfig.config.extraState == 2 && navSelViewList.size >= 3) {
                    binding.bottomNav.selectedItemId = R.id.nav_fh;// 设置默认选中项
                    navSelViewList[2].setVisibility(View.VISIBLE)
                    Log.i("rinima", "--->2")
                    showTabFragment(2)
                    updateNavVisibility(2)
                } else if (GameConfig.config.extraState == 3 && navSelViewList.size >= 2) {
                    // extraState 3 removes nav_xx and hides the first child of llSelEffect, then
                    // starts on tab 1.
                    Log.i("rinima", "---->3333")
                    binding.bottomNav.menu.removeItem(R.id.nav_xx)
                    binding.llSelEffect[0].setVisibility(View.GONE)
                    binding.bottomNav.selectedItemId = R.id.nav_redpack;// 设置默认选中项
                    navSelViewList[1].setVisibility(View.VISIBLE)
                    showTabFragment(1)
                    updateNavVisibility(1)
                } else if (GameConfig.config.extraState == 4 && navSelViewList.size >= 2) {
                    Log.i("rinima", "---->3333")
                    // extraState 4 hides the whole bar, so tab 1 stays on screen with no nav to
                    // switch tabs.
                    binding.bottomNav.setVisibility(View.GONE)
                    showTabFragment(1)
                    updateNavVisibility(1)
                } else if (GameConfig.config.extraState == 5 && navSelViewList.size >= 2) {
                    // extraState 5 removes nav_fh and hides llSelEffect children 2 and 3 before
                    // starting on tab 1.
                    binding.bottomNav.menu.removeItem(R.id.nav_fh)
                    binding.llSelEffect[2].setVisibility(View.GONE)
                    binding.llSelEffect[3].setVisibility(View.GONE)
                    binding.bottomNav.selectedItemId = R.id.nav_redpack;// 设置默认选中项
                    navSelViewList[1].setVisibility(View.VISIBLE)
                    showTabFragment(1)
                    updateNavVisibility(1)
                } else if (GameConfig.config.extraState == 6) {
                    Log.i("mtag", "---> rinima ")
                    // extraState 6 hides the bar. showTabFragment hides it again for state 6 after
                    // its tab-0 branch sets it VISIBLE.
                    binding.bottomNav.setVisibility(View.GONE)
                    showTabFragment(0)
                    updateNavVisibility(0)
                }
            } else {
                // Offline, only nav_xx remains. The other three menu items are removed and indices
                // 1 to 3 are ignored.
                binding.bottomNav.selectedItemId = R.id.nav_xx// 设置默认选中项

                binding.bottomNav.menu.removeItem(R.id.nav_redpack)
                binding.bottomNav.menu.removeItem(R.id.nav_fh)
                binding.bottomNav.menu.removeItem(R.id.nav_hhr)

                for ((index, view) in navSelViewList.withIndex()) {
                    if (index != 0) {
                        navSelViewList[index].setVisibility(View.GONE)
                        navIgnoreList.add(index)
                    }
                }
                showTabFragment(0)
                updateNavVisibility(0)
            }
        }


        eventViewModel.nativeBackEvent.observeInActivity(this@MainActivity) {
            onNativeBackResult(it)
        }

        //下载apk
        eventViewModel.downloadEvent.observeInActivity(this@MainActivity) {
            onDownloadAndInstall(it)
        }

        //外链
        eventViewModel.openExternalEvent.observeInActivity(this@MainActivity) {
            onOpenExternal(it)
        }

    }

    /**
     * Empty hook, called once from initView after the status bar is set up.
     */
    fun onPostInit() {
    }

    override fun initListener() {
        // Each menu id maps to the same index in both calls. Returning true lets the bar mark the
        // item as selected.
        binding.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_xx -> {
                    updateNavVisibility(0)
                    showTabFragment(0)
                }

                R.id.nav_redpack -> {
                    updateNavVisibility(1)
                    showTabFragment(1)
                }

                R.id.nav_fh -> {
                    updateNavVisibility(2)
                    showTabFragment(2)
                }

                R.id.nav_hhr -> {
                    updateNavVisibility(3)
                    showTabFragment(3)
                }
            }
            true
        }
    }

    override fun initData() {
        // These observers are tied to this activity. Resume events from the game and dividend
        // pages force tab 1 or tab 2.
        appEvents.gameFragmentResume.observeInActivity(this@MainActivity) {
            onGameFragmentResume(it)
        }
        appEvents.dividendsFragmentResume.observeInActivity(this@MainActivity) {
            onDividendsFragmentResume(it)
        }

        //充值界面
        eventViewModel.orderInfoEvent.observeInActivity(this@MainActivity) {
            onOrderInfoReceived(it)
        }

        // 关卡通关
        eventViewModel.levelEvent.observeInActivity(this@MainActivity) {
            onGameLevelChanged(it)
        }

        appEvents.wxLoginResultEvent.observeInActivity(this@MainActivity) {
            onWxLoginCode(it)
        }
        eventViewModel.loginEvent.observeInActivity(this@MainActivity) {
            onLoginChanged(it)
        }

        // 订单充值抖音SDK
        getMainViewModel().rechargeOrderState.observe(this@MainActivity, {
            onRechargeStateChanged(it)
        })
    }

    /**
     * 更新底部导航
     */
    fun updateNavVisibility(index: Int) {
        // Ignored indices become GONE, the selected index becomes VISIBLE, and the rest become
        // INVISIBLE so they keep their space. Example: with navIgnoreList [2] and index 1, the
        // views become INVISIBLE, VISIBLE, GONE and INVISIBLE.
        AppLog.info("mNavSelViewList.size=" + navSelViewList.size)
        AppLog.info("mNavIgnoreList.size=" + navIgnoreList.size)
        for ((idx, view) in navSelViewList.withIndex()) {
            if (navIgnoreList.contains(idx)) {
                view.visibility = View.GONE
            } else {
                if (idx == index) {
                    AppLog.info("要显示 view 的 index =$idx")
                    view.visibility = View.VISIBLE
                } else {
                    AppLog.info("要隐藏 view 的 index =$idx")
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun buildAdsUrl(): String {
        // Builds a one-entry JSON object under key "7" from deviceIds. Below Android Q, or when
        // deviceIds is empty, it uses key "2" with the IMEI instead.
        var deviceIdsJson = "{\"7\":\"" + deviceIds + "\"}"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceIdsJson = "{\"2\":\"" + DeviceIdentifier.getIMEI(this@MainActivity) + "\"}"
        }
        if (deviceIds.isEmpty()) {
            deviceIdsJson = "{\"2\":\"" + DeviceIdentifier.getIMEI(this@MainActivity) + "\"}"
        }
        Log.i("murl", deviceIdsJson)
        // The one-argument encode uses the platform default charset. The encoded value is used
        // both in the URL and in the signed string.
        val encodeValue = URLEncoder.encode(deviceIdsJson)
        val userId = GameConfig.loginInfo!!.player_id
        // SignUtil.sign receives the same parameter string, in the same order and with the same
        // encoding, that appears before &sign=.
        val murl =
            "https://h5.ads66.com/home?device_ids=$encodeValue&media_id=YOUR_MEDIA_ID&user_id=$userId&key=YOUR_ADS_KEY&sign=" + SignUtil.sign(
                "device_ids=" + encodeValue + "&media_id=YOUR_MEDIA_ID&user_id=" + userId + "&key=YOUR_ADS_KEY"
            )
        Log.i("murl", encodeValue)
        // 不把签名密钥写进日志
        Log.i("murl", murl.substringBefore("&key="))
        return murl
    }

    /**
     * Hides only the four WebGameFragment fields. The mqt, dtcf and xx fragments are not touched
     * here.
     */
    fun hideWebFragments(transaction: FragmentTransaction) {
        gameBoxFragment?.let { transaction.hide(it) }
        gameFragment?.let { transaction.hide(it) }
        fhFragment?.let { transaction.hide(it) }
        hhrFragment?.let { transaction.hide(it) }
    }

    /**
     * 显示Fragment
     */
    fun showTabFragment(index: Int) {
        // Everything happens in one transaction: hide all web fragments, then add or show the
        // target. commitAllowingStateLoss lets this run even after the state has been saved.
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()

        // 隐藏 WebGameFragment
        hideWebFragments(ft)

        Log.i("versiontag", "----> $index")

        when (index) {
            // On the first visit, the URL comes from sh_xyxstate when online or wsh_xyxstate when
            // offline. A value of 1 swaps the game id, and -1 uses fallbackUrl, or buildAdsUrl
            // when dlurltype is 1. Any other value keeps the URL from the intent.
            0 -> if (gameBoxFragment == null && gameConfigInfo != null) {
                if (App.isOnline) {
                    Log.i("versiontag", "----> 1")
                    if (GameConfig.config.sh_xyxstate == 1) {
                        Log.i("versiontag", "----> 2")
                        //跳转小游戏
                        val h5Url = "game_id=" + GameConfig.config.big_game_id
                        Log.i("versiontag", h5Url)
                        val id = "game_id=" + GameConfig.config.xyx_game_id
                        // Example: with big_game_id 10 and xyx_game_id 25, "game_id=10" becomes
                        // "game_id=25". If the base URL lacks that text, replace returns it
                        // unchanged.
                        val replace = UrlConfig.gameBaseUrl.replace(h5Url, id)
                        Log.i("versiontag", replace)
                        gameConfigInfo!!.gameUrl = replace
                        Log.i("versiontag", replace)
                    } else if (GameConfig.config.sh_xyxstate == -1) {
                        //跑原活动连接
                        Log.i("versiontag", "----> 3")
                        gameConfigInfo!!.gameUrl = UrlConfig.fallbackUrl

                        if (GameConfig.config.dlurltype == 1) {
                            //跑小游戏超链接
                            gameConfigInfo!!.gameUrl = buildAdsUrl()
                        }
                    }
                } else {
                    Log.i("versiontag", "----> 4")
                    if (GameConfig.config.wsh_xyxstate == 1) {
                        Log.i("versiontag", "----> 5")
                        //跳转小游戏
                        val h5Url = "game_id=" + GameConfig.config.big_game_id
                        Log.i("versiontag", h5Url)
                        val id = "game_id=" + GameConfig.config.xyx_game_id
                        val replace = UrlConfig.gameBaseUrl.replace(h5Url, id)
                        Log.i("versiontag", replace)
                        gameConfigInfo!!.gameUrl = replace
                        Log.i("versiontag", replace)
                    } else if (GameConfig.config.wsh_xyxstate == -1) {
                        //跑原活动连接
                        Log.i("versiontag", "----> 6")
                        gameConfigInfo!!.gameUrl = UrlConfig.fallbackUrl
                        if (GameConfig.config.dlurltype == 1) {
                            //跑小游戏超链接
                            gameConfigInfo!!.gameUrl = buildAdsUrl()
                        }
                    }
                }


                // Offline, with wsh_xyxstate 1 and a negative xyx_game_id, a native fragment is
                // used instead: -1 selects mqt, -2 dtcf and -3 xx. Each is added under the tag
                // "gameBox", and the bar is hidden.
                if (!App.isOnline && GameConfig.config.wsh_xyxstate == 1 && GameConfig.config.xyx_game_id.toInt() < 0) {
                    Log.i("versiontag", "----> 9")
                    if (GameConfig.config.xyx_game_id.toInt() == -1) {
                        mqtGameFragment = MqtGameFragment.create()
                        ft.add(R.id.fragment_container, mqtGameFragment!!, "gameBox")
                        ft.setMaxLifecycle(mqtGameFragment!!, Lifecycle.State.RESUMED)
                    } else if (GameConfig.config.xyx_game_id.toInt() == -2) {
                        dtcfGameFragment = DtcfGameFragment.create()
                        ft.add(R.id.fragment_container, dtcfGameFragment!!, "gameBox")
                        ft.setMaxLifecycle(dtcfGameFragment!!, Lifecycle.State.RESUMED)
                    } else if (GameConfig.config.xyx_game_id.toInt() == -3) {
                        xxGameFragment = XxGameFragment.create()
                        ft.add(R.id.fragment_container, xxGameFragment!!, "gameBox")
                        ft.setMaxLifecycle(xxGameFragment!!, Lifecycle.State.RESUMED)
                    }
                    binding.bottomNav.setVisibility(View.GONE)
                } else {
                    Log.i("versiontag", "----> 10 --> " + gameConfigInfo!!.gameUrl)

                    // Otherwise a web fragment with delay false is created, and the bar is shown
                    // again.
                    gameConfigInfo?.delay = false
                    gameBoxFragment = WebGameFragment.create(gameConfigInfo!!)
                    ft.add(R.id.fragment_container, gameBoxFragment!!, "gameBox")
                    ft.setMaxLifecycle(gameBoxFragment!!, Lifecycle.State.RESUMED)
                    Log.i("versiontag", UrlConfig.fallbackUrl)
                    binding.bottomNav.setVisibility(View.VISIBLE)
                }

                if (GameConfig.config.extraState == 6) {
                    Log.i("mtag", "---> rinima ")
                    binding.bottomNav.setVisibility(View.GONE)
                }
            } else {
                Log.i("versiontag", "----> 11")

                // Later visits reuse the same condition, so the cached fragment that was created
                // first is the one shown.
                if (!App.isOnline && GameConfig.config.wsh_xyxstate == 1 && GameConfig.config.xyx_game_id.toInt() < 0) {

                    Log.i("versiontag", "----> 12")

                    if (GameConfig.config.xyx_game_id.toInt() == -1) {
                        ft.show(mqtGameFragment!!)
                    }

                    if (GameConfig.config.xyx_game_id.toInt() == -2) {
                        ft.show(dtcfGameFragment!!)
                    }

                    binding.bottomNav.setVisibility(View.GONE)
                } else {
                    Log.i("versiontag", "----> 13")

                    binding.bottomNav.setVisibility(View.VISIBLE)
                    ft.show(gameBoxFragment!!)
                    Log.i("versiontag", UrlConfig.fallbackUrl)
                }

                if (GameConfig.config.extraState == 6) {
                    Log.i("mtag", "---> rinima ")
                    binding.bottomNav.setVisibility(View.GONE)
                }
            }

            // Tab 1 always resets gameUrl to gameBaseUrl and delay to true. Offline it also sets
            // sh. Because gameConfigInfo is shared, this overwrites the URL that tab 0 wrote.
            1 -> {
                val info = gameConfigInfo
                if (gameFragment == null && info != null) {
                    info.gameUrl = UrlConfig.gameBaseUrl
                    info.delay = true
                    if (!App.isOnline) {
                        info.sh = true
                    }
                    gameFragment = WebGameFragment.create(info)
                    ft.add(R.id.fragment_container, gameFragment!!, "game")
                    ft.setMaxLifecycle(gameFragment!!, Lifecycle.State.RESUMED)
                    Log.i("versiontag", "1---> " + info.gameUrl)
                } else {
                    ft.show(gameFragment!!)
                    Log.i("versiontag", "2---> " + gameConfigInfo!!.gameUrl)
                }
            }

            // The first visit writes fhUrl with delay false into the shared config and adds the
            // fragment under the tag "fh".
            2 -> run {
                if (fhFragment == null) {
                    (gameConfigInfo?.apply {
                        gameUrl = UrlConfig.fhUrl
                        delay = false
                    })?.let {
                        fhFragment = WebGameFragment.create(it)
                        ft.add(R.id.fragment_container, fhFragment!!, "fh")
                        ft.setMaxLifecycle(fhFragment!!, Lifecycle.State.RESUMED)
                    } ?: run {
                        ft.show(fhFragment!!)
                    }
                } else {
                    ft.show(fhFragment!!)
                }
            }

            // Same pattern as tab 2, using hhrUrl and the tag "hhr".
            3 -> run {
                if (hhrFragment == null) {
                    (gameConfigInfo?.apply {
                        gameUrl = UrlConfig.hhrUrl
                        delay = false
                    })?.let {
                        hhrFragment = WebGameFragment.create(it)
                        ft.add(R.id.fragment_container, hhrFragment!!, "hhr")
                        ft.setMaxLifecycle(hhrFragment!!, Lifecycle.State.RESUMED)
                    } ?: run {
                        ft.show(hhrFragment!!)
                    }
                } else {
                    ft.show(hhrFragment!!)
                }
            }
        }

        ft.commitAllowingStateLoss()
    }

    /**
     * The grant lists are not inspected; PermissionUtil.onAllGranted is called on every result.
     */
    private fun onPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        PermissionUtil.onAllGranted()
    }

    private fun getMainViewModel(): MainViewModel {
        return mMainViewModel
    }

    private fun obtainSlideViewModel(): SlideViewViewModel {
        return slideViewModel
    }

    fun getNavIgnoreList(): ArrayList<Int> {
        return navIgnoreList
    }

    fun getNavSelViewList(): ArrayList<View> {
        return navSelViewList
    }

    /**
     * Acts only when the web side refuses native back. Trace: a press at 5000 ms stores 5000 and
     * warns. A press at 6500 ms passes 5000 + 2000 > 6500, so it sends the analytics kill notice
     * and exits. A press at 7100 ms instead would be compared with the new stored time.
     */
    private fun onNativeBackResult(allow: Boolean) {
        AppLog.debug("是否允许原生返回->$allow")
        AppLog.debug("栈顶activity :" + topActivity?.javaClass?.simpleName)

        if (!allow) {
            lastBackPressTime = if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                MobclickAgent.onKillProcess(this)
                exitApp()
                System.currentTimeMillis()
            } else {
                AppLog.warn("再点击一次返回退出程序")//显示提示消息
                System.currentTimeMillis()
            }
        }
    }

    /**
     * An empty URL is ignored. Anything else is handed to AppUtils.downloadAndInstall.
     */
    private fun onDownloadAndInstall(ApkUrl: String) {
        Log.i("downloadAndInstall", "11-> $ApkUrl")
        if (ApkUrl != "") {
            Log.i("downloadAndInstall", "22-> $ApkUrl")
            AppUtils.downloadAndInstall(this@MainActivity, ApkUrl)
        }
    }

    fun setSlideView(slideView: SlideView?) {
        this.slideView = slideView
    }

    fun getSlideView(): SlideView? {
        return slideView
    }

    private fun onOpenExternal(linkUrl: String) {
        if (linkUrl != "") {
            AppUtils.openExternal(this, linkUrl)
        }
    }

    fun getOrderPollCount(): Int {
        return orderPollCount
    }

    fun setOrderPollCount(orderPollCount: Int) {
        this.orderPollCount = orderPollCount
    }

    /**
     * 请求订单信息
     */
    private fun queryOrderInfo() {
        // Returns at once if the counter is already zero. Otherwise it waits 10 s, then each round
        // decrements the counter and loads. Starting from 3, loads happen at about 10, 20 and 30
        // s. The loop runs in lifecycleScope, so destroying the activity cancels it. Several loops
        // can run at once, and they share orderPollCount.
        lifecycleScope.launch (Dispatchers.Main){
            if (getOrderPollCount() <= 0) return@launch
            delay(1000 * 10)
            do {
                setOrderPollCount(getOrderPollCount() - 1)
                getMainViewModel().loadRechargeOrder() //加载用户充值订单
                if (getOrderPollCount() <= 0) break
                delay(1000 * 10)
            } while (true)
        }


    }

    /**
     * Blank values are ignored. The counter is reset to 3 and orderNo is set before polling
     * starts.
     */
    private fun onOrderInfoReceived(payOrder: String) {
        // 开启定时器轮询订单数据
        if (!payOrder.isBlank()) {
            setOrderPollCount(3)
            getMainViewModel().orderNo.value = payOrder
            queryOrderInfo()
        }
    }

    /**
     * The level is reported only when DY upload is enabled and the level is exactly 40.
     */
    private fun onGameLevelChanged(level: Int?) {
        AppLog.info("来自前端的游戏等级$level")
        if (AppConfig.SUPPORT_DY_UPLOAD && level != null && level == 40) {
            GameReportHelper.onEventUpdateLevel(level)
        }
    }

    private fun onRechargeStateChanged(orderBean: ResultState<RechargeOrderBean>) {
        // Status 1 sets the counter to 0, which ends every running loop at its next check, and
        // then reports the purchase.
        handleResult(orderBean, {
            if (it.status == 1) {
                setOrderPollCount(0)
                if (AppConfig.SUPPORT_DY_UPLOAD) {
                    AppLog.info("上报支付信息")
                    try {
                        // payType maps to a channel name: 1 is platform currency, 2 and 4 are
                        // wechat, 3 is alipay, 5 is apple pay, and anything else is "unknow". The
                        // price is parsed as a double and truncated, so "12.9" becomes 12. A null
                        // or unparseable price is caught below.
                        GameReportHelper.onEventPurchase(it.type, it.title, it.orderNo, 1, when (it.payType) {
                            1 -> "平台币"
                            2 -> "wechat"
                            4 -> "wechat"
                            3 -> "alipay"
                            5 -> "apple pay"
                            else -> "unknow"
                        }, "¥", true, it.price!!.toDouble().toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (it.status == 1) {
                queryOrderInfo()
            } else {
                // Any other status stops polling. The error callback below starts another polling
                // loop instead.
                setOrderPollCount(0)
            }
        }, {// 出错时继续轮询
            queryOrderInfo()
        })
    }

    override fun finish() {
        // All views are cleared from the decor view before super.finish().
        val rootView = window.decorView as ViewGroup
        rootView.removeAllViews()
        super.finish()
    }

    override fun onBackPressed() {
        // super is not called. Whether the app exits is decided later in onNativeBackResult, after
        // the web side answers.
        eventViewModel.backPressEvent.postValue(true)
    }

    override fun onDestroy() {
        slideView?.release()
        // On destroy, the slide view is released, WsService is stopped and WebHelper is cleared.
        // stopService returns whether the service was running.
        val stopService = stopService(Intent(this@MainActivity, WsService::class.java))
        WebHelper.getInstance().clear()
        AppLog.info("服务是否停止 $stopService")
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press calls onBackPressed; held-key repeats are
        // ignored. Skipping super means the platform does not start tracking, so the key-up does
        // not trigger a second onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            if (event.repeatCount == 0) onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 游戏界面回调
     */
    private fun onGameFragmentResume(isResume: Boolean) {
        // Switches to tab 1 and selects nav_redpack so the bar matches the shown fragment.
        if (isResume) {
            Log.i("rinima", "--->111")
            updateNavVisibility(1)
            showTabFragment(1)
            binding.bottomNav.selectedItemId = R.id.nav_redpack// 设置默认选中项
        }
    }

    /**
     * 分红界面回调
     */
    private fun onDividendsFragmentResume(isResume: Boolean) {
        // Switches to tab 2 and selects nav_fh.
        if (isResume) {
            updateNavVisibility(2)
            showTabFragment(2)
            binding.bottomNav.selectedItemId = R.id.nav_fh// 设置默认选中项
        }
    }

    /**
     * 微信登录 code 回调
     */
    private fun onWxLoginCode(code: String) {
        // Wraps the code as {"code": ...} and sends it to the tab 1 fragment. That fragment must
        // already exist.
        if (code != "") {
            AppLog.debug("wxcode->$code")
            val webFragment = gameFragment
            val map: MutableMap<String, String> = HashMap()
            map["code"] = code
            val jsonObject = JSONObject(AppUtils.toJsonString(map))
            webFragment!!.sendLoginResult(jsonObject)
        }
    }

    private fun onLoginChanged(code: String?) {
        // Any value other than "" starts WeChat login; null also passes this check.
        if (code != "") {
            //微信登录
            startWechatLogin()
        }
    }

    private fun startWechatLogin() {
        // wxLoginType is set to 0 before the request is sent.
        App.wxLoginType = 0 //微信登陆
        val req = SendAuth.Req()
        // The auth request asks for the snsapi_userinfo scope and carries a fixed state string.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }
}
