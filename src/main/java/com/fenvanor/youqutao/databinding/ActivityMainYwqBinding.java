/*
 * Gives typed access to the activity_main_ywq layout. It has the same seven fields, types and
 * constructor order as the activity_main binding. The two types are separate subclasses of
 * ViewDataBinding, so a reference of one type cannot hold the other. Every inflate and bind
 * overload resolves to a ViewDataBinding helper with R.layout.activity_main_ywq. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMainYwqBinding extends ViewDataBinding {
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
   * Stores the views positionally: bottomNav, then fragmentContainer, then the LinearLayout and
   * the four RelativeLayouts. A caller's arguments must keep that order, because the four
   * RelativeLayouts share a type and a swap would still compile.
   */
  public ActivityMainYwqBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainYwqBinding>inflateInternal(inflater, R.layout.activity_main_ywq, null, false, component);
  }

  /**
   * Here root supplies layout parameters for the top view, and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainYwqBinding>inflateInternal(inflater, R.layout.activity_main_ywq, root, attachToRoot, component);
  }

  /**
   * Binds an existing tree from activity_main_ywq with the default component, instead of inflating
   * a new one.
   */
  public static ActivityMainYwqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainYwqBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the activity_main_ywq layout id, and its result is cast to this type.
    return (ActivityMainYwqBinding)bind(component, view, R.layout.activity_main_ywq);
  }
}
