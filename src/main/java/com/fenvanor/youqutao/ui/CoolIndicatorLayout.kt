/*
 * Draws one coloured child view whose width tracks page progress. setProgress clamps the value and
 * requests layout, and onLayout sizes the line to that share of the width. Reaching 100 hides the
 * indicator, and show resets it to 0. offerLayoutParams gives the host a full-width bar three
 * density pixels tall.
 */
package com.fenvanor.youqutao.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.just.agentweb.BaseIndicatorView
import com.jalnono.hxt.R

/**
 * Thin progress line over the web page: its width follows the page's load progress and it hides
 * when the page has loaded.
 */
class CoolIndicatorLayout(context: Context) : BaseIndicatorView(context) {

    private val line = View(context).apply { setBackgroundResource(R.color.kscreens_accent) }
    private var progress = 0

    init {
        addView(line, LayoutParams(0, LayoutParams.MATCH_PARENT))
    }

    override fun show() {
        progress = 0
        super.show()
    }

    override fun setProgress(newProgress: Int) {
        // Values outside 0..100 are clamped: -5 counts as 0, and 120 counts as 100 and hides the
        // bar.
        progress = newProgress.coerceIn(0, 100)
        requestLayout()
        if (progress >= 100) {
            hide()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        line.layout(0, 0, (right - left) * progress / 100, bottom - top)
    }

    override fun offerLayoutParams(): FrameLayout.LayoutParams {
        // At density 2.75 this gives 8.25, truncated to 8 px.
        val height = (3 * resources.displayMetrics.density).toInt()
        return FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
    }
}
