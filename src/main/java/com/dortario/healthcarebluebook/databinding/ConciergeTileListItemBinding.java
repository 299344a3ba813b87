/*
 * Wraps the concierge_tile_list_item layout so callers reach its bullet image and text view
 * through typed fields instead of repeated lookups. Either inflate builds the view tree and hands
 * it to bind, or bind is called directly on an existing tree. bind resolves each required child
 * once, and the instance then only holds those references.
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

public final class ConciergeTileListItemBinding implements ViewBinding {
  /**
   * The layout's top view. listItem refers to this same object, since bind casts the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBullet;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final HcbbTextView txtListItem;

  private ConciergeTileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBullet, @NonNull ConstraintLayout listItem,
      @NonNull HcbbTextView txtListItem) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.listItem = listItem;
    this.txtListItem = txtListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConciergeTileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciergeTileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false holds off attaching
    // so the view is added once, below, and only when asked. inflate(inflater) passes no parent at
    // all.
    View root = inflater.inflate(R.layout.concierge_tile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConciergeTileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBullet;
      ImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      // The root itself serves as listItem, so no lookup or null check is needed. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.txtListItem;
      HcbbTextView txtListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtListItem == null) {
        break missingId;
      }

      return new ConciergeTileListItemBinding((ConstraintLayout) rootView, imgBullet, listItem,
          txtListItem);
    }
    // For a missing txtListItem this yields a name such as
    // com.dortario.healthcarebluebook:id/txtListItem, since getResourceName formats the id as
    // package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
