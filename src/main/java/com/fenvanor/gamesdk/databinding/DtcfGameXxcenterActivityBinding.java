/*
 * Gives typed access to a layout with one back ImageView and four RelativeLayouts, named l1Clcik
 * to l4Clcik, as public final fields. Each inflate overload fills in the default component where
 * it is missing and then calls ViewDataBinding.inflateInternal with
 * LayoutIds.dtcfGameXxcenterActivity. The bind overloads pass an existing view and the same layout
 * id to ViewDataBinding.bind. The data binding library returns the concrete subclass that assigns
 * the fields.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gamesdk.res.ids.LayoutIds;

public abstract class DtcfGameXxcenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backClick;

  @NonNull
  public final RelativeLayout l1Clcik;

  @NonNull
  public final RelativeLayout l2Clcik;

  @NonNull
  public final RelativeLayout l3Clcik;

  @NonNull
  public final RelativeLayout l4Clcik;

  public DtcfGameXxcenterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backClick, RelativeLayout l1Clcik, RelativeLayout l2Clcik,
      RelativeLayout l3Clcik, RelativeLayout l4Clcik) {
    // The root and the observed-field count go to the superclass first. The five view references
    // are assigned after it and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backClick = backClick;
    this.l1Clcik = l1Clcik;
    this.l2Clcik = l2Clcik;
    this.l3Clcik = l3Clcik;
    this.l4Clcik = l4Clcik;
  }

  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DtcfGameXxcenterActivityBinding>inflateInternal(inflater, LayoutIds.dtcfGameXxcenterActivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DtcfGameXxcenterActivityBinding>inflateInternal(inflater, LayoutIds.dtcfGameXxcenterActivity, null, false, component);
  }

  public static DtcfGameXxcenterActivityBinding bind(@NonNull View view) {
    // Binds with the default component. The view should come from this layout, or the cast in the
    // overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameXxcenterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library choosing this layout's binding class from the id.
    return (DtcfGameXxcenterActivityBinding)bind(component, view, LayoutIds.dtcfGameXxcenterActivity);
  }
}
