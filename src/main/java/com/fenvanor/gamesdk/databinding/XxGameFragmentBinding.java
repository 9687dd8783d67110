/*
 * Abstract data binding for the layout LayoutIds.y, exposing one id'd ImageView as startClick.
 * Every inflate and bind overload passes that layout id to ViewDataBinding, and
 * XxGameFragmentBindingImpl supplies the view through this constructor.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sdk.res.ids.LayoutIds;

public abstract class XxGameFragmentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView startClick;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  public XxGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView startClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
  }

  @NonNull
  public static XxGameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // These overloads fill in DataBindingUtil's default component; the deprecated ones take the
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxGameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (XxGameFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.y, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static XxGameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the returned view is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxGameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (XxGameFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.y, null, false, bindingComponent);
  }

  public static XxGameFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxGameFragmentBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The mapper creates the binding for LayoutIds.y; the cast assumes that layout resolves to a
    // subclass of this type.
    return (XxGameFragmentBinding)bind(bindingComponent, view, LayoutIds.y);
  }
}
