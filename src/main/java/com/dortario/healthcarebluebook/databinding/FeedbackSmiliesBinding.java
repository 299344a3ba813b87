/*
 * Wraps the views of the feedback_smilies layout in typed fields, so callers reach them without
 * doing their own id lookups. inflate builds the layout and passes its root to bind, which finds
 * each required view among the root's descendants and hands them all to the private constructor.
 * bind can also be used on a view tree inflated elsewhere. The fields are final and set once.
 * There are five ratings, named from very unlikely to very likely, each with a LinearLayout, an
 * ImageView and an HcbbTextView field, plus a Flow helper.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class FeedbackSmiliesBinding implements ViewBinding {
  /**
   * Same object as clFeedbackSmilies, because bind passes the root for both. It is kept private
   * and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedbackSmilies;

  @NonNull
  public final ImageView imgLikely;

  @NonNull
  public final ImageView imgNeutral;

  @NonNull
  public final ImageView imgUnlikely;

  @NonNull
  public final ImageView imgVeryLikely;

  @NonNull
  public final ImageView imgVeryUnlikely;

  @NonNull
  public final LinearLayout llLikely;

  @NonNull
  public final LinearLayout llNeutral;

  @NonNull
  public final LinearLayout llUnlikely;

  @NonNull
  public final LinearLayout llVeryLikely;

  @NonNull
  public final LinearLayout llVeryUnlikely;

  /**
   * A ConstraintLayout Flow helper. bind looks it up by id like the other views, so the layout
   * must contain it.
   */
  @NonNull
  public final Flow smileyFlowHelper;

  @NonNull
  public final HcbbTextView txtLikely;

  @NonNull
  public final HcbbTextView txtNeutral;

  @NonNull
  public final HcbbTextView txtUnlikely;

  @NonNull
  public final HcbbTextView txtVeryLikely;

  @NonNull
  public final HcbbTextView txtVeryUnlikely;

  /**
   * Private, so every instance comes from bind, and only after each of its lookups has found a
   * view.
   */
  private FeedbackSmiliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedbackSmilies, @NonNull ImageView imgLikely,
      @NonNull ImageView imgNeutral, @NonNull ImageView imgUnlikely,
      @NonNull ImageView imgVeryLikely, @NonNull ImageView imgVeryUnlikely,
      @NonNull LinearLayout llLikely, @NonNull LinearLayout llNeutral,
      @NonNull LinearLayout llUnlikely, @NonNull LinearLayout llVeryLikely,
      @NonNull LinearLayout llVeryUnlikely, @NonNull Flow smileyFlowHelper,
      @NonNull HcbbTextView txtLikely, @NonNull HcbbTextView txtNeutral,
      @NonNull HcbbTextView txtUnlikely, @NonNull HcbbTextView txtVeryLikely,
      @NonNull HcbbTextView txtVeryUnlikely) {
    this.rootView = rootView;
    this.clFeedbackSmilies = clFeedbackSmilies;
    this.imgLikely = imgLikely;
    this.imgNeutral = imgNeutral;
    this.imgUnlikely = imgUnlikely;
    this.imgVeryLikely = imgVeryLikely;
    this.imgVeryUnlikely = imgVeryUnlikely;
    this.llLikely = llLikely;
    this.llNeutral = llNeutral;
    this.llUnlikely = llUnlikely;
    this.llVeryLikely = llVeryLikely;
    this.llVeryUnlikely = llVeryUnlikely;
    this.smileyFlowHelper = smileyFlowHelper;
    this.txtLikely = txtLikely;
    this.txtNeutral = txtNeutral;
    this.txtUnlikely = txtUnlikely;
    this.txtVeryLikely = txtVeryLikely;
    this.txtVeryUnlikely = txtVeryUnlikely;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSmiliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSmiliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. A parent that is given still supplies the layout params.
    View root = inflater.inflate(R.layout.feedback_smilies, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSmiliesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is clFeedbackSmilies. The cast throws ClassCastException if bind is given
      // a view that is not a ConstraintLayout or a subclass of it.
      ConstraintLayout clFeedbackSmilies = (ConstraintLayout) rootView;

      // Example: if imgLikely and imgNeutral are found but imgUnlikely is not, id still holds
      // R.id.imgUnlikely at the break. The message therefore names that view, and the later
      // lookups never run.
      id = R.id.imgLikely;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type on assignment, so a view of another class under this id fails with
      // ClassCastException.
      ImageView imgLikely = ViewBindings.findChildViewById(rootView, id);
      if (imgLikely == null) {
        break missingId;
      }

      id = R.id.imgNeutral;
      ImageView imgNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgNeutral == null) {
        break missingId;
      }

      id = R.id.imgUnlikely;
      ImageView imgUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlikely == null) {
        break missingId;
      }

      id = R.id.imgVeryLikely;
      ImageView imgVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryLikely == null) {
        break missingId;
      }

      id = R.id.imgVeryUnlikely;
      ImageView imgVeryUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryUnlikely == null) {
        break missingId;
      }

      id = R.id.llLikely;
      LinearLayout llLikely = ViewBindings.findChildViewById(rootView, id);
      if (llLikely == null) {
        break missingId;
      }

      id = R.id.llNeutral;
      LinearLayout llNeutral = ViewBindings.findChildViewById(rootView, id);
      if (llNeutral == null) {
        break missingId;
      }

      id = R.id.llUnlikely;
      LinearLayout llUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (llUnlikely == null) {
        break missingId;
      }

      id = R.id.llVeryLikely;
      LinearLayout llVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (llVeryLikely == null) {
        break missingId;
      }

      id = R.id.llVeryUnlikely;
      LinearLayout llVeryUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (llVeryUnlikely == null) {
        break missingId;
      }

      id = R.id.smileyFlowHelper;
      Flow smileyFlowHelper = ViewBindings.findChildViewById(rootView, id);
      if (smileyFlowHelper == null) {
        break missingId;
      }

      id = R.id.txtLikely;
      HcbbTextView txtLikely = ViewBindings.findChildViewById(rootView, id);
      if (txtLikely == null) {
        break missingId;
      }

      id = R.id.txtNeutral;
      HcbbTextView txtNeutral = ViewBindings.findChildViewById(rootView, id);
      if (txtNeutral == null) {
        break missingId;
      }

      id = R.id.txtUnlikely;
      HcbbTextView txtUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlikely == null) {
        break missingId;
      }

      id = R.id.txtVeryLikely;
      HcbbTextView txtVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (txtVeryLikely == null) {
        break missingId;
      }

      id = R.id.txtVeryUnlikely;
      HcbbTextView txtVeryUnlikely = ViewBindings.findChildViewById(rootView, id);
      if (txtVeryUnlikely == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so every argument passed to the
      // constructor is non-null.
      return new FeedbackSmiliesBinding((ConstraintLayout) rootView, clFeedbackSmilies, imgLikely,
          imgNeutral, imgUnlikely, imgVeryLikely, imgVeryUnlikely, llLikely, llNeutral, llUnlikely,
          llVeryLikely, llVeryUnlikely, smileyFlowHelper, txtLikely, txtNeutral, txtUnlikely,
          txtVeryLikely, txtVeryUnlikely);
    }
    // getResourceName turns the id into its full package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required id fails at bind time,
    // not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
