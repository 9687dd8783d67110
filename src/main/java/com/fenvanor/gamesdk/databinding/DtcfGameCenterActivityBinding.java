/*
 * Typed binding base for dtcf_game_center_activity, exposing the backClick ImageView and the
 * levelTxt TextView. Its three static entry points all go through ViewDataBinding with
 * DataBindingUtil's default component. Two inflate the layout, with or without a parent, and bind
 * wraps a view already inflated from the layout.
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

public abstract class DtcfGameCenterActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backClick;

    @NonNull
    public final android.widget.TextView levelTxt;

    public DtcfGameCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backClick,
            android.widget.TextView levelTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backClick = backClick;
        this.levelTxt = levelTxt;
    }

    @NonNull
    public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DtcfGameCenterActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_center_activity, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static DtcfGameCenterActivityBinding bind(@NonNull View view) {
        // Looks the binding up by this layout's id and casts the result to this type.
        return (DtcfGameCenterActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dtcf_game_center_activity);
    }
}
