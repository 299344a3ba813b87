/*
 * Binds the messages_screen layout, rooted at an HcbbScrollView, to typed fields for the edit
 * controls, select-all checkbox, message list, delete labels and title. The inflate overloads
 * inflate the layout detached, add it to the parent only when asked, then call bind. Bind resolves
 * each child by id in a fixed order before building the instance. The first missing child stops
 * bind with an exception naming it, so no field of a returned binding is null. messagesScrollView
 * is the root itself rather than a child found by id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class MessagesScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view as messagesScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbTextView btnCancelEdit;

  @NonNull
  public final HcbbTextView btnEdit;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group is looked up by id like the other children, and bind fails if it is
   * absent.
   */
  @NonNull
  public final Group editGroup;

  @NonNull
  public final ExpandableHeightListView lstMessages;

  @NonNull
  public final HcbbScrollView messagesScrollView;

  @NonNull
  public final HcbbTextView txtDeleteBottom;

  @NonNull
  public final HcbbTextView txtDeleteTop;

  @NonNull
  public final HcbbTextView txtNoMessages;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  /**
   * Private: only bind constructs it, once every field's view has been resolved.
   */
  private MessagesScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull HcbbTextView btnCancelEdit, @NonNull HcbbTextView btnEdit,
      @NonNull CheckBox cbSelectAll, @NonNull View divider, @NonNull Group editGroup,
      @NonNull ExpandableHeightListView lstMessages, @NonNull HcbbScrollView messagesScrollView,
      @NonNull HcbbTextView txtDeleteBottom, @NonNull HcbbTextView txtDeleteTop,
      @NonNull HcbbTextView txtNoMessages, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancelEdit = btnCancelEdit;
    this.btnEdit = btnEdit;
    this.cbSelectAll = cbSelectAll;
    this.divider = divider;
    this.editGroup = editGroup;
    this.lstMessages = lstMessages;
    this.messagesScrollView = messagesScrollView;
    this.txtDeleteBottom = txtDeleteBottom;
    this.txtDeleteTop = txtDeleteTop;
    this.txtNoMessages = txtNoMessages;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached and its root layout params are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, which bind needs;
    // attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.messages_screen, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with the layout missing txtNoMessages, all earlier lookups succeed, id holds
    // R.id.txtNoMessages at the break, and the exception names it.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancelEdit;
      HcbbTextView btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      HcbbTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editGroup;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.lstMessages;
      ExpandableHeightListView lstMessages = ViewBindings.findChildViewById(rootView, id);
      if (lstMessages == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast instead of searched among the children; a
      // different root type throws ClassCastException.
      HcbbScrollView messagesScrollView = (HcbbScrollView) rootView;

      id = R.id.txtDeleteBottom;
      HcbbTextView txtDeleteBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteBottom == null) {
        break missingId;
      }

      id = R.id.txtDeleteTop;
      HcbbTextView txtDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTop == null) {
        break missingId;
      }

      id = R.id.txtNoMessages;
      HcbbTextView txtNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMessages == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object as
      // messagesScrollView.
      return new MessagesScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnCancelEdit,
          btnEdit, cbSelectAll, divider, editGroup, lstMessages, messagesScrollView,
          txtDeleteBottom, txtDeleteTop, txtNoMessages, txtScreenTitle);
    }
    // Converts the int id to its resource name so the message reads as a layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
