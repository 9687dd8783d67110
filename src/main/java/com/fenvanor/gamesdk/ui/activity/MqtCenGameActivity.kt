/*
 * Runs a frame loop on the main thread. tick calls step every TICK_MS while playing is true, and
 * step either spawns a RandImager or moves the current one down. The current image's detectTarget
 * result against the two target views decides what happens. A hit of 1 or 2 adds to score and
 * removes the image, while -1 shows the game-over layer and stops the loop. startGame, called from
 * initData and the next button, resets score, rotation and that layer, then restarts the loop.
 */
package com.fenvanor.gamesdk.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.databinding.ActivityMqtGameBinding
import com.fenvanor.gamesdk.databinding.MqtRandIconBinding
import com.fenvanor.gamesdk.ui.view.RandImager
import com.jalnono.hxt.R
import kotlin.random.Random

/**
 * Mqt game: a random image falls down the middle of the screen. Tapping turns the target frame
 * a quarter; the first and second images score when they reach a target, the third ends the game.
 */
class MqtCenGameActivity : BaseActivity<ActivityMqtGameBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    private var current: RandImager? = null
    private var score = 0
    private var playing = false

    private val tick = object : Runnable {
        override fun run() {
            step()
            if (playing) {
                // The loop reschedules only while playing is true, so gameOver and onDestroy can
                // stop it by clearing the flag and removing the queued tick.
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mqt_game

    override fun initView() {
        MqtRandIconBinding.inflate(layoutInflater, bindView.scoreLayout, true)
    }

    override fun initListener() {
        bindView.backAction.setOnClickListener { finish() }
        bindView.back2Action.setOnClickListener { finish() }
        bindView.nextClick.setOnClickListener { startGame() }
        bindView.directionAction.setOnClickListener {
            // The modulo keeps rotation at 0, 90, 180 or 270. From 270, a tap gives 360 % 360 = 0.
            bindView.ratationView.rotation = (bindView.ratationView.rotation + 90f) % 360f
        }
    }

    override fun initData() {
        startGame()
    }

    private fun startGame() {
        removeCurrent()
        score = 0
        bindView.scoreTxt.text = "0"
        bindView.ratationView.rotation = 0f
        bindView.gameoverLayout.visibility = View.GONE
        playing = true
        // Dropping any queued tick first keeps a restart from running two loops at once.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    private fun step() {
        val imager = current
        if (imager == null) {
            // A tick with no image only spawns one, and that image first moves on the next tick.
            spawn()
            return
        }
        // Moves 4dp per 30ms tick. At density 3 that is 12px per tick, or about 400px a second.
        imager.translationY += resources.displayMetrics.density * STEP_DP
        when (val hit = imager.detectTarget(bindView.topV, bindView.bootomV)) {
            1, 2 -> {
                score += hit
                bindView.scoreTxt.text = score.toString()
                removeCurrent()
            }
            -1 -> gameOver()
            else -> if (imager.top + imager.translationY > bindView.root.height) {
                removeCurrent()
            }
        }
    }

    private fun spawn() {
        val root = bindView.root as RelativeLayout
        val imager = RandImager(this)
        // nextInt's upper bound is exclusive, so the mode is 1, 2 or 3.
        imager.setMode(Random.nextInt(1, 4))
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Below the game-over layer, so that layer still covers it.
        root.addView(imager, root.indexOfChild(bindView.gameoverLayout), params)
        current = imager
    }

    private fun removeCurrent() {
        current?.let { (bindView.root as RelativeLayout).removeView(it) }
        current = null
    }

    private fun gameOver() {
        playing = false
        handler.removeCallbacks(tick)
        bindView.scroeNumTxt.text = score.toString()
        bindView.gameoverLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        playing = false
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    companion object {
        private const val TICK_MS = 30L
        private const val STEP_DP = 4f
    }
}
