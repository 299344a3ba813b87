/*
 * Gives typed access to the zip_code_with_save_button layout under a LinearLayout root. That
 * layout holds a zip-code autocomplete field, a save control shown as a text view, a divider and
 * an inner linear layout. inflate creates the tree and calls bind. bind resolves each child by ID
 * in field order and builds the binding, or throws naming the first ID it could not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;
import com.dortario.healthcarebluebook.controls.ZipCodeAutoCompleteTextView;

public final class ZipCodeWithSaveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbTextView btnZipCodeSave;

  @NonNull
  public final LinearLayout llZipCode;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View saveButtonDivider;

  @NonNull
  public final ZipCodeAutoCompleteTextView txtZipCode;

  private ZipCodeWithSaveButtonBinding(@NonNull LinearLayout rootView,
      @NonNull HcbbTextView btnZipCodeSave, @NonNull LinearLayout llZipCode,
      @NonNull View saveButtonDivider, @NonNull ZipCodeAutoCompleteTextView txtZipCode) {
    this.rootView = rootView;
    this.btnZipCodeSave = btnZipCodeSave;
    this.llZipCode = llZipCode;
    this.saveButtonDivider = saveButtonDivider;
    this.txtZipCode = txtZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipCodeWithSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipCodeWithSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; attaching happens below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.zip_code_with_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipCodeWithSaveButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, it identifies the missing view for
    // the exception message.
    missingId: {
      id = R.id.btnZipCodeSave;
      HcbbTextView btnZipCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (btnZipCodeSave == null) {
        break missingId;
      }

      id = R.id.llZipCode;
      LinearLayout llZipCode = ViewBindings.findChildViewById(rootView, id);
      if (llZipCode == null) {
        break missingId;
      }

      id = R.id.saveButtonDivider;
      View saveButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonDivider == null) {
        break missingId;
      }

      id = R.id.txtZipCode;
      ZipCodeAutoCompleteTextView txtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; llZipCode is a separate descendant
      // found by ID, not the root.
      return new ZipCodeWithSaveButtonBinding((LinearLayout) rootView, btnZipCodeSave, llZipCode,
          saveButtonDivider, txtZipCode);
    }
    // E.g. with no txtZipCode in the layout, the first three lookups succeed, id ends as
    // R.id.txtZipCode, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
