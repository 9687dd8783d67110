package com.jalnono.hxt.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between list items: orientation HORIZONTAL (0) or VERTICAL (1), a given gap between
 * neighbours and none before the first. The colour is not drawn: the gap shows the list's background.
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final int space;

    public ItemDecorationPowerful(int orientation, int color, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (orientation == HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
