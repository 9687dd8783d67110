package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer over the web game. While the drawer is closed every touch goes to the game: the drawer is
 * opened from code only, and an edge swipe is not taken from the page.
 */
class CustomDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DrawerLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isDrawerOpen(GravityCompat.END)) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
