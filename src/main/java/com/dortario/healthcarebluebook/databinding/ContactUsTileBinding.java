/*
 * Gives typed access to the views of the contact_us_tile layout: a header, plus a message row and
 * a phone row, each made of an image, a text view, a Group and a separate hit-box View. The static
 * inflate methods create the tree from the layout and pass it to bind. bind looks each child up
 * once and fails fast if any is absent, so an instance is only built once every lookup succeeds.
 * getRoot returns the same ConstraintLayout that is also exposed as conciergeTile.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ContactUsTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conciergeTile;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Typed only as View, so no widget-specific API is available, and the lookup only checks that
   * some view with this id exists.
   */
  @NonNull
  public final View messageHitBox;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, which lets the
   * message row be shown or hidden as a unit.
   */
  @NonNull
  public final Group messageUsGroup;

  @NonNull
  public final View phoneHitBox;

  @NonNull
  public final Group phoneNumberGroup;

  @NonNull
  public final HcbbTextView txtHeader;

  @NonNull
  public final HcbbTextView txtMessageUs;

  @NonNull
  public final HcbbTextView txtPhoneNumber;

  /**
   * Private, so bind is the only way to build an instance and the checks there cannot be skipped.
   */
  private ContactUsTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conciergeTile, @NonNull ImageView imgMessage,
      @NonNull ImageView imgPhone, @NonNull View messageHitBox, @NonNull Group messageUsGroup,
      @NonNull View phoneHitBox, @NonNull Group phoneNumberGroup, @NonNull HcbbTextView txtHeader,
      @NonNull HcbbTextView txtMessageUs, @NonNull HcbbTextView txtPhoneNumber) {
    this.rootView = rootView;
    this.conciergeTile = conciergeTile;
    this.imgMessage = imgMessage;
    this.imgPhone = imgPhone;
    this.messageHitBox = messageHitBox;
    this.messageUsGroup = messageUsGroup;
    this.phoneHitBox = phoneHitBox;
    this.phoneNumberGroup = phoneNumberGroup;
    this.txtHeader = txtHeader;
    this.txtMessageUs = txtMessageUs;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params during inflation. Attaching happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // conciergeTile needs no lookup because it is the root itself. It is taken before any id is
      // set, so a wrong root type surfaces as a ClassCastException rather than the missing-view
      // message.
      ConstraintLayout conciergeTile = (ConstraintLayout) rootView;

      // The lookups run in a fixed order and id is overwritten before each one. When several views
      // are absent, only the first in this order is named in the exception; for example,
      // imgMessage is reported even if imgPhone is also gone.
      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.messageHitBox;
      View messageHitBox = ViewBindings.findChildViewById(rootView, id);
      if (messageHitBox == null) {
        break missingId;
      }

      id = R.id.messageUsGroup;
      Group messageUsGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageUsGroup == null) {
        break missingId;
      }

      id = R.id.phoneHitBox;
      View phoneHitBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneHitBox == null) {
        break missingId;
      }

      id = R.id.phoneNumberGroup;
      Group phoneNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberGroup == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      HcbbTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMessageUs;
      HcbbTextView txtMessageUs = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageUs == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      HcbbTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      return new ContactUsTileBinding((ConstraintLayout) rootView, conciergeTile, imgMessage,
          imgPhone, messageHitBox, messageUsGroup, phoneHitBox, phoneNumberGroup, txtHeader,
          txtMessageUs, txtPhoneNumber);
    }
    // Reached only through a break, with id still holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
