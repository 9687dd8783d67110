package com.fenvanor.gamesdk.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.jalnono.hxt.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when a move leaves the level unsolved: the steps left, and OK to go on.
 */
class XxFailDialog(context: Context, private val stepsLeft: Int) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xx_result_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_xx_result).text = context.getString(R.string.kscreens_xx_fail, stepsLeft)
        findViewById<TextView>(R.id.tv_xx_ok).setOnClickListener { dismiss() }
    }
}
