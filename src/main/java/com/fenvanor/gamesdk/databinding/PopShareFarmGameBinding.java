/*
 * Abstract data binding for the LayoutIds.x layout, holding nine child views as public final
 * fields. The inflate and bind overloads all pass that layout id to ViewDataBinding, whose mapper
 * creates the concrete PopShareFarmGameBindingImpl. That class's constructor maps the views and
 * passes them in here. The fields are assigned once in the constructor.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import sdk.res.ids.LayoutIds;

public abstract class PopShareFarmGameBinding extends ViewDataBinding {

  @NonNull
  public final View baseView;

  @NonNull
  public final RConstraintLayout bg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RImageView ivQrCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxTimeline;

  @NonNull
  public final RLinearLayout popLayout;

  @NonNull
  public final RRelativeLayout qrContainer;

  /**
   * The view parameters come in the same order as the field declarations, and the Impl must cast
   * its slots in that order. _localFieldCount is the number of observed fields, 0 from the Impl.
   */
  public PopShareFarmGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseView, RConstraintLayout bg, ImageView ivBg, RImageView ivQrCode, LinearLayout llSave,
      LinearLayout llWxFriend, LinearLayout llWxTimeline, RLinearLayout popLayout,
      RRelativeLayout qrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.bg = bg;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.llSave = llSave;
    this.llWxFriend = llWxFriend;
    this.llWxTimeline = llWxTimeline;
    this.popLayout = popLayout;
    this.qrContainer = qrContainer;
  }

  @NonNull
  public static PopShareFarmGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied here; only the deprecated overloads take an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareFarmGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PopShareFarmGameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.x, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopShareFarmGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params are not resolved and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareFarmGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopShareFarmGameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.x, null, false, bindingComponent);
  }

  public static PopShareFarmGameBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareFarmGameBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The binding is created by the mapper for LayoutIds.x; the cast depends on that layout
    // resolving to a subclass of this type.
    return (PopShareFarmGameBinding)bind(bindingComponent, view, LayoutIds.x);
  }
}
