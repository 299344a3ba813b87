/*
 * Wraps one inflated login prompt layout, rooted in a ConstraintLayout, and gives callers typed
 * access to its eleven child views. These are text views, two edit fields with clear buttons, a
 * checkbox, a spinner and two plain views. Both inflate methods end in bind, which finds each
 * child by ID and is the only caller of the private constructor, so a binding exists only when all
 * eleven were found. The root is not looked up; bind casts the passed view to ConstraintLayout.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class LoginPromptBinding implements ViewBinding {
  /**
   * The root of the prompt layout. Its cast in bind comes only after every lookup succeeds, so a
   * root of another class with all children present fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbBooleanPrompt;

  @NonNull
  public final AppCompatSpinner selectOneSpinner;

  @NonNull
  public final View topDivider;

  @NonNull
  public final HcbbTextView txtBooleanPromptLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtConfirmationPrompt;

  @NonNull
  public final HcbbTextView txtConfirmationPromptLabel;

  @NonNull
  public final HcbbTextView txtInstructions;

  @NonNull
  public final HcbbEditTextWithClearButton txtMainPrompt;

  @NonNull
  public final HcbbTextView txtMainPromptLabel;

  @NonNull
  public final HcbbTextView txtValidationError;

  /**
   * Private; bind calls it only once all eleven lookups returned non-null, which keeps every field
   * non-null.
   */
  private LoginPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull CheckBox cbBooleanPrompt, @NonNull AppCompatSpinner selectOneSpinner,
      @NonNull View topDivider, @NonNull HcbbTextView txtBooleanPromptLabel,
      @NonNull HcbbEditTextWithClearButton txtConfirmationPrompt,
      @NonNull HcbbTextView txtConfirmationPromptLabel, @NonNull HcbbTextView txtInstructions,
      @NonNull HcbbEditTextWithClearButton txtMainPrompt,
      @NonNull HcbbTextView txtMainPromptLabel, @NonNull HcbbTextView txtValidationError) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cbBooleanPrompt = cbBooleanPrompt;
    this.selectOneSpinner = selectOneSpinner;
    this.topDivider = topDivider;
    this.txtBooleanPromptLabel = txtBooleanPromptLabel;
    this.txtConfirmationPrompt = txtConfirmationPrompt;
    this.txtConfirmationPromptLabel = txtConfirmationPromptLabel;
    this.txtInstructions = txtInstructions;
    this.txtMainPrompt = txtMainPrompt;
    this.txtMainPromptLabel = txtMainPromptLabel;
    this.txtValidationError = txtValidationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back unattached and the caller places
   * getRoot() itself.
   */
  @NonNull
  public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so parent only supplies layout parameters
   * there. The root is added by addView when attachToParent is true, which therefore needs a
   * non-null parent.
   */
  @NonNull
  public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds children in field order. If txtMainPrompt were absent, id would hold R.id.txtMainPrompt
   * at the break, the exception would name that view, and the later lookups for txtMainPromptLabel
   * and txtValidationError would never run.
   */
  @NonNull
  public static LoginPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cbBooleanPrompt;
      CheckBox cbBooleanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cbBooleanPrompt == null) {
        break missingId;
      }

      id = R.id.selectOneSpinner;
      AppCompatSpinner selectOneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectOneSpinner == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtBooleanPromptLabel;
      HcbbTextView txtBooleanPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBooleanPromptLabel == null) {
        break missingId;
      }

      id = R.id.txtConfirmationPrompt;
      // Typed as HcbbEditTextWithClearButton, so a view under this ID that has another class fails
      // with a ClassCastException instead of the missing-view message.
      HcbbEditTextWithClearButton txtConfirmationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationPrompt == null) {
        break missingId;
      }

      id = R.id.txtConfirmationPromptLabel;
      HcbbTextView txtConfirmationPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationPromptLabel == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtMainPrompt;
      HcbbEditTextWithClearButton txtMainPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtMainPrompt == null) {
        break missingId;
      }

      id = R.id.txtMainPromptLabel;
      HcbbTextView txtMainPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMainPromptLabel == null) {
        break missingId;
      }

      id = R.id.txtValidationError;
      HcbbTextView txtValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtValidationError == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; this cast is the first point where the root's own
      // class is checked.
      return new LoginPromptBinding((ConstraintLayout) rootView, bottomDivider, cbBooleanPrompt,
          selectOneSpinner, topDivider, txtBooleanPromptLabel, txtConfirmationPrompt,
          txtConfirmationPromptLabel, txtInstructions, txtMainPrompt, txtMainPromptLabel,
          txtValidationError);
    }
    // The full resource name, such as "com.dortario.healthcarebluebook:id/txtMainPrompt", goes into
    // the message so the failing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
