/*
 * Binds the views of the pharmacy_switch_confirmation_screen layout, whose root is an
 * HcbbScrollView, to typed fields, including a nested PharmacyNavigationBinding for an included
 * navigation block. Both inflate overloads inflate the layout detached and then call bind. bind
 * looks up each required child by ID in a fixed order and throws at the first one missing. It
 * calls the private constructor only after every lookup succeeds, so a returned binding never
 * holds a missing view. The nested binding is built during bind from the navigation view it finds,
 * so that binding step runs as part of binding this screen.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySwitchConfirmationScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final HcbbButton btnConfirm;

  /**
   * cbEmail and cbPhone are separate CheckBoxes, not a radio group, and this class adds no rule
   * that links them to each other or to the entry fields.
   */
  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbPhone;

  @NonNull
  public final ImageView imgScriptaLogo;

  /**
   * A binding object rather than a view: it wraps the child found under R.id.pharmacyNavigation,
   * and callers reach the navigation views through it.
   */
  @NonNull
  public final PharmacyNavigationBinding pharmacyNavigation;

  /**
   * Same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final HcbbScrollView pharmacySwitchConfirmationScrollView;

  /**
   * A plain View, yet bind requires it like every other field.
   */
  @NonNull
  public final View top;

  @NonNull
  public final HcbbTextView txtConfirmationDisclaimer;

  @NonNull
  public final HcbbTextView txtConfirmationHeader;

  @NonNull
  public final HcbbTextView txtConfirmationText;

  @NonNull
  public final HcbbTextView txtContactInformationHeader;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailContactMethod;

  @NonNull
  public final HcbbTextView txtHelpSwitchLink;

  @NonNull
  public final HcbbEditTextWithClearButton txtNotes;

  @NonNull
  public final HcbbTextView txtNotesHeader;

  @NonNull
  public final HcbbTextView txtPharmacyInformation;

  @NonNull
  public final HcbbTextView txtPharmacyInformationHeader;

  @NonNull
  public final HcbbTextView txtPhoneContactMethod;

  @NonNull
  public final HcbbEditTextWithClearButton txtPhoneNumber;

  @NonNull
  public final HcbbTextView txtPhysicianInformation;

  @NonNull
  public final HcbbTextView txtPhysicianInformationHeader;

  @NonNull
  public final HcbbTextView txtSelectContactMethod;

  /**
   * Private; each argument is a view that bind has already found, so no field is null.
   */
  private PharmacySwitchConfirmationScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnCancel, @NonNull HcbbButton btnConfirm,
      @NonNull CheckBox cbEmail, @NonNull CheckBox cbPhone, @NonNull ImageView imgScriptaLogo,
      @NonNull PharmacyNavigationBinding pharmacyNavigation,
      @NonNull HcbbScrollView pharmacySwitchConfirmationScrollView, @NonNull View top,
      @NonNull HcbbTextView txtConfirmationDisclaimer, @NonNull HcbbTextView txtConfirmationHeader,
      @NonNull HcbbTextView txtConfirmationText,
      @NonNull HcbbTextView txtContactInformationHeader,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailContactMethod, @NonNull HcbbTextView txtHelpSwitchLink,
      @NonNull HcbbEditTextWithClearButton txtNotes, @NonNull HcbbTextView txtNotesHeader,
      @NonNull HcbbTextView txtPharmacyInformation,
      @NonNull HcbbTextView txtPharmacyInformationHeader,
      @NonNull HcbbTextView txtPhoneContactMethod,
      @NonNull HcbbEditTextWithClearButton txtPhoneNumber,
      @NonNull HcbbTextView txtPhysicianInformation,
      @NonNull HcbbTextView txtPhysicianInformationHeader,
      @NonNull HcbbTextView txtSelectContactMethod) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbEmail = cbEmail;
    this.cbPhone = cbPhone;
    this.imgScriptaLogo = imgScriptaLogo;
    this.pharmacyNavigation = pharmacyNavigation;
    this.pharmacySwitchConfirmationScrollView = pharmacySwitchConfirmationScrollView;
    this.top = top;
    this.txtConfirmationDisclaimer = txtConfirmationDisclaimer;
    this.txtConfirmationHeader = txtConfirmationHeader;
    this.txtConfirmationText = txtConfirmationText;
    this.txtContactInformationHeader = txtContactInformationHeader;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailContactMethod = txtEmailContactMethod;
    this.txtHelpSwitchLink = txtHelpSwitchLink;
    this.txtNotes = txtNotes;
    this.txtNotesHeader = txtNotesHeader;
    this.txtPharmacyInformation = txtPharmacyInformation;
    this.txtPharmacyInformationHeader = txtPharmacyInformationHeader;
    this.txtPhoneContactMethod = txtPhoneContactMethod;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhysicianInformation = txtPhysicianInformation;
    this.txtPhysicianInformationHeader = txtPhysicianInformationHeader;
    this.txtSelectContactMethod = txtSelectContactMethod;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySwitchConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the screen is left detached and without parent layout
    // params; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySwitchConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and adds the root by hand below, so bind receives the
    // screen's own root view rather than the parent.
    View root = inflater.inflate(R.layout.pharmacy_switch_confirmation_screen, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySwitchConfirmationScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the ID of the first view that was not found.
    int id;
    // A break from this labeled block skips the remaining lookups and the return, and lands on the
    // error path.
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

      id = R.id.btnConfirm;
      HcbbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbEmail;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cbPhone;
      CheckBox cbPhone = ViewBindings.findChildViewById(rootView, id);
      if (cbPhone == null) {
        break missingId;
      }

      id = R.id.imgScriptaLogo;
      ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScriptaLogo == null) {
        break missingId;
      }

      // The included navigation block is found first as a plain View and wrapped in its own
      // binding below.
      id = R.id.pharmacyNavigation;
      View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNavigation == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates out of this method unchanged and
      // does not go through the missing-ID message below.
      PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

      // The root itself is the scroll view, so it is cast instead of searched; a root of any other
      // type throws ClassCastException.
      HcbbScrollView pharmacySwitchConfirmationScrollView = (HcbbScrollView) rootView;

      // Views such as top and bottomSpacer are plain Views but still required, so removing either
      // from the layout makes bind fail.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtConfirmationDisclaimer;
      HcbbTextView txtConfirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtConfirmationHeader;
      HcbbTextView txtConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationHeader == null) {
        break missingId;
      }

      id = R.id.txtConfirmationText;
      HcbbTextView txtConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationText == null) {
        break missingId;
      }

      id = R.id.txtContactInformationHeader;
      HcbbTextView txtContactInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInformationHeader == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress;
      HcbbEditTextWithClearButton txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtEmailContactMethod;
      HcbbTextView txtEmailContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailContactMethod == null) {
        break missingId;
      }

      id = R.id.txtHelpSwitchLink;
      HcbbTextView txtHelpSwitchLink = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpSwitchLink == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      HcbbEditTextWithClearButton txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtNotesHeader;
      HcbbTextView txtNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNotesHeader == null) {
        break missingId;
      }

      id = R.id.txtPharmacyInformation;
      HcbbTextView txtPharmacyInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyInformation == null) {
        break missingId;
      }

      id = R.id.txtPharmacyInformationHeader;
      HcbbTextView txtPharmacyInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyInformationHeader == null) {
        break missingId;
      }

      id = R.id.txtPhoneContactMethod;
      HcbbTextView txtPhoneContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneContactMethod == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      HcbbEditTextWithClearButton txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhysicianInformation;
      HcbbTextView txtPhysicianInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicianInformation == null) {
        break missingId;
      }

      id = R.id.txtPhysicianInformationHeader;
      HcbbTextView txtPhysicianInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicianInformationHeader == null) {
        break missingId;
      }

      id = R.id.txtSelectContactMethod;
      HcbbTextView txtSelectContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectContactMethod == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and
      // pharmacySwitchConfirmationScrollView refer to one object; arguments are positional and
      // must follow the constructor's parameter order.
      return new PharmacySwitchConfirmationScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          btnCancel, btnConfirm, cbEmail, cbPhone, imgScriptaLogo, binding_pharmacyNavigation,
          pharmacySwitchConfirmationScrollView, top, txtConfirmationDisclaimer,
          txtConfirmationHeader, txtConfirmationText, txtContactInformationHeader, txtEmailAddress,
          txtEmailContactMethod, txtHelpSwitchLink, txtNotes, txtNotesHeader,
          txtPharmacyInformation, txtPharmacyInformationHeader, txtPhoneContactMethod,
          txtPhoneNumber, txtPhysicianInformation, txtPhysicianInformationHeader,
          txtSelectContactMethod);
    }
    // Converts the recorded ID to its resource name for the message; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
