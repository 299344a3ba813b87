/*
 * Maps the price bar layout onto typed fields: a dollar circle label, three colour bar images, and
 * high and low price labels. inflate builds R.layout.price_bar and passes the new root to bind.
 * bind finds each child by ID, then either returns a complete instance or throws naming the first
 * ID it could not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PriceBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot, the same object that priceBarLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbTextView dollarCircle;

  @NonNull
  public final ImageView imgColorBarGreen;

  @NonNull
  public final ImageView imgColorBarRed;

  @NonNull
  public final ImageView imgColorBarYellow;

  @NonNull
  public final ConstraintLayout priceBarLayout;

  @NonNull
  public final HcbbTextView txtColorBarHighPrice;

  @NonNull
  public final HcbbTextView txtColorBarLowPrice;

  /**
   * Private, so instances come only from bind once every reference has been found. It only stores
   * them.
   */
  private PriceBarBinding(@NonNull ConstraintLayout rootView, @NonNull HcbbTextView dollarCircle,
      @NonNull ImageView imgColorBarGreen, @NonNull ImageView imgColorBarRed,
      @NonNull ImageView imgColorBarYellow, @NonNull ConstraintLayout priceBarLayout,
      @NonNull HcbbTextView txtColorBarHighPrice, @NonNull HcbbTextView txtColorBarLowPrice) {
    this.rootView = rootView;
    this.dollarCircle = dollarCircle;
    this.imgColorBarGreen = imgColorBarGreen;
    this.imgColorBarRed = imgColorBarRed;
    this.imgColorBarYellow = imgColorBarYellow;
    this.priceBarLayout = priceBarLayout;
    this.txtColorBarHighPrice = txtColorBarHighPrice;
    this.txtColorBarLowPrice = txtColorBarLowPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not the parent, comes back as root. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.price_bar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID below.
    int id;
    // Lookups run in the order dollarCircle, the green, red and yellow images, then the high and
    // low price labels. The first one that returns null is the one reported.
    missingId: {
      id = R.id.dollarCircle;
      HcbbTextView dollarCircle = ViewBindings.findChildViewById(rootView, id);
      if (dollarCircle == null) {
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

      // No lookup: the root itself fills this field, and a root of another type fails here with
      // ClassCastException.
      ConstraintLayout priceBarLayout = (ConstraintLayout) rootView;

      id = R.id.txtColorBarHighPrice;
      HcbbTextView txtColorBarHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtColorBarHighPrice == null) {
        break missingId;
      }

      id = R.id.txtColorBarLowPrice;
      HcbbTextView txtColorBarLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtColorBarLowPrice == null) {
        break missingId;
      }

      return new PriceBarBinding((ConstraintLayout) rootView, dollarCircle, imgColorBarGreen,
          imgColorBarRed, imgColorBarYellow, priceBarLayout, txtColorBarHighPrice,
          txtColorBarLowPrice);
    }
    // Example: with imgColorBarRed absent, id still equals R.id.imgColorBarRed, so the message
    // ends with that entry's ":id/imgColorBarRed" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
