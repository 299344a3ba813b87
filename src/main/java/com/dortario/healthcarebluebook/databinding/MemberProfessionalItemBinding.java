/*
 * Gives typed access to the member_professional_item layout, whose root is a ConstraintLayout
 * holding an arrow image and a display-name text view. inflate inflates the layout and hands the
 * root to bind. bind finds both children by ID and throws a NullPointerException naming the first
 * one that is absent, so a returned binding always holds both views.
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

public final class MemberProfessionalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HcbbTextView txtDisplayName;

  private MemberProfessionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightArrow, @NonNull HcbbTextView txtDisplayName) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.txtDisplayName = txtDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout params. Attaching is done separately, and
    // only when asked.
    View root = inflater.inflate(R.layout.member_professional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberProfessionalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rightArrow is missing, id still holds R.id.rightArrow after the break, and the exception
    // names that view even if txtDisplayName is also absent.
    missingId: {
      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      HcbbTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      // The root is cast here and not looked up. So a root that is not a ConstraintLayout throws
      // ClassCastException, and only after both children were found.
      return new MemberProfessionalItemBinding((ConstraintLayout) rootView, rightArrow,
          txtDisplayName);
    }
    // Converts the failed ID into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
