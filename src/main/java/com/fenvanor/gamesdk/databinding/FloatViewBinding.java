/*
 * View binding for a floating-button layout whose ConstraintLayout root holds one required
 * ImageView. inflate creates the layout, and bind checks that the view exists before building the
 * holder. If the view is absent, bind throws a NullPointerException naming its id.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gamesdk.res.ids.LayoutIds;
import gamesdk.res.ids.ViewIds;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickOnIV;

  private FloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clickOnIV) {
    this.rootView = rootView;
    this.clickOnIV = clickOnIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand afterwards so the parent still supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.floatView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor to the throw, and id still holds the missing view's
    // id.
    missingId: {
      id = ViewIds.clickOnIV;
      ImageView clickOnIV = rootView.findViewById(id);
      if (clickOnIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new FloatViewBinding((ConstraintLayout) rootView, clickOnIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
