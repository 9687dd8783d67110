/*
 * Plain view binding for a popup menu layout. inflate builds the layout, and bind looks up three
 * RTextView buttons and one RLinearLayout by id, checking each one before it builds the holder.
 * Nothing is observed or rebound: the object is only a typed set of references, and getRoot
 * returns the ConstraintLayout root. If a required view is missing, binding stops with a
 * NullPointerException that names the resource.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import gamesdk.res.ids.LayoutIds;
import gamesdk.res.ids.ViewIds;

public final class FloatBtnMenuPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnExit;

  @NonNull
  public final RTextView btnRefresh;

  @NonNull
  public final RLinearLayout popLayout;

  private FloatBtnMenuPopBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView btnCancel,
      @NonNull RTextView btnExit, @NonNull RTextView btnRefresh,
      @NonNull RLinearLayout popLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnRefresh = btnRefresh;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached layout, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the parent still supplies
    // layout params. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.floatBtnMenuPop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnMenuPopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below and skips the
    // constructor.
    missingId: {
      id = ViewIds.btnCancel;
      RTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnExit;
      RTextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = ViewIds.btnRefresh;
      RTextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = ViewIds.popLayout;
      RLinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root raises a
      // ClassCastException here.
      return new FloatBtnMenuPopBinding((ConstraintLayout) rootView, btnCancel, btnExit, btnRefresh,
          popLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
