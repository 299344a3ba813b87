/*
 * Binds the family access member item layout, a ConstraintLayout root, to public final fields for
 * its text views, switch, plain View children and ConstraintLayout helpers. The inflate methods
 * create the view tree from the layout resource and pass it to bind. bind looks up each required
 * child by id in the order the fields are declared, and either returns a fully populated instance
 * or throws on the first absent id. The constructor is private, so instances come only from bind,
 * and they hold no state beyond the view references.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class FamilyAccessMemberItemBinding implements ViewBinding {
  /**
   * The root as the layout inflated it; getRoot returns this, and familyAccessMember points to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Guideline and Flow helpers are views with ids of their own in the layout, so bind
   * requires them just like visible children.
   */
  @NonNull
  public final Barrier accessBottomBarrier;

  @NonNull
  public final View bottomBuffer;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Not looked up: bind casts the root itself into this field, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout familyAccessMember;

  @NonNull
  public final Flow giveAccessFlowHelper;

  @NonNull
  public final Flow requestAccessFlowHelper;

  @NonNull
  public final SwitchCompat swSearchBluebookAsThisDependent;

  @NonNull
  public final View topBuffer;

  @NonNull
  public final HcbbTextView txtAccessRequestReceivedNotification;

  @NonNull
  public final HcbbTextView txtAccessStatus;

  @NonNull
  public final HcbbTextView txtAccessStatusLabel;

  @NonNull
  public final HcbbTextView txtDenyRequest;

  @NonNull
  public final HcbbTextView txtGiveAccess;

  @NonNull
  public final HcbbTextView txtGiveRemoveAccessLabel;

  @NonNull
  public final HcbbTextView txtName;

  @NonNull
  public final HcbbTextView txtRelationship;

  @NonNull
  public final HcbbTextView txtRemoveAccessLink;

  @NonNull
  public final HcbbTextView txtRequestAccess;

  @NonNull
  public final HcbbTextView txtResendLink;

  @NonNull
  public final HcbbTextView txtSearchBluebookAsThisDependent;

  /**
   * Stores each argument as given and checks nothing, relying on bind to have found every view
   * first.
   */
  private FamilyAccessMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier accessBottomBarrier, @NonNull View bottomBuffer,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout familyAccessMember,
      @NonNull Flow giveAccessFlowHelper, @NonNull Flow requestAccessFlowHelper,
      @NonNull SwitchCompat swSearchBluebookAsThisDependent, @NonNull View topBuffer,
      @NonNull HcbbTextView txtAccessRequestReceivedNotification,
      @NonNull HcbbTextView txtAccessStatus, @NonNull HcbbTextView txtAccessStatusLabel,
      @NonNull HcbbTextView txtDenyRequest, @NonNull HcbbTextView txtGiveAccess,
      @NonNull HcbbTextView txtGiveRemoveAccessLabel, @NonNull HcbbTextView txtName,
      @NonNull HcbbTextView txtRelationship, @NonNull HcbbTextView txtRemoveAccessLink,
      @NonNull HcbbTextView txtRequestAccess, @NonNull HcbbTextView txtResendLink,
      @NonNull HcbbTextView txtSearchBluebookAsThisDependent) {
    this.rootView = rootView;
    this.accessBottomBarrier = accessBottomBarrier;
    this.bottomBuffer = bottomBuffer;
    this.centerGuideline = centerGuideline;
    this.familyAccessMember = familyAccessMember;
    this.giveAccessFlowHelper = giveAccessFlowHelper;
    this.requestAccessFlowHelper = requestAccessFlowHelper;
    this.swSearchBluebookAsThisDependent = swSearchBluebookAsThisDependent;
    this.topBuffer = topBuffer;
    this.txtAccessRequestReceivedNotification = txtAccessRequestReceivedNotification;
    this.txtAccessStatus = txtAccessStatus;
    this.txtAccessStatusLabel = txtAccessStatusLabel;
    this.txtDenyRequest = txtDenyRequest;
    this.txtGiveAccess = txtGiveAccess;
    this.txtGiveRemoveAccessLabel = txtGiveRemoveAccessLabel;
    this.txtName = txtName;
    this.txtRelationship = txtRelationship;
    this.txtRemoveAccessLink = txtRemoveAccessLink;
    this.txtRequestAccess = txtRequestAccess;
    this.txtResendLink = txtResendLink;
    this.txtSearchBluebookAsThisDependent = txtSearchBluebookAsThisDependent;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the root's full type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root then has no
   * parent-derived layout params until some container adds it.
   */
  @NonNull
  public static FamilyAccessMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAccessMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflation never adds the root itself; parent serves only
    // to shape its layout params.
    View root = inflater.inflate(R.layout.family_access_member_item, parent, false);
    // The root is added here instead, after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view the caller already holds, as long as it is a ConstraintLayout containing
   * every id below; otherwise it ends in a ClassCastException or the missing-view exception.
   */
  @NonNull
  public static FamilyAccessMemberItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.accessBottomBarrier;
      // findChildViewById is generic, so the declared type of each local sets the cast: a view
      // found under this id but of another class fails here with ClassCastException rather than
      // the missing-view error.
      Barrier accessBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (accessBottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomBuffer;
      View bottomBuffer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuffer == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Cast without a null check, since the root is given; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout familyAccessMember = (ConstraintLayout) rootView;

      id = R.id.giveAccessFlowHelper;
      Flow giveAccessFlowHelper = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessFlowHelper == null) {
        break missingId;
      }

      id = R.id.requestAccessFlowHelper;
      Flow requestAccessFlowHelper = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessFlowHelper == null) {
        break missingId;
      }

      id = R.id.swSearchBluebookAsThisDependent;
      SwitchCompat swSearchBluebookAsThisDependent = ViewBindings.findChildViewById(rootView, id);
      if (swSearchBluebookAsThisDependent == null) {
        break missingId;
      }

      id = R.id.topBuffer;
      View topBuffer = ViewBindings.findChildViewById(rootView, id);
      if (topBuffer == null) {
        break missingId;
      }

      id = R.id.txtAccessRequestReceivedNotification;
      HcbbTextView txtAccessRequestReceivedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessRequestReceivedNotification == null) {
        break missingId;
      }

      id = R.id.txtAccessStatus;
      HcbbTextView txtAccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessStatus == null) {
        break missingId;
      }

      id = R.id.txtAccessStatusLabel;
      HcbbTextView txtAccessStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessStatusLabel == null) {
        break missingId;
      }

      id = R.id.txtDenyRequest;
      HcbbTextView txtDenyRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtDenyRequest == null) {
        break missingId;
      }

      id = R.id.txtGiveAccess;
      HcbbTextView txtGiveAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAccess == null) {
        break missingId;
      }

      id = R.id.txtGiveRemoveAccessLabel;
      HcbbTextView txtGiveRemoveAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveRemoveAccessLabel == null) {
        break missingId;
      }

      // Lookups follow field order, so with both txtName and txtResendLink absent only txtName is
      // reported, because its check comes first and the break skips all later ones.
      id = R.id.txtName;
      HcbbTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRelationship;
      HcbbTextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      id = R.id.txtRemoveAccessLink;
      HcbbTextView txtRemoveAccessLink = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAccessLink == null) {
        break missingId;
      }

      id = R.id.txtRequestAccess;
      HcbbTextView txtRequestAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestAccess == null) {
        break missingId;
      }

      id = R.id.txtResendLink;
      HcbbTextView txtResendLink = ViewBindings.findChildViewById(rootView, id);
      if (txtResendLink == null) {
        break missingId;
      }

      id = R.id.txtSearchBluebookAsThisDependent;
      HcbbTextView txtSearchBluebookAsThisDependent = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBluebookAsThisDependent == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded, so no field of the new binding is null.
      return new FamilyAccessMemberItemBinding((ConstraintLayout) rootView, accessBottomBarrier,
          bottomBuffer, centerGuideline, familyAccessMember, giveAccessFlowHelper,
          requestAccessFlowHelper, swSearchBluebookAsThisDependent, topBuffer,
          txtAccessRequestReceivedNotification, txtAccessStatus, txtAccessStatusLabel,
          txtDenyRequest, txtGiveAccess, txtGiveRemoveAccessLabel, txtName, txtRelationship,
          txtRemoveAccessLink, txtRequestAccess, txtResendLink, txtSearchBluebookAsThisDependent);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.dortario.healthcarebluebook:id/txtName" when txtName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any child is absent; the message names the child, while the
    // exception type is the same for every one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
