/*
 * Gives typed access to the member_professionals_screen layout: a scroll view holding a list of
 * member professionals, an add-doctor text, a no-doctors text, a title, a divider and a bottom
 * spacer. inflate inflates the layout and passes its root to bind. bind finds each child by ID,
 * casts the root to HcbbScrollView, and builds the binding through the private constructor. The
 * first lookup that returns null stops binding with a NullPointerException naming that ID, so a
 * returned binding has all seven views.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class MemberProfessionalsScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  /**
   * An ExpandableHeightListView placed inside the scroll view. It is found by ID like the other
   * children.
   */
  @NonNull
  public final ExpandableHeightListView lstMemberProfessionals;

  /**
   * Same object as rootView. bind casts the root to get it and does not look it up.
   */
  @NonNull
  public final HcbbScrollView memberProfessionalsScrollView;

  @NonNull
  public final HcbbTextView txtAddDoctor;

  @NonNull
  public final HcbbTextView txtNoDoctors;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  /**
   * Only bind calls this, after all lookups have succeeded. bottomSpacer and divider are both
   * plain Views, and the three text views share a type, so the argument order must match bind's
   * call.
   */
  private MemberProfessionalsScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull View divider,
      @NonNull ExpandableHeightListView lstMemberProfessionals,
      @NonNull HcbbScrollView memberProfessionalsScrollView, @NonNull HcbbTextView txtAddDoctor,
      @NonNull HcbbTextView txtNoDoctors, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.lstMemberProfessionals = lstMemberProfessionals;
    this.memberProfessionalsScrollView = memberProfessionalsScrollView;
    this.txtAddDoctor = txtAddDoctor;
    this.txtNoDoctors = txtNoDoctors;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberProfessionalsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberProfessionalsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params and attaches separately. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.member_professionals_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberProfessionalsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labelled block so that after a break it still names the failed
    // lookup. For example, a layout without txtNoDoctors exits with id equal to R.id.txtNoDoctors.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lstMemberProfessionals;
      ExpandableHeightListView lstMemberProfessionals = ViewBindings.findChildViewById(rootView, id);
      if (lstMemberProfessionals == null) {
        break missingId;
      }

      // The root is cast and not searched for, so a root of another type throws ClassCastException
      // before txtAddDoctor is looked up.
      HcbbScrollView memberProfessionalsScrollView = (HcbbScrollView) rootView;

      id = R.id.txtAddDoctor;
      HcbbTextView txtAddDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDoctor == null) {
        break missingId;
      }

      id = R.id.txtNoDoctors;
      HcbbTextView txtNoDoctors = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDoctors == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast root fills both rootView and
      // memberProfessionalsScrollView.
      return new MemberProfessionalsScreenBinding((HcbbScrollView) rootView, bottomSpacer, divider,
          lstMemberProfessionals, memberProfessionalsScrollView, txtAddDoctor, txtNoDoctors,
          txtScreenTitle);
    }
    // Turns the failed numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
