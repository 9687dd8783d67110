/*
 * Builds, in code, a white dialog with a black message and a single 确定 text button beneath it.
 * show(message) sets the text before showing, so one instance can be reused for new messages.
 */
package app.base.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message with one button that closes it.
 */
class MsgDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(messageView.apply { setTextColor(Color.BLACK) })
            addView(TextView(context).apply {
                text = "确定"
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#C55B5B"))
                setPadding(0, pad, 0, 0)
                // Only closes the dialog and hands no result to the caller. Back or a tap outside
                // still dismisses it as well.
                setOnClickListener { dismiss() }
            })
        })
    }

    fun show(message: String) {
        messageView.text = message
        show()
    }
}
