/*
 * Binds the module_62_tile layout, a ConstraintLayout holding an image and title, body and
 * learn-more text views, to typed fields. inflate creates the layout detached, adds it to a parent
 * on request, and passes the root to bind. Bind resolves the four children by id and throws on the
 * first one missing, so a built binding has all fields set. module62tile is the root view itself.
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

public final class Module62TileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout module62tile;

  @NonNull
  public final HcbbTextView txtBody;

  @NonNull
  public final HcbbTextView txtLearnMore;

  @NonNull
  public final HcbbTextView txtTitle;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private Module62TileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout module62tile, @NonNull HcbbTextView txtBody,
      @NonNull HcbbTextView txtLearnMore, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.module62tile = module62tile;
    this.txtBody = txtBody;
    this.txtLearnMore = txtLearnMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Module62TileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Module62TileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the tile root; a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.module_62_tile, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Module62TileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If txtLearnMore is missing, image and txtBody resolve, id is R.id.txtLearnMore at the break,
    // and the error names that id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout module62tile = (ConstraintLayout) rootView;

      id = R.id.txtBody;
      HcbbTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      HcbbTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new Module62TileBinding((ConstraintLayout) rootView, image, module62tile, txtBody,
          txtLearnMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
