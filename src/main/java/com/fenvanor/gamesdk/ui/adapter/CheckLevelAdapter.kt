/*
 * Binds a list of strings, showing each item's text in its row. Tapping the row whose item is "1"
 * opens DtcfGameCenterActivity; any other row shows a "not yet open" toast.
 */
package com.fenvanor.gamesdk.ui.adapter

import android.content.Intent
import android.view.View
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.ui.activity.DtcfGameCenterActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckLevelAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_check_level, data) {
    var method: (String, View, Int) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.page, item)
        holder.itemView.setOnClickListener {
            // The match is on the exact string, so "01" or " 1" would get the toast.
            if (item == "1") {
                val intent = Intent(context, DtcfGameCenterActivity::class.java)
                context.startActivity(intent)
                //有关卡则跳转，没有则点击提示
            } else {
                ToastUtils.showShort("暂未开通")
            }
        }
    }
}
