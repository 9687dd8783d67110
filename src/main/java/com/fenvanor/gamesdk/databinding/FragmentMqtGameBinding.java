/*
 * Gives typed access to two ImageViews, startClick and vedioAction, in one layout, and offers
 * factories to inflate that layout or bind an existing hierarchy. The inflate overloads add the
 * default component where it is missing and call ViewDataBinding.inflateInternal with
 * LayoutIds.fragmentMqtGame. The bind overloads hand the view and the same id to
 * ViewDataBinding.bind. The data binding library picks the concrete subclass that sets the two
 * fields.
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

import gamesdk.res.ids.LayoutIds;

public abstract class FragmentMqtGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startClick;

  @NonNull
  public final ImageView vedioAction;

  public FragmentMqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startClick, ImageView vedioAction) {
    // The superclass records the root and the observed-field count; both view references are then
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
    this.vedioAction = vedioAction;
  }

  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMqtGameBinding>inflateInternal(inflater, LayoutIds.fragmentMqtGame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent-derived layout params.
    return ViewDataBinding.<FragmentMqtGameBinding>inflateInternal(inflater, LayoutIds.fragmentMqtGame, null, false, component);
  }

  public static FragmentMqtGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMqtGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, because the returned binding's class
    // follows the layout id.
    return (FragmentMqtGameBinding)bind(component, view, LayoutIds.fragmentMqtGame);
  }
}
