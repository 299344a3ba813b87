/*
 * Binds the minor access alert layout, rooted in an HcbbScrollView, to typed fields for its two
 * HcbbButtons, an ImageView, two HcbbTextViews, an ExpandableHeightListView and plain View
 * children. inflate builds the tree from the layout resource and hands it to bind, which fetches
 * each child by id and returns a complete instance or throws on the first absent child. Apart from
 * the root, which bind casts directly, every field comes from one id lookup.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class FamilyAccessMinorAccessAlertBinding implements ViewBinding {
  /**
   * Same object as familyAccessMinorAccessAlert; both come from casting the view passed to bind.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final ImageView btnCancelImage;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final HcbbScrollView familyAccessMinorAccessAlert;

  /**
   * Stored with its own list class, so that class's methods are reachable from this field; a view
   * under this id of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableHeightListView lstRegisteredAdultMembers;

  @NonNull
  public final HcbbTextView txtInstructions;

  @NonNull
  public final HcbbTextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and its checks always run first.
   */
  private FamilyAccessMinorAccessAlertBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnCancel, @NonNull ImageView btnCancelImage,
      @NonNull HcbbButton btnSubmit, @NonNull View divider,
      @NonNull HcbbScrollView familyAccessMinorAccessAlert,
      @NonNull ExpandableHeightListView lstRegisteredAdultMembers,
      @NonNull HcbbTextView txtInstructions, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnCancelImage = btnCancelImage;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.familyAccessMinorAccessAlert = familyAccessMinorAccessAlert;
    this.lstRegisteredAdultMembers = lstRegisteredAdultMembers;
    this.txtInstructions = txtInstructions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAccessMinorAccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAccessMinorAccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflater from attaching the root; parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.family_access_minor_access_alert, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAccessMinorAccessAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // Checks run in field order and stop at the first failure, so with btnCancel absent,
      // btnCancelImage and every later id go unchecked.
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelImage;
      ImageView btnCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      HcbbButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is taken as this field with no lookup or null check; a root of another
      // class throws ClassCastException here, after the five earlier lookups have passed.
      HcbbScrollView familyAccessMinorAccessAlert = (HcbbScrollView) rootView;

      id = R.id.lstRegisteredAdultMembers;
      ExpandableHeightListView lstRegisteredAdultMembers = ViewBindings.findChildViewById(rootView, id);
      if (lstRegisteredAdultMembers == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local is non-null here, since each null check above breaks out before this line.
      return new FamilyAccessMinorAccessAlertBinding((HcbbScrollView) rootView, bottomSpacer,
          btnCancel, btnCancelImage, btnSubmit, divider, familyAccessMinorAccessAlert,
          lstRegisteredAdultMembers, txtInstructions, txtTitle);
    }
    // id holds the first failed lookup. For example, a missing divider is reported as
    // "com.dortario.healthcarebluebook:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
