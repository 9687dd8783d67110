/*
 * View binding, not data binding, for LayoutIds.v. inflate builds the view tree and bind looks up
 * three ImageViews by id on the root, then wraps them together with the root, which it casts to
 * RelativeLayout. The first id not found stops the lookups and raises a NullPointerException that
 * names that resource.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sdk.res.ids.LayoutIds;
import sdk.res.ids.ViewIds;

public final class MqtRandIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  private MqtRandIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.i1 = firstIcon;
    this.i2 = secondIcon;
    this.i3 = thirdIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqtRandIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqtRandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the parent only supplies layout params. Attaching happens through
    // addView when asked, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqtRandIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the missing view's id.
    // For example, if the first two are found and the third is null, the message names the
    // resource for ViewIds.O.
    missingId: {
      id = ViewIds.M;
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.N;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.O;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout.
      return new MqtRandIconBinding((RelativeLayout) rootView, firstIcon, secondIcon, thirdIcon);
    }
    // getResourceName returns the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
