package com.fenvanor.gamesdk.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.jalnono.hxt.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when the piece reaches the exit: the steps left, and OK to close.
 */
class XxSuccessDialog(context: Context, private val stepsLeft: Int) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xx_result_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_xx_result).text = context.getString(R.string.kscreens_xx_success, stepsLeft)
        findViewById<TextView>(R.id.tv_xx_ok).setOnClickListener { dismiss() }
    }
}
