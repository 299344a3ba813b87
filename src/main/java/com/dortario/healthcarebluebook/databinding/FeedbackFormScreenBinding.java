/*
 * Binds the feedback_form_screen layout: a scrolling form with first name, last name, email and
 * feedback inputs and their labels, two rating rows, and cancel and submit buttons. The two rating
 * rows are included sub-layouts. bind finds each row's container by id and wraps it with
 * FeedbackSmiliesBinding.bind, so this binding holds child bindings rather than raw views for
 * them. Either inflate overload ends in bind, which runs its twenty-one id lookups in a fixed
 * order. bind throws for the first one absent and otherwise passes everything to the private
 * constructor.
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
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * A view binding for the `feedback_form_screen` layout.
 */
@SuppressWarnings("JavadocReference")
public final class FeedbackFormScreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as feedbackFormScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final View divider;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final HcbbScrollView feedbackFormScrollView;

  /**
   * Holds a nested binding built from the likelyToRecommendSmilies container, not the container
   * view itself; likelyToUseAgainSmilies below is built the same way from a separately looked-up
   * container.
   */
  @NonNull
  public final FeedbackSmiliesBinding likelyToRecommendSmilies;

  @NonNull
  public final FeedbackSmiliesBinding likelyToUseAgainSmilies;

  /**
   * Required like the other children: a layout without a view of this id makes bind throw.
   */
  @NonNull
  public final View top;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtFeedback;

  @NonNull
  public final HcbbTextView txtFeedbackLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtFirstName;

  @NonNull
  public final HcbbTextView txtFirstNameLabel;

  @NonNull
  public final HcbbTextView txtHowLikelyRecommend;

  @NonNull
  public final HcbbTextView txtHowLikelyUseAgain;

  @NonNull
  public final HcbbTextView txtInstructions;

  @NonNull
  public final HcbbEditTextWithClearButton txtLastName;

  @NonNull
  public final HcbbTextView txtLastNameLabel;

  @NonNull
  public final HcbbTextView txtRequiredField;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbTextView txtSubtitle;

  /**
   * Private; only bind creates an instance, and only after every lookup and both nested binds have
   * succeeded.
   */
  private FeedbackFormScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnCancel, @NonNull HcbbButton btnSubmit,
      @NonNull View divider, @NonNull HcbbScrollView feedbackFormScrollView,
      @NonNull FeedbackSmiliesBinding likelyToRecommendSmilies,
      @NonNull FeedbackSmiliesBinding likelyToUseAgainSmilies, @NonNull View top,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel, @NonNull HcbbEditTextWithClearButton txtFeedback,
      @NonNull HcbbTextView txtFeedbackLabel, @NonNull HcbbEditTextWithClearButton txtFirstName,
      @NonNull HcbbTextView txtFirstNameLabel, @NonNull HcbbTextView txtHowLikelyRecommend,
      @NonNull HcbbTextView txtHowLikelyUseAgain, @NonNull HcbbTextView txtInstructions,
      @NonNull HcbbEditTextWithClearButton txtLastName, @NonNull HcbbTextView txtLastNameLabel,
      @NonNull HcbbTextView txtRequiredField, @NonNull HcbbTextView txtScreenTitle,
      @NonNull HcbbTextView txtSubtitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.feedbackFormScrollView = feedbackFormScrollView;
    this.likelyToRecommendSmilies = likelyToRecommendSmilies;
    this.likelyToUseAgainSmilies = likelyToUseAgainSmilies;
    this.top = top;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtFeedback = txtFeedback;
    this.txtFeedbackLabel = txtFeedbackLabel;
    this.txtFirstName = txtFirstName;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtHowLikelyRecommend = txtHowLikelyRecommend;
    this.txtHowLikelyUseAgain = txtHowLikelyUseAgain;
    this.txtInstructions = txtInstructions;
    this.txtLastName = txtLastName;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtRequiredField = txtRequiredField;
    this.txtScreenTitle = txtScreenTitle;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first id in this order
    // that had no matching view; later missing views go unreported.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      HcbbButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is a cast of the root, not a search; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      HcbbScrollView feedbackFormScrollView = (HcbbScrollView) rootView;

      // The included row is first found as a plain View, so its null check and id reporting work
      // the same as for the other children; only after it passes is it handed to the nested bind.
      id = R.id.likelyToRecommendSmilies;
      View likelyToRecommendSmilies = ViewBindings.findChildViewById(rootView, id);
      if (likelyToRecommendSmilies == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws leaves this method
      // at once without reaching the message built below.
      FeedbackSmiliesBinding likelyToRecommendSmiliesBinding = FeedbackSmiliesBinding.bind(likelyToRecommendSmilies);

      id = R.id.likelyToUseAgainSmilies;
      View likelyToUseAgainSmilies = ViewBindings.findChildViewById(rootView, id);
      if (likelyToUseAgainSmilies == null) {
        break missingId;
      }
      // Same pattern for the second row: if the first row's container exists but this one does
      // not, id is R.id.likelyToUseAgainSmilies at the break.
      FeedbackSmiliesBinding likelyToUseAgainSmiliesBinding = FeedbackSmiliesBinding.bind(likelyToUseAgainSmilies);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Each of the four input fields is checked right before its own label (email, feedback,
      // first name, last name), so a field and its label are reported in that order.
      id = R.id.txtEmailAddress;
      HcbbEditTextWithClearButton txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtEmailAddressLabel;
      HcbbTextView txtEmailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      HcbbEditTextWithClearButton txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtFeedbackLabel;
      HcbbTextView txtFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      HcbbEditTextWithClearButton txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtFirstNameLabel;
      HcbbTextView txtFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.txtHowLikelyRecommend;
      HcbbTextView txtHowLikelyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtHowLikelyRecommend == null) {
        break missingId;
      }

      id = R.id.txtHowLikelyUseAgain;
      HcbbTextView txtHowLikelyUseAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtHowLikelyUseAgain == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      HcbbEditTextWithClearButton txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLastNameLabel;
      HcbbTextView txtLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredField;
      HcbbTextView txtRequiredField = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredField == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      HcbbTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Passes the two nested bindings, not the raw containers found above, which is why the
      // constructor types those parameters as FeedbackSmiliesBinding.
      return new FeedbackFormScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnCancel,
          btnSubmit, divider, feedbackFormScrollView, likelyToRecommendSmiliesBinding,
          likelyToUseAgainSmiliesBinding, top, txtEmailAddress, txtEmailAddressLabel, txtFeedback,
          txtFeedbackLabel, txtFirstName, txtFirstNameLabel, txtHowLikelyRecommend,
          txtHowLikelyUseAgain, txtInstructions, txtLastName, txtLastNameLabel, txtRequiredField,
          txtScreenTitle, txtSubtitle);
    }
    // Turns the numeric id left by the break into a readable name of the form
    // package:id/txtSubtitle, so the exception says which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
