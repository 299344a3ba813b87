/*
 * Holds typed references to the views of the professional_about_panel layout: four sections
 * (education, languages, locations, secondary specialties), each with a title, a drop-down arrow
 * image, a list and a bottom Barrier, plus a disclaimer text. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID, wraps the three
 * divider layouts in their own Divider1PxBinding, and throws on the first view it cannot find.
 * Apart from these references the binding keeps no state; callers read the public final fields and
 * use getRoot to place the tree on screen.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ProfessionalAboutPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions itself from the views it references, so code usually
   * reads it rather than filling it with content; the other three barriers work the same way.
   */
  @NonNull
  public final Barrier educationBottomBarrier;

  /**
   * A nested binding rather than a view, so the divider's own views are reached through its fields
   * and getRoot. languagesDivider and secondarySpecialtiesDivider work the same way, and the
   * locations section has no divider.
   */
  @NonNull
  public final Divider1PxBinding educationDivider;

  @NonNull
  public final ExpandableHeightListView educationList;

  @NonNull
  public final ImageView imgEducationDropDownArrow;

  @NonNull
  public final ImageView imgLanguagesDropDownArrow;

  @NonNull
  public final ImageView imgLocationsDropDownArrow;

  @NonNull
  public final ImageView imgSecondarySpecialtiesDropDownArrow;

  @NonNull
  public final Barrier languagesBottomBarrier;

  @NonNull
  public final Divider1PxBinding languagesDivider;

  @NonNull
  public final ExpandableHeightListView languagesList;

  @NonNull
  public final Barrier locationsBottomBarrier;

  @NonNull
  public final ExpandableHeightListView locationsList;

  @NonNull
  public final Barrier secondarySpecialtiesBottomBarrier;

  @NonNull
  public final Divider1PxBinding secondarySpecialtiesDivider;

  @NonNull
  public final ExpandableHeightListView secondarySpecialtiesList;

  @NonNull
  public final HcbbTextView txtCheckNetworkPriceDisclaimer;

  @NonNull
  public final HcbbTextView txtEducationTitle;

  @NonNull
  public final HcbbTextView txtLanguagesTitle;

  @NonNull
  public final HcbbTextView txtLocationsTitle;

  @NonNull
  public final HcbbTextView txtSecondarySpecialtiesTitle;

  private ProfessionalAboutPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier educationBottomBarrier, @NonNull Divider1PxBinding educationDivider,
      @NonNull ExpandableHeightListView educationList,
      @NonNull ImageView imgEducationDropDownArrow,
      @NonNull ImageView imgLanguagesDropDownArrow,
      @NonNull ImageView imgLocationsDropDownArrow,
      @NonNull ImageView imgSecondarySpecialtiesDropDownArrow,
      @NonNull Barrier languagesBottomBarrier, @NonNull Divider1PxBinding languagesDivider,
      @NonNull ExpandableHeightListView languagesList,
      @NonNull Barrier locationsBottomBarrier, @NonNull ExpandableHeightListView locationsList,
      @NonNull Barrier secondarySpecialtiesBottomBarrier,
      @NonNull Divider1PxBinding secondarySpecialtiesDivider,
      @NonNull ExpandableHeightListView secondarySpecialtiesList,
      @NonNull HcbbTextView txtCheckNetworkPriceDisclaimer,
      @NonNull HcbbTextView txtEducationTitle, @NonNull HcbbTextView txtLanguagesTitle,
      @NonNull HcbbTextView txtLocationsTitle,
      @NonNull HcbbTextView txtSecondarySpecialtiesTitle) {
    // The constructor is private, so instances come only from bind, which passes a non-null value
    // for every field.
    this.rootView = rootView;
    this.educationBottomBarrier = educationBottomBarrier;
    this.educationDivider = educationDivider;
    this.educationList = educationList;
    this.imgEducationDropDownArrow = imgEducationDropDownArrow;
    this.imgLanguagesDropDownArrow = imgLanguagesDropDownArrow;
    this.imgLocationsDropDownArrow = imgLocationsDropDownArrow;
    this.imgSecondarySpecialtiesDropDownArrow = imgSecondarySpecialtiesDropDownArrow;
    this.languagesBottomBarrier = languagesBottomBarrier;
    this.languagesDivider = languagesDivider;
    this.languagesList = languagesList;
    this.locationsBottomBarrier = locationsBottomBarrier;
    this.locationsList = locationsList;
    this.secondarySpecialtiesBottomBarrier = secondarySpecialtiesBottomBarrier;
    this.secondarySpecialtiesDivider = secondarySpecialtiesDivider;
    this.secondarySpecialtiesList = secondarySpecialtiesList;
    this.txtCheckNetworkPriceDisclaimer = txtCheckNetworkPriceDisclaimer;
    this.txtEducationTitle = txtEducationTitle;
    this.txtLanguagesTitle = txtLanguagesTitle;
    this.txtLocationsTitle = txtLocationsTitle;
    this.txtSecondarySpecialtiesTitle = txtSecondarySpecialtiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, namely the view that bind was given.
    return rootView;
  }

  @NonNull
  public static ProfessionalAboutPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    // Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalAboutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way parent
    // only supplies LayoutParams, and root, not parent, is what reaches bind; the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.professional_about_panel, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalAboutPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failed ID, which skips
    // construction and falls through to the throw below. Lookups run in field order, so only the
    // first missing view is named, and views after it are never checked.
    missingId: {
      id = R.id.educationBottomBarrier;
      Barrier educationBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      // Every required view follows this pattern; none of the fields is optional.
      if (educationBottomBarrier == null) {
        break missingId;
      }

      id = R.id.educationDivider;
      // Fetched as a plain View because the ID names the root of an included layout.
      // Divider1PxBinding.bind then resolves the views inside it before the outer lookups go on.
      View educationDivider = ViewBindings.findChildViewById(rootView, id);
      if (educationDivider == null) {
        break missingId;
      }
      Divider1PxBinding binding_educationDivider = Divider1PxBinding.bind(educationDivider);

      id = R.id.educationList;
      ExpandableHeightListView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      id = R.id.imgEducationDropDownArrow;
      ImageView imgEducationDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEducationDropDownArrow == null) {
        break missingId;
      }

      id = R.id.imgLanguagesDropDownArrow;
      ImageView imgLanguagesDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguagesDropDownArrow == null) {
        break missingId;
      }

      id = R.id.imgLocationsDropDownArrow;
      ImageView imgLocationsDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationsDropDownArrow == null) {
        break missingId;
      }

      id = R.id.imgSecondarySpecialtiesDropDownArrow;
      ImageView imgSecondarySpecialtiesDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondarySpecialtiesDropDownArrow == null) {
        break missingId;
      }

      id = R.id.languagesBottomBarrier;
      Barrier languagesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (languagesBottomBarrier == null) {
        break missingId;
      }

      id = R.id.languagesDivider;
      View languagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (languagesDivider == null) {
        break missingId;
      }
      Divider1PxBinding binding_languagesDivider = Divider1PxBinding.bind(languagesDivider);

      id = R.id.languagesList;
      ExpandableHeightListView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.locationsBottomBarrier;
      Barrier locationsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.locationsList;
      ExpandableHeightListView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.secondarySpecialtiesBottomBarrier;
      Barrier secondarySpecialtiesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondarySpecialtiesBottomBarrier == null) {
        break missingId;
      }

      id = R.id.secondarySpecialtiesDivider;
      View secondarySpecialtiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondarySpecialtiesDivider == null) {
        break missingId;
      }
      Divider1PxBinding binding_secondarySpecialtiesDivider = Divider1PxBinding.bind(secondarySpecialtiesDivider);

      id = R.id.secondarySpecialtiesList;
      ExpandableHeightListView secondarySpecialtiesList = ViewBindings.findChildViewById(rootView, id);
      if (secondarySpecialtiesList == null) {
        break missingId;
      }

      id = R.id.txtCheckNetworkPriceDisclaimer;
      HcbbTextView txtCheckNetworkPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckNetworkPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtEducationTitle;
      HcbbTextView txtEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationTitle == null) {
        break missingId;
      }

      id = R.id.txtLanguagesTitle;
      HcbbTextView txtLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.txtLocationsTitle;
      HcbbTextView txtLocationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationsTitle == null) {
        break missingId;
      }

      id = R.id.txtSecondarySpecialtiesTitle;
      HcbbTextView txtSecondarySpecialtiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondarySpecialtiesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ProfessionalAboutPanelBinding((ConstraintLayout) rootView,
          educationBottomBarrier, binding_educationDivider, educationList,
          imgEducationDropDownArrow, imgLanguagesDropDownArrow, imgLocationsDropDownArrow,
          imgSecondarySpecialtiesDropDownArrow, languagesBottomBarrier,
          binding_languagesDivider, languagesList, locationsBottomBarrier, locationsList,
          secondarySpecialtiesBottomBarrier, binding_secondarySpecialtiesDivider,
          secondarySpecialtiesList, txtCheckNetworkPriceDisclaimer, txtEducationTitle,
          txtLanguagesTitle, txtLocationsTitle, txtSecondarySpecialtiesTitle);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/educationList, for
    // the message. The local String can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails right here when bind
    // runs, not later where a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
