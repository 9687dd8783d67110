package com.fenvanor.gamesdk.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerHelper {

    /** Lays the list out as a grid of the given number of columns. */
    fun setupGrid(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter
    }
}
