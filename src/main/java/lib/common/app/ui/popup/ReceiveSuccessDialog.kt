/*
 * The view tree is built once in init, with fixed title and button text. show fills in only the
 * amount, the cancel flag and a new click handler, so one dialog can be shown again with new
 * values.
 */
package lib.common.app.ui.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * "领取成功" with the amount; the button runs the given action (the withdraw screen) and closes.
 */
class ReceiveSuccessDialog(context: Context) : Dialog(context) {

    private val moneyView = TextView(context)
    private val actionView = TextView(context)

    init {
        // 16 dp in pixels, truncated rather than rounded: on a density-3 screen pad is 48 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply {
                text = "领取成功"
                setTextColor(Color.BLACK)
            })
            addView(moneyView.apply {
                textSize = 24f
                setTextColor(Color.parseColor("#C55B5B"))
            })
            addView(actionView.apply {
                text = "去提现"
                setTextColor(Color.BLACK)
                setPadding(0, pad, 0, 0)
            })
        })
    }

    fun show(cancelable: Boolean, money: String, action: () -> Unit) {
        setCancelable(cancelable)
        moneyView.text = money
        // The listener is replaced on every show, so only the latest action runs, and the dialog
        // closes before that action starts.
        actionView.setOnClickListener {
            dismiss()
            action()
        }
        show()
    }
}
