/*
 * Declares eleven ImageView fields for the activity_mqy1_game layout and the static factories that
 * build a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, each passing LayoutIds.activity_mqy1_game. The module's
 * mapper then checks the root's tag against that layout and creates ActivityMqy1GameBindingImpl.
 * The overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.modules.gamesdk.LayoutIds;

public abstract class ActivityMqy1GameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backAction;

    @NonNull
    public final ImageView clClick;

    @NonNull
    public final ImageView f1;

    @NonNull
    public final ImageView f2;

    @NonNull
    public final ImageView f3;

    @NonNull
    public final ImageView f4;

    @NonNull
    public final ImageView f5;

    @NonNull
    public final ImageView f6;

    @NonNull
    public final ImageView f7;

    @NonNull
    public final ImageView f8;

    @NonNull
    public final ImageView f9;

    /**
     * Views are stored once, in parameter order, in final fields; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityMqy1GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backAction, ImageView clClick, ImageView f1, ImageView f2, ImageView f3,
        ImageView f4, ImageView f5, ImageView f6, ImageView f7, ImageView f8, ImageView f9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.clClick = clClick;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
    }

    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching when attachToRoot is true, and binds the result.
        return ViewDataBinding.<ActivityMqy1GameBinding>inflateInternal(inflater, LayoutIds.activity_mqy1_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMqy1GameBinding>inflateInternal(inflater, LayoutIds.activity_mqy1_game, null, false, component);
    }

    public static ActivityMqy1GameBinding bind(@NonNull View view) {
        // The view must already carry the tag for activity_mqy1_game; a missing or different tag
        // makes the mapper throw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMqy1GameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic ViewDataBinding result; no @NonNull is promised here.
        return (ActivityMqy1GameBinding)bind(component, view, LayoutIds.activity_mqy1_game);
    }
}
