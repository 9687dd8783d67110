package lib.app.sdk.callback

import android.view.View

/**
 * Gives the game screen a native view to show beside the H5 game, and refreshes it.
 */
interface Listener {
    fun createView(): View?
    fun refreshView()
}
