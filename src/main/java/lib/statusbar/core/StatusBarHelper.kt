/*
 * The setters only record choices on the builder. Nothing touches the window until init applies
 * them, so init must be called last.
 */
package lib.statusbar.core

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Status bar colour and font colour of one activity: with(activity)...init().
 */
class StatusBarHelper private constructor(private val activity: Activity) {

    private var darkFont = false
    private var barColor: String? = null

    fun darkFont(dark: Boolean) = apply { darkFont = dark }

    fun barColor(color: String) = apply { barColor = color }

    @Suppress("DEPRECATION")
    fun init() {
        val window = activity.window
        // Without a barColor, the window's current colour is left unchanged.
        barColor?.let { window.statusBarColor = Color.parseColor(it) }
        val decor = window.decorView
        // From API 23, only the light-status-bar bit is set or cleared and the other flags are
        // kept; earlier versions keep their font colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.systemUiVisibility = if (darkFont) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    companion object {
        fun with(activity: Activity) = StatusBarHelper(activity)
    }
}
