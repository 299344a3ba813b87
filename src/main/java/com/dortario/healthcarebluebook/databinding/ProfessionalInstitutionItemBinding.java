/*
 * Gives typed access to a small layout with a ConstraintLayout root and three HcbbTextView
 * children. inflate builds the tree from R.layout.professional_institution_item and passes it to
 * bind. bind resolves the three ids in order and constructs the binding only when all of them
 * exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ProfessionalInstitutionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbTextView txtCompletion;

  @NonNull
  public final HcbbTextView txtName;

  @NonNull
  public final HcbbTextView txtType;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ProfessionalInstitutionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HcbbTextView txtCompletion, @NonNull HcbbTextView txtName,
      @NonNull HcbbTextView txtType) {
    this.rootView = rootView;
    this.txtCompletion = txtCompletion;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalInstitutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalInstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned value is the inflated root, and attaching happens
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.professional_institution_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalInstitutionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.txtCompletion;
      // Checked first, so if txtCompletion and txtName are both missing, the error names
      // txtCompletion.
      HcbbTextView txtCompletion = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletion == null) {
        break missingId;
      }

      id = R.id.txtName;
      HcbbTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtType;
      HcbbTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfessionalInstitutionItemBinding((ConstraintLayout) rootView, txtCompletion,
          txtName, txtType);
    }
    // The id is turned into its package:id/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
