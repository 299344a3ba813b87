/*
 * Exposes the views of the pharmacy_hide_recommendation_reason layout as typed fields: a
 * ConstraintLayout root with a title, a cancel image, a submit button, a divider, a header
 * barrier, four radio buttons and a radio group. Both inflate overloads end in bind, which
 * performs ten child lookups in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise bind throws, naming the first id that was not found. The root object is
 * exposed twice, through getRoot and through clPharmacyHideRecommendationReason.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyHideRecommendationReasonBinding implements ViewBinding {
  /**
   * The same object as clPharmacyHideRecommendationReason; bind casts the view it receives to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final ConstraintLayout clPharmacyHideRecommendationReason;

  /**
   * A ConstraintLayout helper that positions constraints relative to the views it references; it
   * is bound like any child, so its id must be present in the layout.
   */
  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final View hideRecommendationReasonDivider;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbReaction;

  @NonNull
  public final RadioButton rbTaste;

  @NonNull
  public final RadioButton rbTried;

  /**
   * The four RadioButton fields above are found by their own ids, independently of this group, so
   * code can use either the group or the individual buttons.
   */
  @NonNull
  public final RadioGroup reasonRadioGroup;

  @NonNull
  public final HcbbTextView txtPharmacyHideRecommendationTitle;

  /**
   * Private, so only bind creates instances, and only after all ten lookups have returned non-null
   * views.
   */
  private PharmacyHideRecommendationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull HcbbButton btnSubmit,
      @NonNull ConstraintLayout clPharmacyHideRecommendationReason,
      @NonNull Barrier headerBottomBarrier, @NonNull View hideRecommendationReasonDivider,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbReaction, @NonNull RadioButton rbTaste,
      @NonNull RadioButton rbTried, @NonNull RadioGroup reasonRadioGroup,
      @NonNull HcbbTextView txtPharmacyHideRecommendationTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clPharmacyHideRecommendationReason = clPharmacyHideRecommendationReason;
    this.headerBottomBarrier = headerBottomBarrier;
    this.hideRecommendationReasonDivider = hideRecommendationReasonDivider;
    this.rbOther = rbOther;
    this.rbReaction = rbReaction;
    this.rbTaste = rbTaste;
    this.rbTried = rbTried;
    this.reasonRadioGroup = reasonRadioGroup;
    this.txtPharmacyHideRecommendationTitle = txtPharmacyHideRecommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyHideRecommendationReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyHideRecommendationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout parameters, and the
    // explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_hide_recommendation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyHideRecommendationReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException instead of reaching the null
      // check.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      HcbbButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself serves as this field; the cast fails if the view given to bind is not a
      // ConstraintLayout.
      ConstraintLayout clPharmacyHideRecommendationReason = (ConstraintLayout) rootView;

      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.hideRecommendationReasonDivider;
      View hideRecommendationReasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (hideRecommendationReasonDivider == null) {
        break missingId;
      }

      id = R.id.rbOther;
      // The lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several are missing. For example, if rbTaste and rbOther are both absent,
      // rbOther is named.
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbReaction;
      RadioButton rbReaction = ViewBindings.findChildViewById(rootView, id);
      if (rbReaction == null) {
        break missingId;
      }

      id = R.id.rbTaste;
      RadioButton rbTaste = ViewBindings.findChildViewById(rootView, id);
      if (rbTaste == null) {
        break missingId;
      }

      id = R.id.rbTried;
      RadioButton rbTried = ViewBindings.findChildViewById(rootView, id);
      if (rbTried == null) {
        break missingId;
      }

      id = R.id.reasonRadioGroup;
      RadioGroup reasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.txtPharmacyHideRecommendationTitle;
      HcbbTextView txtPharmacyHideRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyHideRecommendationTitle == null) {
        break missingId;
      }

      return new PharmacyHideRecommendationReasonBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clPharmacyHideRecommendationReason, headerBottomBarrier,
          hideRecommendationReasonDivider, rbOther, rbReaction, rbTaste, rbTried, reasonRadioGroup,
          txtPharmacyHideRecommendationTitle);
    }
    // Resolves the saved numeric id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
