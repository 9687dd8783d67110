/*
 * Shows the chapter labels one per row in a vertical list through the binding's pointsList, and
 * finishes the screen when backClick is tapped.
 */
package com.fenvanor.gamesdk.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.databinding.DtcfGameCheckpointsActivityBinding
import com.fenvanor.gamesdk.ui.adapter.CheckPointsAdapter
import com.jalnono.hxt.R

/**
 * Dtcf chapter list; CheckPointsAdapter opens the unlocked chapter.
 */
class DtcfGameCheckpointsActivity : BaseActivity<DtcfGameCheckpointsActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.dtcf_game_checkpoints_activity

    override fun initView() {
        bindView.pointsList.layoutManager = LinearLayoutManager(this)
        // Four fixed labels; their order in this list is the order of the rows.
        bindView.pointsList.adapter = CheckPointsAdapter(arrayListOf("一", "二", "三", "四"))
    }

    override fun initListener() {
        bindView.backClick.setOnClickListener { finish() }
    }
}
