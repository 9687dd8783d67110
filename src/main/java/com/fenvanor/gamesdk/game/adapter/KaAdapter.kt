/*
 * Draws the board as one plain coloured View per KaBean and turns swipes on the piece into move
 * codes. onBindViewHolder copies each cell's content into its view's tag. The touch listener added
 * on attach reads that tag on ACTION_DOWN to see whether the gesture began on the piece. On
 * ACTION_UP it posts a code to eventViewModel.gameMoveEvent. The listener is kept in swipe so that
 * detaching removes it.
 */
package com.fenvanor.gamesdk.game.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.base.eventViewModel
import com.fenvanor.gamesdk.bean.KaBean

/**
 * The cells of the sliding board: empty, block (1) or a part of the piece (7 to 10).
 */
class KaAdapter(private val list: ArrayList<KaBean>) : RecyclerView.Adapter<KaAdapter.CellHolder>() {

    class CellHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        /**
         * Each cell is 48dp tall. Its width comes from the slot the layout manager gives it,
         * because of MATCH_PARENT.
         */
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val cell = View(parent.context)
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        return CellHolder(cell)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val content = list[position].content
        // The tag carries the content to the touch listener, which only sees views, not list
        // positions.
        holder.itemView.tag = content
        // Content 0 is painted light and 1 dark. Any other value, including the piece's 7 to 10,
        // is painted red.
        holder.itemView.setBackgroundColor(
            when (content) {
                0 -> Color.parseColor("#F2E6CF")
                1 -> Color.parseColor("#5B4636")
                else -> Color.parseColor("#D9413A")
            }
        )
    }

    override fun getItemCount() = list.size

    private var swipe: RecyclerView.OnItemTouchListener? = null

    /** A swipe that starts on the piece is the board's move: right 1, left -1, down 2, up -2. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var startX = Float.NaN
            private var startY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    val content = rv.findChildViewUnder(e.x, e.y)?.tag as? Int ?: 0
                    // NaN marks a gesture that did not start on the piece: either the content is
                    // under 7, or no child is under the finger, which reads as 0. ACTION_UP
                    // ignores such a gesture.
                    startX = if (content >= 7) e.x else Float.NaN
                    startY = e.y
                } else if (e.actionMasked == MotionEvent.ACTION_UP && !startX.isNaN()) {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    startX = Float.NaN
                    // Gestures shorter than 24dp on both axes are dropped. Example at density 2:
                    // dx 60 and dy -20 pass the 48px threshold, and since |dx| is larger and
                    // positive, the code is 1.
                    if (Math.max(Math.abs(dx), Math.abs(dy)) >= 24 * rv.resources.displayMetrics.density) {
                        eventViewModel.gameMoveEvent().value =
                            if (Math.abs(dx) > Math.abs(dy)) (if (dx > 0) 1 else -1) else (if (dy > 0) 2 else -2)
                    }
                }
                // Returning false never takes the stream, so the RecyclerView still scrolls and
                // clicks as usual.
                return false
            }
        }.also { swipe = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        swipe?.let { recyclerView.removeOnItemTouchListener(it) }
    }
}
