/*
 * Binds the message_item layout, rooted at a LinearLayout, to typed fields for its checkbox,
 * unread icon, barriers, padding views and text views. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. Bind resolves each child by id in a
 * fixed order and only then calls the private constructor. A missing child aborts bind with an
 * exception, so a returned binding has every field set. The root is stored twice, as the private
 * root and as llMessageItem.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class MessageItemBinding implements ViewBinding {
  /**
   * Same object as llMessageItem; bind casts the inflated root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView imgUnread;

  /**
   * Not found by id: bind fills it from the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llMessageItem;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final View topPadding;

  @NonNull
  public final HcbbTextView txtDate;

  @NonNull
  public final HcbbTextView txtDelete;

  @NonNull
  public final HcbbTextView txtMessage;

  @NonNull
  public final HcbbTextView txtSubject;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomPadding,
      @NonNull CheckBox cbDelete, @NonNull ConstraintLayout clMessage,
      @NonNull Barrier endBarrier, @NonNull ImageView imgUnread,
      @NonNull LinearLayout llMessageItem, @NonNull Barrier startBarrier,
      @NonNull View topPadding, @NonNull HcbbTextView txtDate, @NonNull HcbbTextView txtDelete,
      @NonNull HcbbTextView txtMessage, @NonNull HcbbTextView txtSubject) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.cbDelete = cbDelete;
    this.clMessage = clMessage;
    this.endBarrier = endBarrier;
    this.imgUnread = imgUnread;
    this.llMessageItem = llMessageItem;
    this.startBarrier = startBarrier;
    this.topPadding = topPadding;
    this.txtDate = txtDate;
    this.txtDelete = txtDelete;
    this.txtMessage = txtMessage;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and addView runs separately, because inflating with
    // attach true would return the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if txtDate is missing, the lookups from bottomPadding through topPadding
    // succeed, id is left as R.id.txtDate, and the thrown message names that entry.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cbDelete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.imgUnread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      // Cast rather than looked up because the root is not one of its own children; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llMessageItem = (LinearLayout) rootView;

      id = R.id.startBarrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.txtDate;
      HcbbTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      HcbbTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      HcbbTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      HcbbTextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      return new MessageItemBinding((LinearLayout) rootView, bottomPadding, cbDelete, clMessage,
          endBarrier, imgUnread, llMessageItem, startBarrier, topPadding, txtDate, txtDelete,
          txtMessage, txtSubject);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a mismatch between layout and binding at bind time instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
