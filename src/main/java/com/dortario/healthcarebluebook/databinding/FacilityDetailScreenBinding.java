/*
 * Binds the facility detail screen, rooted at an HcbbScrollView, to typed fields: four plain
 * Views, the scroll view itself, and nine nested bindings for included sections. The inflate
 * overloads inflate unattached, optionally add the root to the parent, and then call bind. bind
 * finds each child in field order, and each include is passed straight to its own binding's bind
 * before the next lookup. A failure inside FacilityCardBinding.bind or
 * FacilityDemographicsBinding.bind throws that class's own NullPointerException, so the message
 * can name a view nested inside an include. The root also fills facilityDetailScrollView, so that
 * field and getRoot return one object.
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
import com.dortario.healthcarebluebook.controls.HcbbScrollView;

public final class FacilityDetailScreenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object as facilityDetailScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConciergeTileBinding conciergeTile;

  /**
   * Two separate includes, employerModules and moreInformationModules, share the type
   * ContentModuleListBinding. Each is found by its own id and bound independently.
   */
  @NonNull
  public final ContentModuleListBinding employerModules;

  /**
   * Built by FacilityCardBinding.bind, which casts the included root to LinearLayout and requires
   * twelve children of its own.
   */
  @NonNull
  public final FacilityCardBinding facilityCard;

  /**
   * Built by FacilityDemographicsBinding.bind, which binds a further nested address section first.
   */
  @NonNull
  public final FacilityDemographicsBinding facilityDemographics;

  /**
   * Not a separate child; it is the root itself cast to HcbbScrollView.
   */
  @NonNull
  public final HcbbScrollView facilityDetailScrollView;

  @NonNull
  public final View moduleBackground;

  @NonNull
  public final ContentModuleListBinding moreInformationModules;

  @NonNull
  public final OutOfPocketEstimateBinding outOfPocketEstimateTile;

  @NonNull
  public final ProcedureCardBinding procedureCard;

  @NonNull
  public final ProfessionalCardBinding professionalCard;

  @NonNull
  public final View roundedCornerView;

  @NonNull
  public final ScreenTabsFacilityDetailBinding tabs;

  @NonNull
  public final View top;

  private FacilityDetailScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull ConciergeTileBinding conciergeTile,
      @NonNull ContentModuleListBinding employerModules, @NonNull FacilityCardBinding facilityCard,
      @NonNull FacilityDemographicsBinding facilityDemographics,
      @NonNull HcbbScrollView facilityDetailScrollView, @NonNull View moduleBackground,
      @NonNull ContentModuleListBinding moreInformationModules,
      @NonNull OutOfPocketEstimateBinding outOfPocketEstimateTile,
      @NonNull ProcedureCardBinding procedureCard, @NonNull ProfessionalCardBinding professionalCard,
      @NonNull View roundedCornerView, @NonNull ScreenTabsFacilityDetailBinding tabs,
      @NonNull View top) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.conciergeTile = conciergeTile;
    this.employerModules = employerModules;
    this.facilityCard = facilityCard;
    this.facilityDemographics = facilityDemographics;
    this.facilityDetailScrollView = facilityDetailScrollView;
    this.moduleBackground = moduleBackground;
    this.moreInformationModules = moreInformationModules;
    this.outOfPocketEstimateTile = outOfPocketEstimateTile;
    this.procedureCard = procedureCard;
    this.professionalCard = professionalCard;
    this.roundedCornerView = roundedCornerView;
    this.tabs = tabs;
    this.top = top;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, when requested, goes through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.facility_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break here reports the failed include or
    // view by that id.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.conciergeTile;
      View conciergeTile = ViewBindings.findChildViewById(rootView, id);
      if (conciergeTile == null) {
        break missingId;
      }
      // The concierge tile is bound right away. Its binding exists before the employerModules
      // lookup runs.
      ConciergeTileBinding binding_conciergeTile = ConciergeTileBinding.bind(conciergeTile);

      id = R.id.employerModules;
      View employerModules = ViewBindings.findChildViewById(rootView, id);
      if (employerModules == null) {
        break missingId;
      }
      ContentModuleListBinding binding_employerModules = ContentModuleListBinding.bind(employerModules);

      id = R.id.facilityCard;
      View facilityCard = ViewBindings.findChildViewById(rootView, id);
      if (facilityCard == null) {
        break missingId;
      }
      // If any of FacilityCardBinding's twelve lookups fails, that bind throws first. The message
      // then names the inner id, for example txtRewardPill, rather than facilityCard.
      FacilityCardBinding binding_facilityCard = FacilityCardBinding.bind(facilityCard);

      id = R.id.facilityDemographics;
      View facilityDemographics = ViewBindings.findChildViewById(rootView, id);
      if (facilityDemographics == null) {
        break missingId;
      }
      // FacilityDemographicsBinding.bind performs thirteen lookups, starting with address. Any
      // failure there throws with the inner id, bypassing this method's own message.
      FacilityDemographicsBinding binding_facilityDemographics = FacilityDemographicsBinding.bind(facilityDemographics);

      // Not looked up. The id search covers only the root's descendants, so the root is cast and
      // reused for this field.
      HcbbScrollView facilityDetailScrollView = (HcbbScrollView) rootView;

      id = R.id.moduleBackground;
      View moduleBackground = ViewBindings.findChildViewById(rootView, id);
      if (moduleBackground == null) {
        break missingId;
      }

      id = R.id.moreInformationModules;
      View moreInformationModules = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationModules == null) {
        break missingId;
      }
      // The second ContentModuleListBinding, built separately from employerModules so the two
      // lists never share a view.
      ContentModuleListBinding binding_moreInformationModules = ContentModuleListBinding.bind(moreInformationModules);

      id = R.id.outOfPocketEstimateTile;
      View outOfPocketEstimateTile = ViewBindings.findChildViewById(rootView, id);
      if (outOfPocketEstimateTile == null) {
        break missingId;
      }
      OutOfPocketEstimateBinding binding_outOfPocketEstimateTile = OutOfPocketEstimateBinding.bind(outOfPocketEstimateTile);

      id = R.id.procedureCard;
      View procedureCard = ViewBindings.findChildViewById(rootView, id);
      if (procedureCard == null) {
        break missingId;
      }
      ProcedureCardBinding binding_procedureCard = ProcedureCardBinding.bind(procedureCard);

      id = R.id.professionalCard;
      View professionalCard = ViewBindings.findChildViewById(rootView, id);
      if (professionalCard == null) {
        break missingId;
      }
      ProfessionalCardBinding binding_professionalCard = ProfessionalCardBinding.bind(professionalCard);

      id = R.id.roundedCornerView;
      View roundedCornerView = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The tabs include is wrapped in ScreenTabsFacilityDetailBinding; top is the only lookup
      // left after this.
      ScreenTabsFacilityDetailBinding binding_tabs = ScreenTabsFacilityDetailBinding.bind(tabs);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Both root casts refer to the same object; a non-HcbbScrollView root throws
      // ClassCastException here.
      return new FacilityDetailScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          binding_conciergeTile, binding_employerModules, binding_facilityCard,
          binding_facilityDemographics, facilityDetailScrollView, moduleBackground,
          binding_moreInformationModules, binding_outOfPocketEstimateTile, binding_procedureCard,
          binding_professionalCard, roundedCornerView, binding_tabs, top);
    }
    // Reached only through a break in this method, so id is one of this screen's own ids.
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
