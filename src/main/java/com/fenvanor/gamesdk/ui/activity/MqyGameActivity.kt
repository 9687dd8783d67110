/*
 * Wires nine cell images and two buttons. Tapping a cell sets the same drawable on it, clClick
 * empties all nine, and back finishes the screen.
 */
package com.fenvanor.gamesdk.ui.activity

import android.widget.ImageView
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.databinding.ActivityMqy1GameBinding
import com.jalnono.hxt.R

/**
 * Mqy game: nine cells that take a mark when tapped; clClick clears them all.
 */
class MqyGameActivity : BaseActivity<ActivityMqy1GameBinding>() {

    private val cells: List<ImageView>
        get() = bindView.run { listOf(f1, f2, f3, f4, f5, f6, f7, f8, f9) }

    override fun getLayoutId(): Int = R.layout.activity_mqy1_game

    override fun initListener() {
        bindView.backAction.setOnClickListener { finish() }
        bindView.clClick.setOnClickListener { cells.forEach { it.setImageDrawable(null) } }
        cells.forEach { cell ->
            cell.setOnClickListener { cell.setImageResource(R.drawable.mqt_first) }
        }
    }
}
