/*
 * Typed binding base for dtcf_game_checklevel_activity: a back ImageView and the levelList
 * RecyclerView. inflate builds the layout through ViewDataBinding with the default component; the
 * one-argument form uses no parent and does not attach. bind wraps a view that was already
 * inflated from this layout.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnono.hxt.R;

public abstract class DtcfGameChecklevelActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backClick;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView levelList;

    /**
     * The subclass supplies both views. localFieldCount is how many observable fields it watches,
     * which is 0 in the shown subclass.
     */
    public DtcfGameChecklevelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backClick,
            androidx.recyclerview.widget.RecyclerView levelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backClick = backClick;
        this.levelList = levelList;
    }

    @NonNull
    public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DtcfGameChecklevelActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_checklevel_activity, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the caller adds the root to a parent later.
        return inflate(inflater, null, false);
    }

    public static DtcfGameChecklevelActivityBinding bind(@NonNull View view) {
        return (DtcfGameChecklevelActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dtcf_game_checklevel_activity);
    }
}
