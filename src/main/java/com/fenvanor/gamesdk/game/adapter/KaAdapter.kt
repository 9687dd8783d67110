package com.fenvanor.gamesdk.game.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.gamesdk.bean.KaBean

/**
 * The cells of the sliding board: empty, block (1) or a part of the piece (7 to 10).
 */
class KaAdapter(private val list: ArrayList<KaBean>) : RecyclerView.Adapter<KaAdapter.CellHolder>() {

    class CellHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val cell = View(parent.context)
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        return CellHolder(cell)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val content = list[position].content
        holder.itemView.tag = content
        holder.itemView.setBackgroundColor(
            when (content) {
                0 -> Color.parseColor("#F2E6CF")
                1 -> Color.parseColor("#5B4636")
                else -> Color.parseColor("#D9413A")
            }
        )
    }

    override fun getItemCount() = list.size
}
