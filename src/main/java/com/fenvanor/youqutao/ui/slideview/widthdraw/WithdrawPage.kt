package com.fenvanor.youqutao.ui.slideview.widthdraw

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnono.hxt.R

/**
 * The cash-out page both red-bag screens share (layout activity_withdraw_rb): the cash the server
 * holds and one row per amount (id to money); a tapped row is marked and handed to pick.
 */
fun Activity.showWithdrawConfig(money: String, amounts: List<Pair<String, String>>, pick: (String) -> Unit) {
    findViewById<TextView>(R.id.tvMoney).text = "${money}元"
    val items = findViewById<LinearLayout>(R.id.llItems)
    items.removeAllViews()
    for ((id, amount) in amounts) {
        val view = TextView(this)
        view.text = "${amount}元"
        view.setPadding(24, 24, 24, 24)
        view.setOnClickListener {
            pick(id)
            for (i in 0 until items.childCount) items.getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
            view.setBackgroundColor(Color.LTGRAY)
        }
        items.addView(view)
    }
}
