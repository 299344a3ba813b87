/*
 * Gives typed access to the views of the default_alert layout: a LinearLayout root that holds a
 * title text, a message text, three buttons and a divider. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or call bind on a root they already
 * inflated. bind finds each required child by ID. It fails with a NullPointerException that names
 * the first child it cannot find, so any instance it returns has every field filled.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DefaultAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbButton btnDefaultAlert1;

  @NonNull
  public final HcbbButton btnDefaultAlert2;

  @NonNull
  public final HcbbButton btnDefaultAlert3;

  @NonNull
  public final View defaultAlertDivider;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final HcbbTextView txtDefaultAlertMessage;

  @NonNull
  public final HcbbTextView txtDefaultAlertTitle;

  private DefaultAlertBinding(@NonNull LinearLayout rootView,
      @NonNull HcbbButton btnDefaultAlert1, @NonNull HcbbButton btnDefaultAlert2,
      @NonNull HcbbButton btnDefaultAlert3, @NonNull View defaultAlertDivider,
      @NonNull LinearLayout llAlert, @NonNull HcbbTextView txtDefaultAlertMessage,
      @NonNull HcbbTextView txtDefaultAlertTitle) {
    this.rootView = rootView;
    this.btnDefaultAlert1 = btnDefaultAlert1;
    this.btnDefaultAlert2 = btnDefaultAlert2;
    this.btnDefaultAlert3 = btnDefaultAlert3;
    this.defaultAlertDivider = defaultAlertDivider;
    this.llAlert = llAlert;
    this.txtDefaultAlertMessage = txtDefaultAlertMessage;
    this.txtDefaultAlertTitle = txtDefaultAlertTitle;
  }

  /**
   * Returns the top view of the inflated layout. Callers attach or show this view, not the
   * individual fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added afterwards. A non-null parent still supplies
    // the root's layout params, while the attaching happens explicitly. If attachToParent is true,
    // parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.default_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views are reported from bind, not from the inflation step.
    return bind(root);
  }

  @NonNull
  public static DefaultAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, so only the first missing
    // view in this order is reported. For example, if btnDefaultAlert2 and txtDefaultAlertTitle
    // are both absent, the message names btnDefaultAlert2.
    missingId: {
      id = R.id.btnDefaultAlert1;
      HcbbButton btnDefaultAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultAlert1 == null) {
        break missingId;
      }

      id = R.id.btnDefaultAlert2;
      HcbbButton btnDefaultAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultAlert2 == null) {
        break missingId;
      }

      id = R.id.btnDefaultAlert3;
      HcbbButton btnDefaultAlert3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultAlert3 == null) {
        break missingId;
      }

      id = R.id.defaultAlertDivider;
      View defaultAlertDivider = ViewBindings.findChildViewById(rootView, id);
      if (defaultAlertDivider == null) {
        break missingId;
      }

      // The root doubles as llAlert, so no lookup is needed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout llAlert = (LinearLayout) rootView;

      id = R.id.txtDefaultAlertMessage;
      HcbbTextView txtDefaultAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtDefaultAlertTitle;
      HcbbTextView txtDefaultAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultAlertTitle == null) {
        break missingId;
      }

      return new DefaultAlertBinding((LinearLayout) rootView, btnDefaultAlert1, btnDefaultAlert2,
          btnDefaultAlert3, defaultAlertDivider, llAlert, txtDefaultAlertMessage,
          txtDefaultAlertTitle);
    }
    // Reached only through a break. getResourceName turns the leftover id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
