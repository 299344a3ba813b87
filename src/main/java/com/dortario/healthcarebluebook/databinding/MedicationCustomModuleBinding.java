/*
 * Binds the medication_custom_module layout, a ConstraintLayout with title, savings and learn-more
 * texts, to typed fields. bind looks up the three texts below the given root and throws a
 * NullPointerException naming the first one it cannot find. MedicationDetailScreenBinding calls it
 * on three separate included roots, so each search stays inside one module.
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

public final class MedicationCustomModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbTextView txtLearnMore;

  @NonNull
  public final HcbbTextView txtSavings;

  @NonNull
  public final HcbbTextView txtTitle;

  private MedicationCustomModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HcbbTextView txtLearnMore, @NonNull HcbbTextView txtSavings,
      @NonNull HcbbTextView txtTitle) {
    // The root gets no public field of its own; it is reachable only through getRoot.
    this.rootView = rootView;
    this.txtLearnMore = txtLearnMore;
    this.txtSavings = txtSavings;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationCustomModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationCustomModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.medication_custom_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationCustomModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because searching starts at the given root, the same three ids can repeat across several
      // included modules and each binding still finds its own copies.
      id = R.id.txtLearnMore;
      HcbbTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtSavings;
      HcbbTextView txtSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtSavings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root of the wrong type fails
      // here with a ClassCastException.
      return new MedicationCustomModuleBinding((ConstraintLayout) rootView, txtLearnMore,
          txtSavings, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
