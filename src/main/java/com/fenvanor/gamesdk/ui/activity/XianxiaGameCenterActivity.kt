/*
 * Level-select screen for the game. Level one opens XianxiaGameCenter1Activity, levels two to four
 * only show a "not yet open" toast, and the back control finishes the screen.
 */
package com.fenvanor.gamesdk.ui.activity

import android.content.Intent
import android.view.View
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.util.LogUtils
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenterActivityBinding

/**
 *仙侠游戏列表界面
 */
class XianxiaGameCenterActivity:BaseActivity<DtcfGameXxcenterActivityBinding>() {
    override fun initView() {

    }

    override fun getLayoutId(): Int =R.layout.dtcf_game_xxcenter_activity

    override fun initListener() {
        bindView.backClick.setOnClickListener {
            onBackClick(it)
        }
        // Each level control is wired to its own handler; l1Clcik is the only one that leads to a
        // game.
        bindView.l1Clcik.setOnClickListener {
            onLevel1Click(it)
        }
        bindView.l2Clcik.setOnClickListener {
            onLevel2Click(it)
        }
        bindView.l3Clcik.setOnClickListener {
            onLevel3Click(it)
        }
        bindView.l4Clcik.setOnClickListener {
            onLevel4Click(it)
        }
    }

    override fun initData() {

    }

    /**
     * A plain intent with no extras; each tap starts a new game screen on top of this one.
     */
    private fun onLevel1Click(view: View) {
startActivity(Intent(this,XianxiaGameCenter1Activity::class.java))
    }

    private fun onLevel2Click(view: View) {
        LogUtils.toast("暂未开通")
    }

    private fun onLevel3Click(view: View) {
        LogUtils.toast("暂未开通")
    }

    private fun onLevel4Click(view: View) {
        LogUtils.toast("暂未开通")
    }

    private fun onBackClick(view: View) {
        finish()
    }
    override fun finish() {
        super.finish()
    }

}
