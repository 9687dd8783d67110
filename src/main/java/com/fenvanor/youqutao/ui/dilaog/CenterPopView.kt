package com.fenvanor.youqutao.ui.dilaog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.jalnono.hxt.R
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

/**
 * Consent popup shown on first launch: agree posts true on the EventBus, disagree posts false and
 * the activity that shows it finishes.
 */
class CenterPopView(context: Context, val activity: Activity) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.center_pop_view

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismiss()
            EventBus.getDefault().post(true)
        }
        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            EventBus.getDefault().post(false)
        }
    }
}
