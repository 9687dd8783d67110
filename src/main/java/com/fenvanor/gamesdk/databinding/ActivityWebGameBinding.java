/*
 * Gives activity_web_game a typed binding with one field, the FrameLayout fragmentContainer.
 * inflate builds the layout through the default binding component. The app mapper then returns
 * ActivityWebGameBindingImpl when the root's tag is layout/activity_web_game_0.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.modules.gamesdk.LayoutIds;

/**
 * Typed views of the activity_web_game layout: the container the web game fragment goes in.
 */
public abstract class ActivityWebGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ActivityWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id comes from LayoutIds, the same value that the app mapper's WebGameMapper
        // compares against.
        return ViewDataBinding.<ActivityWebGameBinding>inflateInternal(inflater, LayoutIds.activity_web_game, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
