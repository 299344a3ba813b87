/*
 * Binds the pharmacy_coupon_available layout, whose ConstraintLayout root doubles as the clCoupon
 * view, and exposes the coupon image, the barrier and three text views as final fields. inflate
 * passes the inflated root to bind. bind looks up each remaining ID and throws on the first one
 * absent, so no returned field is null.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyCouponAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * views constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier couponBarrier;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final HcbbTextView txtCouponAvailable;

  @NonNull
  public final HcbbTextView txtCouponText;

  @NonNull
  public final HcbbTextView txtGetCoupon;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private PharmacyCouponAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull Barrier couponBarrier,
      @NonNull ImageView imgCoupon, @NonNull HcbbTextView txtCouponAvailable,
      @NonNull HcbbTextView txtCouponText, @NonNull HcbbTextView txtGetCoupon) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.couponBarrier = couponBarrier;
    this.imgCoupon = imgCoupon;
    this.txtCouponAvailable = txtCouponAvailable;
    this.txtCouponText = txtCouponText;
    this.txtGetCoupon = txtGetCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyCouponAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyCouponAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams based on the parent
    // and is itself the returned view passed to bind.
    View root = inflater.inflate(R.layout.pharmacy_coupon_available, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyCouponAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the clCoupon ID, so it is cast rather than looked up; a root of another
      // type throws ClassCastException before any lookup runs.
      ConstraintLayout clCoupon = (ConstraintLayout) rootView;

      id = R.id.couponBarrier;
      Barrier couponBarrier = ViewBindings.findChildViewById(rootView, id);
      if (couponBarrier == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.txtCouponAvailable;
      HcbbTextView txtCouponAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponAvailable == null) {
        break missingId;
      }

      id = R.id.txtCouponText;
      HcbbTextView txtCouponText = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponText == null) {
        break missingId;
      }

      id = R.id.txtGetCoupon;
      HcbbTextView txtGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCoupon == null) {
        break missingId;
      }

      return new PharmacyCouponAvailableBinding((ConstraintLayout) rootView, clCoupon,
          couponBarrier, imgCoupon, txtCouponAvailable, txtCouponText, txtGetCoupon);
    }
    // Reached only through a break, so id names the absent view; a missing txtGetCoupon, for
    // example, gives a message ending in id/txtGetCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
