/*
 * Binds an option item whose LinearLayout root holds a badge text, a display name text and an icon
 * image. Both inflate overloads inflate R.layout.ui_option_item and call bind. bind finds the
 * three children by id in that order and throws a NullPointerException naming the first one
 * absent, so a returned binding always has all three.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class UiOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbTextView uiOptionBadge;

  @NonNull
  public final HcbbTextView uiOptionDisplayName;

  @NonNull
  public final ImageView uiOptionIcon;

  private UiOptionItemBinding(@NonNull LinearLayout rootView, @NonNull HcbbTextView uiOptionBadge,
      @NonNull HcbbTextView uiOptionDisplayName, @NonNull ImageView uiOptionIcon) {
    this.rootView = rootView;
    this.uiOptionBadge = uiOptionBadge;
    this.uiOptionDisplayName = uiOptionDisplayName;
    this.uiOptionIcon = uiOptionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the item view itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ui_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.uiOptionBadge;
      HcbbTextView uiOptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (uiOptionBadge == null) {
        break missingId;
      }

      id = R.id.uiOptionDisplayName;
      HcbbTextView uiOptionDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (uiOptionDisplayName == null) {
        break missingId;
      }

      id = R.id.uiOptionIcon;
      ImageView uiOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiOptionIcon == null) {
        break missingId;
      }

      // Because the cast to LinearLayout comes after the lookups, a wrong root type is detected
      // only once all three children have been found.
      return new UiOptionItemBinding((LinearLayout) rootView, uiOptionBadge, uiOptionDisplayName,
          uiOptionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
