/*
 * Abstract subclass of RcvBaseAdapter that adds nothing and only passes the context and list up.
 */
package com.jalnono.hxt.adapter.base;

import android.content.Context;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RcvBaseAdapter<T> {

    public RecyclerAdapter(Context context, List<T> list) {
        super(context, list);
    }
}
