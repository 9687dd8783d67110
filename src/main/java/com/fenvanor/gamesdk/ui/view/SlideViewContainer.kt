package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The drawer pane that holds the native side panel given by the SDK listener.
 */
class SlideViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var slideView: View? = null
        private set

    fun setSlideView(view: View?) {
        removeAllViews()
        slideView = view
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
