/*
 * Runs a 36-cell puzzle shown six columns wide, with a budget of five steps. initView seeds the
 * cells with fixed content values, resets KaGame, binds the adapter and subscribes to status and
 * move events from the shared event view model. Each move event spends a step, asks KaGame to move
 * in the direction coded by the integer, rebuilds the list through KaGame.getNew and checks
 * KaGame.isWon to pick a dialog. Status codes 20 and 22 close the screen and 21 restarts; the
 * reset button restarts too.
 */
package com.fenvanor.gamesdk.ui.activity

import android.view.View
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.bean.KaBean
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenter1ActivityBinding
import com.fenvanor.gamesdk.game.adapter.KaAdapter
import com.fenvanor.gamesdk.game.logic.KaGame
import com.fenvanor.gamesdk.ui.dilaog.XxFailDialog
import com.fenvanor.gamesdk.ui.dilaog.XxSuccessDialog
import com.fenvanor.gamesdk.util.RecyclerHelper
import com.lxj.xpopup.XPopup

class XianxiaGameCenter1Activity:BaseActivity<DtcfGameXxcenter1ActivityBinding>() {
    /**
     * Cell models for the grid; cleared and refilled by every restart or reset before initView
     * runs again.
     */
    var mlists: ArrayList<KaBean> = ArrayList<KaBean>()
    /**
     * Moves left, shown in the label. It is floored at 0 in onMoveResult and set back to 5 on
     * restart or reset.
     */
    var stepsLeft: Int = 5
    /**
     * Moves made since the last initView; it decides which result dialog, if any, appears.
     */
    var roundCount: Int = 0
    var adapter: KaAdapter? = null
    override fun initView() {
        roundCount = 0
        // Cells 0 and 35 (first and last) get content 1. Cells 12 to 15, the first four columns of
        // the third row at six per row, get 7 to 10. All others keep the KaBean default.
        for (i in 0 until 36) {
            val bean = KaBean()
            if (i == 0 || i == 35) {
                bean.content = 1
            }
            if (i == 12) {
                bean.content = 7
            }
            if (i == 13) {
                bean.content = 8
            }
            if (i == 14) {
                bean.content = 9
            }
            if (i == 15) {
                bean.content = 10
            }
            mlists.add(bean)
        }
        KaGame.reset()
        bindView.shngxuBushuTxt.text = "剩余步数："+stepsLeft.toString()
        adapter = KaAdapter(mlists)
        RecyclerHelper.setupGrid(this, bindView.npcList, adapter, 6)
        eventViewModel.gameStatusEvent().observeInActivity(this) { onStatusChanged(it) }
        eventViewModel.gameMoveEvent().observeInActivity(this) { onMoveResult(it) }
    }

    /**
     * 20 and 22 both finish. 21 restores five steps, clears the cells and reruns initView, which
     * also zeroes roundCount.
     */
    private fun onStatusChanged(integer: Int?) {
        //判断游戏状态 20、22：结束游戏   21：重新开始
        if (integer == 20) {
            finish()
        }
        if (integer == 21) {
            stepsLeft = 5
            bindView.shngxuBushuTxt.text = "剩余步数："+stepsLeft.toString()
            mlists.clear()
            initView()
        }
        if (integer == 22) {
            finish()
        }
    }

    private fun onMoveResult(integer: Int?) {
        // At 0 a further move still counts as a round, and the value stays 0.
        stepsLeft--
        if (stepsLeft < 0) {
            stepsLeft = 0
        }
        roundCount++
        bindView.shngxuBushuTxt.text = "剩余步数："+stepsLeft.toString()
        // Codes: -1 left, 1 right, 2 down, -2 up. Any other value moves nothing but still uses a
        // step and a round.
        if (integer == -1) {
            KaGame.moveLeft()
            mlists = KaGame.getNew(mlists)
            adapter!!.notifyDataSetChanged();
        }
        if (integer == 1) {
            KaGame.moveRight();
            mlists = KaGame.getNew(mlists)
            adapter!!.notifyDataSetChanged();
        }
        if (integer == 2) {
            KaGame.moveDown();
            mlists = KaGame.getNew(mlists)
            adapter!!.notifyDataSetChanged();
        }
        if (integer == -2) {
            KaGame.moveUp();
            mlists = KaGame.getNew(mlists)
            adapter!!.notifyDataSetChanged();
        }
        // If not won, the fail dialog shows only from the third move on. If won, the success
        // dialog shows only while roundCount is at most 2. Example: a win on the second move gives
        // roundCount 2, so success shows with 3 steps left.
        if (!KaGame.isWon()) {
            if (roundCount > 2) {
                XPopup.Builder(this)
                    .asCustom(XxFailDialog(this, stepsLeft))
                    .show()
            }
        } else {
            if (roundCount > 2) {
                return;
            }
            XPopup.Builder(this)
                .asCustom(XxSuccessDialog(this, stepsLeft))
                .show()
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun getLayoutId(): Int =R.layout.dtcf_game_xxcenter1_activity

    override fun initListener() {
        bindView.click1.setOnClickListener {
            onExitClick(it)
        }
        bindView.click2.setOnClickListener {
            onResetClick(it)
        }
        bindView.click3.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun initData() {
    }
    private fun onExitClick(view: View) {
        finish()
    }

    /**
     * initView writes the label using the old step count, so steps are reset and the label
     * rewritten afterwards.
     */
    private fun onResetClick(view: View) {
        mlists.clear()
        initView()
        stepsLeft = 5
        bindView.shngxuBushuTxt.text = "剩余步数："+ stepsLeft.toString()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

}
