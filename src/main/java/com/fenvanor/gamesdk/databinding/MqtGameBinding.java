/*
 * Abstract data binding for the layout LayoutIds.u, exposing its one id'd ImageView as backAction.
 * Every inflate and bind overload funnels into the ViewDataBinding helpers with that layout id.
 * The concrete MqtGameBindingImpl, made through the data binding mapper, fills the field from its
 * constructor.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sdk.res.ids.LayoutIds;

public abstract class MqtGameBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView backAction;

  /**
   * _localFieldCount is the number of observed fields; MqtGameBindingImpl passes 0.
   */
  public MqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
  }

  @NonNull
  public static MqtGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used unless the caller picks the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MqtGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MqtGameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.u, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MqtGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MqtGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MqtGameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.u, null, false, bindingComponent);
  }

  public static MqtGameBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MqtGameBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The mapper creates the binding for LayoutIds.u; the cast relies on that layout resolving to
    // a subclass of this type.
    return (MqtGameBinding)bind(bindingComponent, view, LayoutIds.u);
  }
}
