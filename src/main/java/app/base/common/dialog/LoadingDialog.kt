/*
 * Builds a non-cancelable dialog in code: a dark rounded panel with a progress spinner above one
 * line of text. show(message) sets that line before showing the dialog.
 */
package app.base.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Spinner with a message, shown while a request runs.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        // Neither back nor a tap outside closes it, so whoever shows it must call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 16 dp in pixels, e.g. 32 at density 2.0. The corner radius is half of this, so 16 px at
        // that density.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = pad / 2f
            }
            addView(ProgressBar(context))
            addView(messageView.apply {
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        }
        setContentView(content)
    }

    fun show(message: String) {
        messageView.text = message
        show()
    }
}
