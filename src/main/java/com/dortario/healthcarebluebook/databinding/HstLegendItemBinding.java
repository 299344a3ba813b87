/*
 * Binds the views of the hst_legend_item layout, a ConstraintLayout row with an icon, a display
 * name and a description, to typed fields. The inflate methods build the row and pass it to bind.
 * bind casts the root for its own id and then finds the three children by id. If all three are
 * found it returns a binding with no null fields; otherwise it throws, naming the first missing
 * id.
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

/** A view binding for the hst_legend_item.xml layout. */
public final class HstLegendItemBinding implements ViewBinding {
  /** The root view, the layout file resource is {@code hst_legend_item.xml}. */
  @NonNull
  private final ConstraintLayout rootView;

  /** Android id {@code clHstLegendItem}. */
  @NonNull
  public final ConstraintLayout clHstLegendItem;

  /** Android id {@code imgIcon}. */
  @NonNull
  public final ImageView imgIcon;

  /** Android id {@code txtDescription}. */
  @NonNull
  public final HcbbTextView txtDescription;

  /** Android id {@code txtDisplayName}. */
  @NonNull
  public final HcbbTextView txtDisplayName;

  /**
   * Only bind calls this. rootView and clHstLegendItem are the same ConstraintLayout, because the
   * root carries the clHstLegendItem id.
   */
  private HstLegendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHstLegendItem, @NonNull ImageView imgIcon,
      @NonNull HcbbTextView txtDescription, @NonNull HcbbTextView txtDisplayName) {
    this.rootView = rootView;
    this.clHstLegendItem = clHstLegendItem;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtDisplayName = txtDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HstLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HstLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The row is attached by the next lines when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hst_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HstLegendItemBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out to the throw with id set to that lookup. The root cast comes
    // before any break, so id is always assigned by the time the throw runs.
    missingId: {
      // The root is cast rather than searched for, since findChildViewById only looks below the
      // root. A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clHstLegendItem = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      HcbbTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      HcbbTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      return new HstLegendItemBinding((ConstraintLayout) rootView, clHstLegendItem, imgIcon,
          txtDescription, txtDisplayName);
    }
    // Names the missing view by resource name rather than by number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
