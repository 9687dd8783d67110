/*
 * Built once in init. Each show sets the title, money, button texts, double-button visibility and
 * all three click handlers, so the same instance can go from the unopened to the opened state when
 * shown again with opened true.
 */
package lib.common.app.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A level red bag: shows the money, offers doubling it through an ad when canDouble, receiving it,
 * and closing. Once opened (after the ad) it shows the doubled money and only receiving.
 */
class LevelRbOpenDialog(context: Context) : Dialog(context) {

    private val titleView = TextView(context)
    private val moneyView = TextView(context)
    private val doubleView = TextView(context)
    private val receiveView = TextView(context)
    private val closeView = TextView(context)

    init {
        // 16 dp in pixels, truncated: density 2.75 gives 44 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(closeView.apply {
                text = "关闭"
                setTextColor(Color.GRAY)
            })
            addView(titleView.apply { setTextColor(Color.BLACK) })
            addView(moneyView.apply {
                textSize = 24f
                setTextColor(Color.parseColor("#C55B5B"))
            })
            addView(doubleView.apply {
                text = "看视频翻倍领取"
                setTextColor(Color.BLACK)
                setPadding(0, pad, 0, 0)
            })
            addView(receiveView.apply {
                setTextColor(Color.BLACK)
                setPadding(0, pad, 0, 0)
            })
        })
    }

    fun show(
        cancelable: Boolean, opened: Boolean, canDouble: Boolean, money: String,
        onDouble: () -> Unit, onReceive: () -> Unit, onClose: () -> Unit
    ) {
        setCancelable(cancelable)
        titleView.text = if (opened) "恭喜获得翻倍红包" else "等级红包"
        // The unit 元 is appended here, so money is passed as a bare number: "0.30" shows as
        // "0.30元".
        moneyView.text = "${money}元"
        // The double button appears only when canDouble is true and opened is false; opened hides
        // it even when canDouble is true.
        doubleView.visibility = if (canDouble && !opened) View.VISIBLE else View.GONE
        receiveView.text = if (opened) "领取" else "直接领取"
        // Each button dismisses the dialog first, then runs its callback. The handlers are set
        // again on every show, replacing the earlier ones.
        doubleView.setOnClickListener {
            dismiss()
            onDouble()
        }
        receiveView.setOnClickListener {
            dismiss()
            onReceive()
        }
        closeView.setOnClickListener {
            dismiss()
            onClose()
        }
        show()
    }
}
