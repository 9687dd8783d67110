/*
 * Shows a web page in an AgentWeb view. initView reads the "url" and "title" extras, sets the
 * title text, then loads the url into binding.webView with a CoolIndicatorLayout progress bar. The
 * pause, resume and destroy callbacks pass through to the same WebView, so it follows the activity
 * lifecycle. The back control returns result code 1 before finishing.
 */
package com.fenvanor.youqutao.ui.act.web

import android.view.KeyEvent
import android.widget.LinearLayout

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.databinding.ActivityWebCommonBinding
import com.fenvanor.youqutao.ui.CoolIndicatorLayout
import com.jalnono.hxt.R
import com.just.agentweb.AgentWeb

import com.gyf.immersionbar.ImmersionBar

import lib.core.base.util.WebCacheCleaner

class CommonWebActivity : BaseActivity<ActivityWebCommonBinding>() {

    var pageUrl: String = ""
    var pageTitle: String = ""
    override fun getLayoutId() = R.layout.activity_web_common

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#FFFFFF")
            .autoDarkModeEnable(true)
            .init()
        // Both extras must be present; a missing one makes !! throw before any view is set up.
        pageUrl = intent.getStringExtra("url")!!
        pageTitle = intent.getStringExtra("title")!!


        binding.title.text = pageTitle

        binding.tvBack.setOnClickListener {
            setResult(1)
            finish()
        }
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webView,
                LinearLayout.LayoutParams(-1, -1)
            )
            .setCustomIndicator(CoolIndicatorLayout(this)) //设置自定义进度条
            .createAgentWeb()
            .ready()
            .go(pageUrl)
    }

    /**
     * Assigned at the end of initView; onDestroy checks isInitialized before touching it.
     */
    lateinit var agentWeb: AgentWeb


    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onPause() {
        agentWeb.webCreator.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webCreator.webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        if (::agentWeb.isInitialized) {
            agentWeb.webCreator.webView.destroy()
        }
        super.onDestroy()
        // Called with false here, so the web cache is not cleared on destroy; only a true argument
        // runs WebCacheCleaner.clear.
        release(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)

    }

    fun release(isNightChanage: Boolean) {
        if (isNightChanage) {
            WebCacheCleaner.clear()
        }
    }


}
