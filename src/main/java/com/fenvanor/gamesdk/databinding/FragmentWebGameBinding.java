/*
 * Gives typed access to ten views of one layout as public final fields. These include the drawer,
 * drag and slide containers (CustomDrawerLayout, MultipleDragChildLayout, SlideViewContainer), a
 * FrameLayout container, a ConstraintLayout cover, three ImageViews, an RTextView and a plain
 * View. The inflate overloads add the default component where it is missing and call
 * ViewDataBinding.inflateInternal with LayoutIds.fragmentWebGame. The bind overloads pass an
 * existing view and the same id to ViewDataBinding.bind. The data binding library supplies the
 * concrete subclass that fills all ten fields.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.ui.view.CustomDrawerLayout;
import com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout;
import com.fenvanor.gamesdk.ui.view.SlideViewContainer;
import com.ruffian.library.widget.RTextView;

import gamesdk.res.ids.LayoutIds;

public abstract class FragmentWebGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStartFarm;

  @NonNull
  public final ConstraintLayout clFarmCover;

  @NonNull
  public final RTextView close;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  /**
   * Declared only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final MultipleDragChildLayout multipleChildLayout;

  @NonNull
  public final SlideViewContainer slideViewContainer;

  @NonNull
  public final FrameLayout webContainer;

  public FragmentWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStartFarm, ConstraintLayout clFarmCover, RTextView close,
      CustomDrawerLayout drawerLayout, View empty, ImageView floatButton, ImageView ivSlide,
      MultipleDragChildLayout multipleChildLayout, SlideViewContainer slideViewContainer,
      FrameLayout webContainer) {
    // The superclass receives the root and the observed-field count. The ten references are
    // assigned after it and cannot be changed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartFarm = btnStartFarm;
    this.clFarmCover = clFarmCover;
    this.close = close;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.floatButton = floatButton;
    this.ivSlide = ivSlide;
    this.multipleChildLayout = multipleChildLayout;
    this.slideViewContainer = slideViewContainer;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with LayoutIds.fragmentWebGame as the
    // layout id.
    return ViewDataBinding.<FragmentWebGameBinding>inflateInternal(inflater, LayoutIds.fragmentWebGame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means layout params declared on the root are not applied
    // from any parent.
    return ViewDataBinding.<FragmentWebGameBinding>inflateInternal(inflater, LayoutIds.fragmentWebGame, null, false, component);
  }

  public static FragmentWebGameBinding bind(@NonNull View view) {
    // Binds with the default component. The view must come from this layout, or the cast in the
    // next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast relies on that class
    // extending this one.
    return (FragmentWebGameBinding)bind(component, view, LayoutIds.fragmentWebGame);
  }
}
