/*
 * Gives a RecyclerView a vertical or horizontal linear layout manager, then its adapter. The
 * two-argument vertical form keeps the normal, unreversed order.
 */
package com.jalnono.hxt.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewHelper {

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Delegates with reverseLayout false.
        initRecyclerViewV(context, recyclerView, false, adapter);
    }

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, boolean reverseLayout, RecyclerView.Adapter adapter) {
        // The layout manager is set before the adapter, and each call replaces any earlier
        // manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }

    public static void initRecyclerViewH(Context context, RecyclerView recyclerView, boolean reverseLayout, RecyclerView.Adapter adapter) {
        // With reverseLayout true, items are laid out starting from the far end.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }
}
