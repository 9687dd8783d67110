/*
 * Gives typed access to the activity_main layout: a bottom navigation view, a fragment container,
 * and a LinearLayout with four RelativeLayouts. The static inflate and bind methods go through
 * ViewDataBinding helpers keyed by R.layout.activity_main and return the result as this type. The
 * constructor only receives views that are already found, and stores them. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalnono.hxt.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llSelEffect;

  @NonNull
  public final RelativeLayout rlSel01;

  @NonNull
  public final RelativeLayout rlSel02;

  @NonNull
  public final RelativeLayout rlSel03;

  @NonNull
  public final RelativeLayout rlSel04;

  /**
   * The arguments are positional. bottomNav comes before fragmentContainer here, while the
   * subclass's id table numbers them the other way round, so callers must follow this list rather
   * than the slot order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FragmentContainerView fragmentContainer,
      LinearLayout llSelEffect, RelativeLayout rlSel01, RelativeLayout rlSel02,
      RelativeLayout rlSel03, RelativeLayout rlSel04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.llSelEffect = llSelEffect;
    this.rlSel01 = rlSel01;
    this.rlSel02 = rlSel02;
    this.rlSel03 = rlSel03;
    this.rlSel04 = rlSel04;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached, so it must be set as content or added
    // to a container before it shows.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * If attachToRoot is true, the tree is added to root. Either way, root supplies layout
   * parameters for the layout's top view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that is already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup for activity_main is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
