/*
 * Renders chapter tiles from strings. Only the item "一" gets the unlocked look: mask and page
 * visible, open-lock icon, hint text hidden and the selector_graffiti1 background. Tapping that
 * item opens DtcfGameCheckLevelActivity. Every other item gets the locked look and a toast on tap.
 */
package com.fenvanor.gamesdk.ui.adapter

import android.content.Intent
import android.view.View
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckLevelActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckPointsAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_check_points, data) {
    var method: (String, View, Int) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Both branches set all five views explicitly, because RecyclerView reuses holders and one
        // could otherwise keep the previous item's locked or unlocked state.
        if (item == "一") {
            holder.getView<View>(R.id.maskImage).visibility = View.VISIBLE
            holder.setImageResource(R.id.lockicon, R.mipmap.lockopen)
            holder.getView<View>(R.id.page).visibility = View.VISIBLE
            holder.getView<View>(R.id.remditxt).visibility = View.GONE
            holder.setBackgroundResource(R.id.container, R.drawable.selector_graffiti1)
        } else {
            holder.getView<View>(R.id.maskImage).visibility = View.GONE
            holder.setImageResource(R.id.lockicon, R.mipmap.lockcircledark)
            holder.getView<View>(R.id.page).visibility = View.GONE
            holder.getView<View>(R.id.remditxt).visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.container, R.drawable.selector_graffiti2)
        }
        // The title is built from the item; for example "一" gives "第一关集".
        holder.setText(R.id.remd1txt, "第${item}关集")
        // The listener is replaced on every bind, so a recycled row always acts on its current
        // item.
        holder.itemView.setOnClickListener {
            if (item == "一") {
                val intent = Intent(context, DtcfGameCheckLevelActivity::class.java)
                context.startActivity(intent)
                //有关卡则跳转，没有则点击提示
            } else {
                ToastUtils.showShort("暂未开通！")
            }
        }
    }
}
