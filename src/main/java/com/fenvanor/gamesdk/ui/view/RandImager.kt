/*
 * A LinearLayout that inflates three images and shows one of them according to mode 1, 2 or 3. It
 * can also test whether its own window position falls inside either of two target images. setMode
 * sets the visibilities and then, in a post, caches the resulting width and height. detectTarget
 * turns a hit on either target into a code taken only from mode.
 */
package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalnono.hxt.R

class RandImager(context: Context) : LinearLayout(context) {
    var firstImage:ImageView? = null
    var secondImage:ImageView? = null
    var thirdImage:ImageView? = null

    /**
     * Both stay 0 until cacheSize runs after the post queued in setMode.
     */
    var viewWidth = 0f
    var viewHeight = 0f

    /**
     * Values other than 1 to 3 leave all visibilities unchanged and make detectTarget return 0.
     */
    private var mode = 0 // 1:first 2:second 3:third


    init {
        initViews()
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.new_image_layout, this)

        firstImage = findViewById(R.id.firstImage)
        secondImage = findViewById(R.id.secondImage)
        thirdImage = findViewById(R.id.thirdImage)
    }

    fun setMode(mode:Int) {
        this.mode = mode

        if (mode == 1) {
            firstImage?.visibility = View.VISIBLE
            secondImage?.visibility = View.GONE
            thirdImage?.visibility = View.GONE
        }

        if (mode == 2) {
            firstImage?.visibility = View.GONE
            secondImage?.visibility = View.VISIBLE
            thirdImage?.visibility = View.GONE
        }

        if (mode == 3) {
            firstImage?.visibility = View.GONE
            secondImage?.visibility = View.GONE
            thirdImage?.visibility = View.VISIBLE
        }

        // Posting defers reading width and height until after the layout pass that applies the new
        // visibilities.
        post { cacheSize() }
    }

    /**
     * @param topV 上图点
     * @param bootomV 下图点
     * return 0:不在 1：firtst 2：second -1:third
     */
    fun detectTarget(topV: ImageView, bootomV: ImageView): Int {
        // Uses window coordinates for all three views, so they are compared in the same space.
        val positionTop = IntArray(2)
        topV.getLocationInWindow(positionTop)

        val positionBottom = IntArray(2)
        bootomV.getLocationInWindow(positionBottom)

        val positionSelf = IntArray(2)
        this.getLocationInWindow(positionSelf)

        // Tests only this view's top-left corner against a box the target's size centred on the
        // target's top-left corner; example: target at (100,200) sized 80x60 accepts x between 60
        // and 140 and y between 170 and 230.
        if (positionSelf[0] > positionTop[0] - topV.width / 2 && positionSelf[0] < positionTop[0] + topV.width / 2 &&
            positionSelf[1] > positionTop[1] - topV.height / 2 && positionSelf[1] < positionTop[1] + topV.height / 2
        ) {
            if (mode == 1) {
                return 1
            } else if (mode == 2) {
                return 2
            } else if (mode == 3) {
                return -1
            }
        }
        // Both targets map mode to the same code, so the result does not say which target was hit.
        if (positionSelf[0] > positionBottom[0] - bootomV.width / 2 && positionSelf[0] < positionBottom[0] + bootomV.width / 2 &&
            positionSelf[1] > positionBottom[1] - bootomV.height / 2 && positionSelf[1] < positionBottom[1] + bootomV.height / 2
        ) {
            if (mode == 1) {
                return 1
            } else if (mode == 2) {
                return 2
            } else if (mode == 3) {
                return -1
            }
        }
        return 0
    }

    private fun cacheSize() {
        viewWidth = this.width.toFloat()
        viewHeight = this.height.toFloat()
    }
}
