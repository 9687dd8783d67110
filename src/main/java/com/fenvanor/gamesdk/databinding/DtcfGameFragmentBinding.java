/*
 * Holds the game fragment layout's start image as a public field, while a subclass does the actual
 * view lookup. The inflate and bind helpers all use the default DataBindingComponent and the
 * dtcf_game_fragment layout id, and they cast the result to this type.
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

public abstract class DtcfGameFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView startClick;

    public DtcfGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView startClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startClick = startClick;
    }

    @NonNull
    public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DtcfGameFragmentBinding>inflateInternal(inflater, R.layout.dtcf_game_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static DtcfGameFragmentBinding bind(@NonNull View view) {
        return (DtcfGameFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dtcf_game_fragment);
    }
}
