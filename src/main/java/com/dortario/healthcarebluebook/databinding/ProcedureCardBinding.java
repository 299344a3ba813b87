/*
 * Wraps an inflated procedure card whose root is a LinearLayout, and exposes its child views as
 * typed final fields: text views, image views, two ConstraintLayout Groups, an inner
 * ConstraintLayout and a plain hit-box view. An instance comes from inflate, which inflates the
 * layout and passes the root to bind, or from bind called on a view already inflated from this
 * layout. bind looks up each child by ID. It throws a NullPointerException naming the first ID it
 * cannot find, so a constructed instance holds no null view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ProcedureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility also sets the visibility of every
   * view it references. The layout decides which views those are.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final View alertHitBox;

  @NonNull
  public final ImageView btnCancel;

  /**
   * A child ConstraintLayout found by ID, unlike llProcedureCard, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clProcedureCard;

  @NonNull
  public final Group colorBarGroup;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgColorBarGreen;

  @NonNull
  public final ImageView imgColorBarRed;

  @NonNull
  public final ImageView imgColorBarYellow;

  /**
   * bind assigns this from a cast of rootView, so it and the private rootView always refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout llProcedureCard;

  @NonNull
  public final HcbbTextView txtFairPrice;

  @NonNull
  public final HcbbTextView txtFairPricePill;

  @NonNull
  public final HcbbTextView txtProcedureName;

  private ProcedureCardBinding(@NonNull LinearLayout rootView, @NonNull Group alertGroup,
      @NonNull View alertHitBox, @NonNull ImageView btnCancel,
      @NonNull ConstraintLayout clProcedureCard, @NonNull Group colorBarGroup,
      @NonNull ImageView imgAlert, @NonNull ImageView imgColorBarGreen,
      @NonNull ImageView imgColorBarRed, @NonNull ImageView imgColorBarYellow,
      @NonNull LinearLayout llProcedureCard, @NonNull HcbbTextView txtFairPrice,
      @NonNull HcbbTextView txtFairPricePill, @NonNull HcbbTextView txtProcedureName) {
    this.rootView = rootView;
    this.alertGroup = alertGroup;
    this.alertHitBox = alertHitBox;
    this.btnCancel = btnCancel;
    this.clProcedureCard = clProcedureCard;
    this.colorBarGroup = colorBarGroup;
    this.imgAlert = imgAlert;
    this.imgColorBarGreen = imgColorBarGreen;
    this.imgColorBarRed = imgColorBarRed;
    this.imgColorBarYellow = imgColorBarYellow;
    this.llProcedureCard = llProcedureCard;
    this.txtFairPrice = txtFairPrice;
    this.txtFairPricePill = txtFairPricePill;
    this.txtProcedureName = txtProcedureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcedureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the card comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcedureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, so the returned view is the card root and
    // not the parent. The parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.procedure_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcedureCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each step stores the ID in id before looking it up, and a null result breaks out of this
    // labeled block. The code after the block then reads id to name the failing view.
    missingId: {
      id = R.id.alertGroup;
      // findChildViewById searches inside rootView. A view whose ID matches only because it is the
      // root itself is not returned.
      Group alertGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.alertHitBox;
      View alertHitBox = ViewBindings.findChildViewById(rootView, id);
      if (alertHitBox == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clProcedureCard;
      ConstraintLayout clProcedureCard = ViewBindings.findChildViewById(rootView, id);
      if (clProcedureCard == null) {
        break missingId;
      }

      id = R.id.colorBarGroup;
      Group colorBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorBarGroup == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgColorBarGreen;
      ImageView imgColorBarGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgColorBarGreen == null) {
        break missingId;
      }

      id = R.id.imgColorBarRed;
      ImageView imgColorBarRed = ViewBindings.findChildViewById(rootView, id);
      if (imgColorBarRed == null) {
        break missingId;
      }

      id = R.id.imgColorBarYellow;
      ImageView imgColorBarYellow = ViewBindings.findChildViewById(rootView, id);
      if (imgColorBarYellow == null) {
        break missingId;
      }

      // There is no lookup because this field is the root; the cast throws ClassCastException if
      // bind receives a view that is not a LinearLayout.
      LinearLayout llProcedureCard = (LinearLayout) rootView;

      id = R.id.txtFairPrice;
      HcbbTextView txtFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPrice == null) {
        break missingId;
      }

      id = R.id.txtFairPricePill;
      HcbbTextView txtFairPricePill = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPricePill == null) {
        break missingId;
      }

      id = R.id.txtProcedureName;
      HcbbTextView txtProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (txtProcedureName == null) {
        break missingId;
      }

      // Control reaches this line only when all twelve lookups succeeded. rootView is cast once
      // more to fill the private root field.
      return new ProcedureCardBinding((LinearLayout) rootView, alertGroup, alertHitBox, btnCancel,
          clProcedureCard, colorBarGroup, imgAlert, imgColorBarGreen, imgColorBarRed,
          imgColorBarYellow, llProcedureCard, txtFairPrice, txtFairPricePill, txtProcedureName);
    }
    // The numeric ID is resolved to its full package:type/entry name. For example, a missing
    // imgAlert is reported as com.dortario.healthcarebluebook:id/imgAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
