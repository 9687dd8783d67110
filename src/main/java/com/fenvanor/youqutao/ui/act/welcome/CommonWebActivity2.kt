/*
 * Shows a CenterPopView dialog over the web layout and then waits for a Boolean event on the
 * default EventBus. initView registers for events before the dialog is shown, so onMessageEvent is
 * already subscribed while the dialog is open. A true event opens SplashActivity; every event ends
 * this activity.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.databinding.ActivityWebCommon2Binding
import com.fenvanor.youqutao.ui.dilaog.CenterPopView
import com.jalnono.hxt.R

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonWebActivity2 : BaseActivity<ActivityWebCommon2Binding>() {

    var pageUrl: String = ""
    var pageTitle: String = ""

    override fun getLayoutId() = R.layout.activity_web_common2

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#FFFFFF")
            .autoDarkModeEnable(true)
            .init()

        EventBus.getDefault().register(this)


        XPopup.Builder(this).asCustom(CenterPopView(this, this)).show()

    }

    override fun finish() {
        super.finish()
        // finish already unregisters, which is why onDestroy checks isRegistered before
        // unregistering.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isGo: Boolean?) {
        // A null or false event only finishes, without starting SplashActivity.
        if (isGo == true) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
