/*
 * Binds the family_access_screen layout, whose root is an HcbbScrollView, and exposes the member
 * list, column headers, guideline, divider and text blocks as typed fields. Either inflate
 * overload leads to bind, which looks up eleven children in a fixed order. bind throws at the
 * first missing child and otherwise passes all of them, with the root, to the private constructor.
 * familyAccessScrollView is not looked up; it is the root itself, so it and getRoot return the
 * same view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * A view binding for the `family_access_screen` layout.
 */
@SuppressWarnings("JavadocReference")
public final class FamilyAccessScreenBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the scroll view so callers need no cast.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  /**
   * The guideline is looked up like every other child, so a layout without it makes bind throw
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final HcbbScrollView familyAccessScrollView;

  @NonNull
  public final ExpandableHeightListView lstFamilyAccessMembers;

  @NonNull
  public final HcbbTextView txtAccessStatusInstructions;

  @NonNull
  public final HcbbTextView txtGiveAccessInstructions;

  @NonNull
  public final HcbbTextView txtMemberHeader;

  @NonNull
  public final HcbbTextView txtPreamble;

  @NonNull
  public final HcbbTextView txtRelationshipHeader;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbTextView txtUserMustBeRegistered;

  /**
   * Private; only bind creates an instance, after checking that each looked-up argument is
   * non-null.
   */
  private FamilyAccessScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull Guideline centerGuideline, @NonNull View divider,
      @NonNull HcbbScrollView familyAccessScrollView,
      @NonNull ExpandableHeightListView lstFamilyAccessMembers,
      @NonNull HcbbTextView txtAccessStatusInstructions,
      @NonNull HcbbTextView txtGiveAccessInstructions, @NonNull HcbbTextView txtMemberHeader,
      @NonNull HcbbTextView txtPreamble, @NonNull HcbbTextView txtRelationshipHeader,
      @NonNull HcbbTextView txtScreenTitle, @NonNull HcbbTextView txtUserMustBeRegistered) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.centerGuideline = centerGuideline;
    this.divider = divider;
    this.familyAccessScrollView = familyAccessScrollView;
    this.lstFamilyAccessMembers = lstFamilyAccessMembers;
    this.txtAccessStatusInstructions = txtAccessStatusInstructions;
    this.txtGiveAccessInstructions = txtGiveAccessInstructions;
    this.txtMemberHeader = txtMemberHeader;
    this.txtPreamble = txtPreamble;
    this.txtRelationshipHeader = txtRelationshipHeader;
    this.txtScreenTitle = txtScreenTitle;
    this.txtUserMustBeRegistered = txtUserMustBeRegistered;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done by addView below, so a caller that
    // passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.family_access_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAccessScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first child in
    // this order that could not be found.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      HcbbScrollView familyAccessScrollView = (HcbbScrollView) rootView;

      // The member list must be present like the text views; if it is absent, the error names
      // lstFamilyAccessMembers even when later children also exist.
      id = R.id.lstFamilyAccessMembers;
      ExpandableHeightListView lstFamilyAccessMembers = ViewBindings.findChildViewById(rootView, id);
      if (lstFamilyAccessMembers == null) {
        break missingId;
      }

      id = R.id.txtAccessStatusInstructions;
      HcbbTextView txtAccessStatusInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessStatusInstructions == null) {
        break missingId;
      }

      id = R.id.txtGiveAccessInstructions;
      HcbbTextView txtGiveAccessInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAccessInstructions == null) {
        break missingId;
      }

      id = R.id.txtMemberHeader;
      HcbbTextView txtMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberHeader == null) {
        break missingId;
      }

      id = R.id.txtPreamble;
      HcbbTextView txtPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtPreamble == null) {
        break missingId;
      }

      id = R.id.txtRelationshipHeader;
      HcbbTextView txtRelationshipHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationshipHeader == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtUserMustBeRegistered;
      HcbbTextView txtUserMustBeRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMustBeRegistered == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as rootView
      // and once as familyAccessScrollView.
      return new FamilyAccessScreenBinding((HcbbScrollView) rootView, bottomSpacer, centerGuideline,
          divider, familyAccessScrollView, lstFamilyAccessMembers, txtAccessStatusInstructions,
          txtGiveAccessInstructions, txtMemberHeader, txtPreamble, txtRelationshipHeader,
          txtScreenTitle, txtUserMustBeRegistered);
    }
    // Example: if only txtUserMustBeRegistered is absent, all earlier checks pass, id holds
    // R.id.txtUserMustBeRegistered at the break, and the message ends with that view's resource
    // name in package:id/txtUserMustBeRegistered form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
