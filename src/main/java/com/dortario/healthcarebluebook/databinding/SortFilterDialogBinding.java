/*
 * Holds typed references to the views of the sort and filter dialog layout, so callers can reach
 * them without their own id lookups. Either inflate overload loads R.layout.sort_filter_dialog and
 * hands the root to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing; otherwise it passes them all to the
 * private constructor. The object keeps no other state: its fields point straight at the live
 * views, so changes made through them show in that view tree.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Every field is final and set once in the constructor, so one binding always refers to one view
 * tree; after reinflating, a new instance has to come from bind or inflate.
 */
public final class SortFilterDialogBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbTextView btnApply;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final HcbbTextView btnReset;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * name the same object.
   */
  @NonNull
  public final ConstraintLayout clSortFilterDialog;

  /**
   * Barrier is a ConstraintLayout helper whose edge follows the views it references; it draws
   * nothing, but it must still exist in the layout or bind fails as for any other field.
   */
  @NonNull
  public final Barrier distanceBottomBarrier;

  @NonNull
  public final Barrier distanceFilterBottomBarrier;

  /**
   * Group is a ConstraintLayout helper; setting its visibility or elevation applies to each view
   * it references, so those views change together rather than one at a time.
   */
  @NonNull
  public final Group distanceFilterGroup;

  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final ImageView imgFilter10Miles;

  @NonNull
  public final ImageView imgFilter25Miles;

  @NonNull
  public final ImageView imgFilter5Miles;

  @NonNull
  public final ImageView imgFilterMax;

  @NonNull
  public final Barrier nameBottomBarrier;

  @NonNull
  public final Group specialtyFilterGroup;

  /**
   * Nothing here sets an adapter or selection on the spinner; it keeps whatever the caller assigns
   * after binding.
   */
  @NonNull
  public final AppCompatSpinner specialtySpinner;

  @NonNull
  public final HcbbTextView txtAppropriateCare;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtDistance;

  @NonNull
  public final HcbbTextView txtDistanceAscending;

  @NonNull
  public final HcbbTextView txtDistanceDescending;

  @NonNull
  public final HcbbTextView txtFilter10Miles;

  @NonNull
  public final HcbbTextView txtFilter25Miles;

  @NonNull
  public final HcbbTextView txtFilter5Miles;

  @NonNull
  public final HcbbTextView txtFilterDistance;

  @NonNull
  public final HcbbTextView txtFilterMax;

  @NonNull
  public final HcbbTextView txtHstAcceptance;

  @NonNull
  public final HcbbTextView txtName;

  @NonNull
  public final HcbbTextView txtNameAscending;

  @NonNull
  public final HcbbTextView txtNameDescending;

  @NonNull
  public final HcbbTextView txtQuality;

  @NonNull
  public final HcbbTextView txtSpecialtyFilter;

  @NonNull
  public final HcbbTextView txtTitle;

  /**
   * Declared as a plain View, so only View methods are available through it, whatever class the
   * layout element actually has.
   */
  @NonNull
  public final View vDistanceFilterLine;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; rootView and clSortFilterDialog arrive as the same object.
   */
  private SortFilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull HcbbTextView btnApply,
      @NonNull ImageView btnCancel, @NonNull HcbbTextView btnReset,
      @NonNull ConstraintLayout clSortFilterDialog, @NonNull Barrier distanceBottomBarrier,
      @NonNull Barrier distanceFilterBottomBarrier, @NonNull Group distanceFilterGroup,
      @NonNull Barrier headerBottomBarrier, @NonNull ImageView imgFilter10Miles,
      @NonNull ImageView imgFilter25Miles, @NonNull ImageView imgFilter5Miles,
      @NonNull ImageView imgFilterMax, @NonNull Barrier nameBottomBarrier,
      @NonNull Group specialtyFilterGroup, @NonNull AppCompatSpinner specialtySpinner,
      @NonNull HcbbTextView txtAppropriateCare, @NonNull HcbbTextView txtCost,
      @NonNull HcbbTextView txtDistance, @NonNull HcbbTextView txtDistanceAscending,
      @NonNull HcbbTextView txtDistanceDescending, @NonNull HcbbTextView txtFilter10Miles,
      @NonNull HcbbTextView txtFilter25Miles, @NonNull HcbbTextView txtFilter5Miles,
      @NonNull HcbbTextView txtFilterDistance, @NonNull HcbbTextView txtFilterMax,
      @NonNull HcbbTextView txtHstAcceptance, @NonNull HcbbTextView txtName,
      @NonNull HcbbTextView txtNameAscending, @NonNull HcbbTextView txtNameDescending,
      @NonNull HcbbTextView txtQuality, @NonNull HcbbTextView txtSpecialtyFilter,
      @NonNull HcbbTextView txtTitle, @NonNull View vDistanceFilterLine) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.clSortFilterDialog = clSortFilterDialog;
    this.distanceBottomBarrier = distanceBottomBarrier;
    this.distanceFilterBottomBarrier = distanceFilterBottomBarrier;
    this.distanceFilterGroup = distanceFilterGroup;
    this.headerBottomBarrier = headerBottomBarrier;
    this.imgFilter10Miles = imgFilter10Miles;
    this.imgFilter25Miles = imgFilter25Miles;
    this.imgFilter5Miles = imgFilter5Miles;
    this.imgFilterMax = imgFilterMax;
    this.nameBottomBarrier = nameBottomBarrier;
    this.specialtyFilterGroup = specialtyFilterGroup;
    this.specialtySpinner = specialtySpinner;
    this.txtAppropriateCare = txtAppropriateCare;
    this.txtCost = txtCost;
    this.txtDistance = txtDistance;
    this.txtDistanceAscending = txtDistanceAscending;
    this.txtDistanceDescending = txtDistanceDescending;
    this.txtFilter10Miles = txtFilter10Miles;
    this.txtFilter25Miles = txtFilter25Miles;
    this.txtFilter5Miles = txtFilter5Miles;
    this.txtFilterDistance = txtFilterDistance;
    this.txtFilterMax = txtFilterMax;
    this.txtHstAcceptance = txtHstAcceptance;
    this.txtName = txtName;
    this.txtNameAscending = txtNameAscending;
    this.txtNameDescending = txtNameDescending;
    this.txtQuality = txtQuality;
    this.txtSpecialtyFilter = txtSpecialtyFilter;
    this.txtTitle = txtTitle;
    this.vDistanceFilterLine = vDistanceFilterLine;
  }

  /**
   * Returns the same object as clSortFilterDialog, the top of the tree that every other field
   * lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static SortFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the call reaches parent.addView
   * without a null check and would throw NullPointerException.
   */
  @NonNull
  public static SortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With a non-null parent the
    // inflater still builds the root's layout params from that parent, and it returns root rather
    // than parent, which is what bind needs; any attach is done by hand below.
    View root = inflater.inflate(R.layout.sort_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. Each lookup assigns id before searching, so when a
   * view is missing the break leaves id holding that view's id. Checking stops at the first
   * missing view; later missing ones are not reported.
   */
  @NonNull
  public static SortFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order; a new view needs its own id assignment and null check here,
      // plus a field and a constructor argument.
      id = R.id.btnApply;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      HcbbTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      HcbbTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Taken from rootView by a cast, which throws ClassCastException if the root is not a
      // ConstraintLayout; because the cast comes after three lookups, a missing btnApply,
      // btnCancel or btnReset is reported first.
      ConstraintLayout clSortFilterDialog = (ConstraintLayout) rootView;

      id = R.id.distanceBottomBarrier;
      Barrier distanceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.distanceFilterBottomBarrier;
      Barrier distanceFilterBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (distanceFilterBottomBarrier == null) {
        break missingId;
      }

      id = R.id.distanceFilterGroup;
      Group distanceFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (distanceFilterGroup == null) {
        break missingId;
      }

      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.imgFilter10Miles;
      ImageView imgFilter10Miles = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter10Miles == null) {
        break missingId;
      }

      id = R.id.imgFilter25Miles;
      ImageView imgFilter25Miles = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter25Miles == null) {
        break missingId;
      }

      id = R.id.imgFilter5Miles;
      ImageView imgFilter5Miles = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter5Miles == null) {
        break missingId;
      }

      id = R.id.imgFilterMax;
      ImageView imgFilterMax = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterMax == null) {
        break missingId;
      }

      id = R.id.nameBottomBarrier;
      Barrier nameBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBottomBarrier == null) {
        break missingId;
      }

      id = R.id.specialtyFilterGroup;
      Group specialtyFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (specialtyFilterGroup == null) {
        break missingId;
      }

      id = R.id.specialtySpinner;
      AppCompatSpinner specialtySpinner = ViewBindings.findChildViewById(rootView, id);
      if (specialtySpinner == null) {
        break missingId;
      }

      id = R.id.txtAppropriateCare;
      HcbbTextView txtAppropriateCare = ViewBindings.findChildViewById(rootView, id);
      if (txtAppropriateCare == null) {
        break missingId;
      }

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      HcbbTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistanceAscending;
      HcbbTextView txtDistanceAscending = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceAscending == null) {
        break missingId;
      }

      id = R.id.txtDistanceDescending;
      HcbbTextView txtDistanceDescending = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceDescending == null) {
        break missingId;
      }

      id = R.id.txtFilter10Miles;
      HcbbTextView txtFilter10Miles = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter10Miles == null) {
        break missingId;
      }

      id = R.id.txtFilter25Miles;
      HcbbTextView txtFilter25Miles = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter25Miles == null) {
        break missingId;
      }

      id = R.id.txtFilter5Miles;
      HcbbTextView txtFilter5Miles = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter5Miles == null) {
        break missingId;
      }

      id = R.id.txtFilterDistance;
      HcbbTextView txtFilterDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDistance == null) {
        break missingId;
      }

      id = R.id.txtFilterMax;
      HcbbTextView txtFilterMax = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterMax == null) {
        break missingId;
      }

      id = R.id.txtHstAcceptance;
      HcbbTextView txtHstAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (txtHstAcceptance == null) {
        break missingId;
      }

      id = R.id.txtName;
      HcbbTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNameAscending;
      HcbbTextView txtNameAscending = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAscending == null) {
        break missingId;
      }

      id = R.id.txtNameDescending;
      HcbbTextView txtNameDescending = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDescending == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      HcbbTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtSpecialtyFilter;
      HcbbTextView txtSpecialtyFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialtyFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vDistanceFilterLine;
      View vDistanceFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDistanceFilterLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order must match the constructor's
      // parameters, since many neighbours share the HcbbTextView type and a swap would still
      // compile.
      return new SortFilterDialogBinding((ConstraintLayout) rootView, btnApply, btnCancel, btnReset,
          clSortFilterDialog, distanceBottomBarrier, distanceFilterBottomBarrier,
          distanceFilterGroup, headerBottomBarrier, imgFilter10Miles, imgFilter25Miles,
          imgFilter5Miles, imgFilterMax, nameBottomBarrier, specialtyFilterGroup, specialtySpinner,
          txtAppropriateCare, txtCost, txtDistance, txtDistanceAscending, txtDistanceDescending,
          txtFilter10Miles, txtFilter25Miles, txtFilter5Miles, txtFilterDistance, txtFilterMax,
          txtHstAcceptance, txtName, txtNameAscending, txtNameDescending, txtQuality,
          txtSpecialtyFilter, txtTitle, vDistanceFilterLine);
    }
    // Turns the numeric id into its full resource name for the message; a missing btnApply, for
    // example, gives a name of the form package:id/btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
