package com.jalnono.hxt.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RvInstance {

    /**
     * A horizontal list laid out in the given number of rows.
     */
    public static void initRecyclerViewH(Context context, RecyclerView recyclerView, boolean reverseLayout, int rows, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }
}
