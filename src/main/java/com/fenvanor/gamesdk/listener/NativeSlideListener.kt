package com.fenvanor.gamesdk.listener

import android.view.View

/**
 * Gives the game screen the native side panel to show over the H5 game, and refreshes it.
 */
interface NativeSlideListener {
    fun createView(): View?
    fun refresh()
}
