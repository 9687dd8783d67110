/*
 * Lays the level labels out in a three-column grid and finishes the screen on back.
 */
package com.fenvanor.gamesdk.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.databinding.DtcfGameChecklevelActivityBinding
import com.fenvanor.gamesdk.ui.adapter.CheckLevelAdapter
import com.jalnono.hxt.R

/**
 * Dtcf levels of a chapter; CheckLevelAdapter opens the open level.
 */
class DtcfGameCheckLevelActivity : BaseActivity<DtcfGameChecklevelActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.dtcf_game_checklevel_activity

    override fun initView() {
        bindView.levelList.layoutManager = GridLayoutManager(this, 3)
        // Nine labels, "1" to "9", in three columns fill a 3 by 3 grid.
        bindView.levelList.adapter = CheckLevelAdapter(ArrayList((1..9).map { it.toString() }))
    }

    override fun initListener() {
        bindView.backClick.setOnClickListener { finish() }
    }
}
