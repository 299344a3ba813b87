/*
 * Wraps the views of the help_center_screen layout, rooted at an HcbbScrollView, in typed fields.
 * inflate builds the layout and passes its root to bind. bind finds four descendant views, uses
 * the root itself as helpCenterScrollView, and calls the private constructor, or throws an
 * exception naming the first id it could not find. The fields are final and set once.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class HelpCenterScreenBinding implements ViewBinding {
  /**
   * Same object as helpCenterScrollView, because bind passes the root for both.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  @NonNull
  public final HcbbScrollView helpCenterScrollView;

  /**
   * The declared type fixes the cast in bind, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableHeightListView lstContentModules;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  private HelpCenterScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull View divider, @NonNull HcbbScrollView helpCenterScrollView,
      @NonNull ExpandableHeightListView lstContentModules, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.helpCenterScrollView = helpCenterScrollView;
    this.lstContentModules = lstContentModules;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.help_center_screen, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if bottomSpacer exists but divider does not, the break leaves id at
      // R.id.divider, and the message names that view.
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here, because the root is the scroll view. The cast throws ClassCastException
      // for a root of any other class.
      HcbbScrollView helpCenterScrollView = (HcbbScrollView) rootView;

      id = R.id.lstContentModules;
      ExpandableHeightListView lstContentModules = ViewBindings.findChildViewById(rootView, id);
      if (lstContentModules == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      return new HelpCenterScreenBinding((HcbbScrollView) rootView, bottomSpacer, divider,
          helpCenterScrollView, lstContentModules, txtScreenTitle);
    }
    // getResourceName gives the failing id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
