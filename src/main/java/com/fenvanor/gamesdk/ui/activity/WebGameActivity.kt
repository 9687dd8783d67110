/*
 * Hosts a WebGameFragment built from the WebGameConfigInfo passed in the launching intent, and
 * sends back presses through the shared event view model instead of finishing directly. A back key
 * press posts a back-press event. A separately observed boolean then reports whether native back
 * was allowed. When it was refused, a second refused press within 2000 ms exits the app, and
 * otherwise a toast asks for one more press.
 */
package com.fenvanor.gamesdk.ui.activity

import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.exitApp
import com.fenvanor.base.ext.topActivity
import com.fenvanor.base.util.LogUtils
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.databinding.ActivityWebGameBinding
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment

class WebGameActivity : BaseActivity<ActivityWebGameBinding>() {
    private var gameInfo: WebGameConfigInfo? = null
    override fun initView() {
        // The extra is read under the key "gameInfo" and cast; the fragment creation below
        // requires it to be non-null.
        gameInfo = (intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?)
        gameInfo?.gameUrl?.let { LogUtils.logD(it) }
        // The fragment is added to fragmentContainer with the tag "gameBox", and its lifecycle is
        // capped at RESUMED. commitAllowingStateLoss lets the commit go through even after the
        // activity state has been saved.
        supportFragmentManager.beginTransaction()
            .apply {
                val fragment =
                    WebGameFragment.newInstance(gameInfo!!)
                add(
                    R.id.fragmentContainer,
                    fragment,
                    "gameBox"
                )
                setMaxLifecycle(
                    fragment,
                    Lifecycle.State.RESUMED
                )
            }
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int = R.layout.activity_web_game
    override fun initData() {
        /**
         * 接收是否允许原生返回的结果，不允许时连按两次返回退出应用程序
         */
        eventViewModel.nativeBackAllowed().observeInActivity(this) { onBackResult(it) }
    }

    override fun initListener() {

    }

    /**
     * Time in ms of the previous refused back press. Starting at 0 means the first refused press
     * always just shows the toast.
     */
    private var lastBackPressTime: Long = 0//上次按返回时候的毫秒数

    private fun onBackResult(backResult: Boolean) {
        LogUtils.logD("是否允许原生返回->$backResult")
        topActivity()?.javaClass?.simpleName.let { LogUtils.logD("栈顶activity :$it") }
        if (!backResult) {
            // Example: last press at 10000 ms and now 11500, so 12000 > 11500 and the app exits;
            // at 12500 only the toast appears.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                exitApp()
            } else {
                LogUtils.toast("再点击一次返回退出程序")
            }
            // Updated in both branches, so each refused press opens a fresh 2000 ms window.
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onBackPressed() {
        //重写原生返回，发送一个返回指令
        eventViewModel.backPressEvent().postValue(true)
    }

    /**
     * Only back events that are not key-up are taken. repeatCount == 0 skips auto-repeats while
     * the key is held, so one hold posts one event. Returning false keeps these events from
     * reaching super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            if (event.repeatCount == 0) onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
