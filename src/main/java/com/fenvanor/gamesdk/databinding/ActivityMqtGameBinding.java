/*
 * Declares the typed view fields for the activity_mqt_game layout and the static entry points that
 * create a binding for it. The inflate overloads funnel into ViewDataBinding.inflateInternal and
 * the bind overloads into ViewDataBinding.bind, each passing LayoutIds.activity_mqt_game. That id
 * is then resolved by a DataBinderMapper, which for this module checks the root's tag and builds
 * ActivityMqtGameBindingImpl. Overloads without a component argument take one from
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.modules.gamesdk.LayoutIds;

public abstract class ActivityMqtGameBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout back2Action;

    @NonNull
    public final ImageView backAction;

    @NonNull
    public final ImageView bootomV;

    @NonNull
    public final ImageView centerPoint;

    /**
     * Typed only as View; no narrower class is promised for this field.
     */
    @NonNull
    public final View directionAction;

    @NonNull
    public final RelativeLayout gameoverLayout;

    @NonNull
    public final LinearLayout nextClick;

    @NonNull
    public final FrameLayout ratationView;

    @NonNull
    public final FrameLayout scoreLayout;

    @NonNull
    public final TextView scoreTxt;

    @NonNull
    public final TextView scroeNumTxt;

    @NonNull
    public final ImageView topV;

    /**
     * The twelve views arrive in parameter order and are stored once in final fields;
     * _localFieldCount goes on to ViewDataBinding, which sizes its observed-field tracking from
     * it.
     */
    public ActivityMqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout back2Action, ImageView backAction, ImageView bootomV, ImageView centerPoint,
        View directionAction, RelativeLayout gameoverLayout, LinearLayout nextClick,
        FrameLayout ratationView, FrameLayout scoreLayout, TextView scoreTxt, TextView scroeNumTxt,
        ImageView topV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back2Action = back2Action;
        this.backAction = backAction;
        this.bootomV = bootomV;
        this.centerPoint = centerPoint;
        this.directionAction = directionAction;
        this.gameoverLayout = gameoverLayout;
        this.nextClick = nextClick;
        this.ratationView = ratationView;
        this.scoreLayout = scoreLayout;
        this.scoreTxt = scoreTxt;
        this.scroeNumTxt = scroeNumTxt;
        this.topV = topV;
    }

    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component-taking overload, so the layout is inflated with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.activity_mqt_game into root, attaching it when attachToRoot is true,
        // and binds the inflated layout.
        return ViewDataBinding.<ActivityMqtGameBinding>inflateInternal(inflater, LayoutIds.activity_mqt_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityMqtGameBinding>inflateInternal(inflater, LayoutIds.activity_mqt_game, null, false, component);
    }

    public static ActivityMqtGameBinding bind(@NonNull View view) {
        // Binds an already inflated view; its root must carry the tag the mapper expects for
        // activity_mqt_game, or the mapper throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMqtGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns ViewDataBinding, hence the cast; the result is not annotated
        // @NonNull.
        return (ActivityMqtGameBinding)bind(component, view, LayoutIds.activity_mqt_game);
    }
}
