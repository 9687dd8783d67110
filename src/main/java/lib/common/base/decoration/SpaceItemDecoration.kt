package lib.common.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves left, top and right space (px) around every item.
 */
class SpaceItemDecoration(private val left: Int, private val top: Int, private val right: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, 0)
    }
}
