/*
 * Exposes five views of one layout (three ImageViews, a RecyclerView and a TextView) as public
 * final fields. Static factories either inflate that layout or attach to a view hierarchy that
 * already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.dtcfGameXxcenter1Activity, and both bind overloads pass that same id to
 * ViewDataBinding.bind. So the data binding library, not this class, picks the concrete subclass
 * that fills the fields.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gamesdk.res.ids.LayoutIds;

public abstract class DtcfGameXxcenter1ActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView click1;

  @NonNull
  public final ImageView click2;

  @NonNull
  public final ImageView click3;

  @NonNull
  public final RecyclerView npcList;

  @NonNull
  public final TextView shngxuBushuTxt;

  public DtcfGameXxcenter1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView click1, ImageView click2, ImageView click3,
      RecyclerView npcList, TextView shngxuBushuTxt) {
    // The superclass stores the root and the count of observed local fields before the view
    // references are assigned; the final fields cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click2 = click2;
    this.click3 = click3;
    this.npcList = npcList;
    this.shngxuBushuTxt = shngxuBushuTxt;
  }

  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers that set none do not have to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DtcfGameXxcenter1ActivityBinding>inflateInternal(inflater, LayoutIds.dtcfGameXxcenter1Activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root that takes no layout params from a
    // parent.
    return ViewDataBinding.<DtcfGameXxcenter1ActivityBinding>inflateInternal(inflater, LayoutIds.dtcfGameXxcenter1Activity, null, false, component);
  }

  public static DtcfGameXxcenter1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameXxcenter1ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, because the library
    // picks the binding class from that id.
    return (DtcfGameXxcenter1ActivityBinding)bind(component, view, LayoutIds.dtcfGameXxcenter1Activity);
  }
}
