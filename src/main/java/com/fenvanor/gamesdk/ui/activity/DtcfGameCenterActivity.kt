/*
 * Shows the level screen layout and finishes when its back image is tapped. It keeps no state of
 * its own.
 */
package com.fenvanor.gamesdk.ui.activity

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.databinding.DtcfGameCenterActivityBinding
import com.jalnono.hxt.R

/**
 * Dtcf level screen, opened for level 1.
 */
class DtcfGameCenterActivity : BaseActivity<DtcfGameCenterActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.dtcf_game_center_activity

    override fun initListener() {
        bindView.backClick.setOnClickListener { finish() }
    }
}
