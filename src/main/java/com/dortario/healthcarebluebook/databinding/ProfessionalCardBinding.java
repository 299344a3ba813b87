/*
 * Binds the professional_card layout: a LinearLayout root under which bind finds a
 * ConstraintLayout, four HcbbTextView texts, a cancel ImageView, a Barrier and two views typed
 * only as View. Either inflate overload builds the tree and hands its root to bind. bind resolves
 * each child by ID in field order and throws NullPointerException naming the first missing ID. The
 * root is exposed twice, through getRoot and through llProfessionalCard, and both are the same
 * object.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ProfessionalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ConstraintLayout clProfessionalCard;

  @NonNull
  public final Barrier costQualityBottomBarrier;

  /**
   * Typed as View, so only View methods are reachable without a cast; the same holds for
   * txtProfessionalNameBottom despite its name.
   */
  @NonNull
  public final View hitBox;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llProfessionalCard;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtProcedureName;

  @NonNull
  public final HcbbTextView txtProfessionalName;

  @NonNull
  public final View txtProfessionalNameBottom;

  @NonNull
  public final HcbbTextView txtQuality;

  private ProfessionalCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ConstraintLayout clProfessionalCard, @NonNull Barrier costQualityBottomBarrier,
      @NonNull View hitBox, @NonNull LinearLayout llProfessionalCard,
      @NonNull HcbbTextView txtCost, @NonNull HcbbTextView txtProcedureName,
      @NonNull HcbbTextView txtProfessionalName, @NonNull View txtProfessionalNameBottom,
      @NonNull HcbbTextView txtQuality) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clProfessionalCard = clProfessionalCard;
    this.costQualityBottomBarrier = costQualityBottomBarrier;
    this.hitBox = hitBox;
    this.llProfessionalCard = llProfessionalCard;
    this.txtCost = txtCost;
    this.txtProcedureName = txtProcedureName;
    this.txtProfessionalName = txtProfessionalName;
    this.txtProfessionalNameBottom = txtProfessionalNameBottom;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view returned is the card root and not parent; when
    // requested, the add is done below.
    View root = inflater.inflate(R.layout.professional_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the failed ID and skips construction. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clProfessionalCard;
      ConstraintLayout clProfessionalCard = ViewBindings.findChildViewById(rootView, id);
      if (clProfessionalCard == null) {
        break missingId;
      }

      id = R.id.costQualityBottomBarrier;
      Barrier costQualityBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (costQualityBottomBarrier == null) {
        break missingId;
      }

      id = R.id.hitBox;
      View hitBox = ViewBindings.findChildViewById(rootView, id);
      if (hitBox == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so there is no null check and id is left
      // unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llProfessionalCard = (LinearLayout) rootView;

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtProcedureName;
      HcbbTextView txtProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (txtProcedureName == null) {
        break missingId;
      }

      id = R.id.txtProfessionalName;
      HcbbTextView txtProfessionalName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionalName == null) {
        break missingId;
      }

      id = R.id.txtProfessionalNameBottom;
      View txtProfessionalNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionalNameBottom == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      HcbbTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as llProfessionalCard.
      return new ProfessionalCardBinding((LinearLayout) rootView, btnCancel, clProfessionalCard,
          costQualityBottomBarrier, hitBox, llProfessionalCard, txtCost, txtProcedureName,
          txtProfessionalName, txtProfessionalNameBottom, txtQuality);
    }
    // Resolves the failed ID to its full resource name, in the form package:id/txtCost, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
