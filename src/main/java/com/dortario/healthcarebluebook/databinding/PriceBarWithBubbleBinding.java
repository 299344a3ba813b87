/*
 * Maps the price bar with bubble layout onto typed fields: the colour bar images and price labels,
 * plus a fair price pointer, fair price texts and a Group tying the bubble views together. inflate
 * builds R.layout.price_bar_with_bubble and passes the new root to bind. bind finds each child by
 * ID in a fixed order, then either returns a complete instance or throws naming the first ID that
 * had no view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PriceBarWithBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group that references other children set in the layout. Changing its
   * visibility applies to every view it references, so the bubble views can be shown or hidden
   * together through this field.
   */
  @NonNull
  public final Group bubbleGroup;

  @NonNull
  public final HcbbTextView dollarCircle;

  @NonNull
  public final ImageView fairPricePointer;

  @NonNull
  public final ImageView imgColorBarGreen;

  @NonNull
  public final ImageView imgColorBarRed;

  @NonNull
  public final ImageView imgColorBarYellow;

  /**
   * Filled with the root itself rather than a lookup, so it and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout priceBarWithBubble;

  @NonNull
  public final HcbbTextView txtColorBarHighPrice;

  @NonNull
  public final HcbbTextView txtColorBarLowPrice;

  @NonNull
  public final HcbbTextView txtFairPrice;

  @NonNull
  public final HcbbTextView txtFairPriceBubble;

  /**
   * Private, so only bind creates instances, and it passes a reference for every parameter only
   * after all lookups succeed.
   */
  private PriceBarWithBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull Group bubbleGroup,
      @NonNull HcbbTextView dollarCircle, @NonNull ImageView fairPricePointer,
      @NonNull ImageView imgColorBarGreen, @NonNull ImageView imgColorBarRed,
      @NonNull ImageView imgColorBarYellow, @NonNull ConstraintLayout priceBarWithBubble,
      @NonNull HcbbTextView txtColorBarHighPrice, @NonNull HcbbTextView txtColorBarLowPrice,
      @NonNull HcbbTextView txtFairPrice, @NonNull HcbbTextView txtFairPriceBubble) {
    this.rootView = rootView;
    this.bubbleGroup = bubbleGroup;
    this.dollarCircle = dollarCircle;
    this.fairPricePointer = fairPricePointer;
    this.imgColorBarGreen = imgColorBarGreen;
    this.imgColorBarRed = imgColorBarRed;
    this.imgColorBarYellow = imgColorBarYellow;
    this.priceBarWithBubble = priceBarWithBubble;
    this.txtColorBarHighPrice = txtColorBarHighPrice;
    this.txtColorBarLowPrice = txtColorBarLowPrice;
    this.txtFairPrice = txtFairPrice;
    this.txtFairPriceBubble = txtFairPriceBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBarWithBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBarWithBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout and not the parent. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.price_bar_with_bubble, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBarWithBubbleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID below.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. Checks stop
    // at the first miss, so only that ID is reported.
    missingId: {
      // The Group is looked up by ID like any ordinary child and is checked first, so if it is
      // absent its ID is reported ahead of all others.
      id = R.id.bubbleGroup;
      Group bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.dollarCircle;
      HcbbTextView dollarCircle = ViewBindings.findChildViewById(rootView, id);
      if (dollarCircle == null) {
        break missingId;
      }

      id = R.id.fairPricePointer;
      ImageView fairPricePointer = ViewBindings.findChildViewById(rootView, id);
      if (fairPricePointer == null) {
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

      // No lookup: the root is cast, and a root of another type fails here with ClassCastException
      // and not the missing-view error.
      ConstraintLayout priceBarWithBubble = (ConstraintLayout) rootView;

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

      id = R.id.txtFairPrice;
      HcbbTextView txtFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPrice == null) {
        break missingId;
      }

      id = R.id.txtFairPriceBubble;
      HcbbTextView txtFairPriceBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPriceBubble == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is passed both as rootView and as
      // priceBarWithBubble.
      return new PriceBarWithBubbleBinding((ConstraintLayout) rootView, bubbleGroup, dollarCircle,
          fairPricePointer, imgColorBarGreen, imgColorBarRed, imgColorBarYellow,
          priceBarWithBubble, txtColorBarHighPrice, txtColorBarLowPrice, txtFairPrice,
          txtFairPriceBubble);
    }
    // Example: if txtFairPriceBubble alone is missing, every earlier lookup passes and id equals
    // R.id.txtFairPriceBubble. The name used in the message then ends in ":id/txtFairPriceBubble".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
