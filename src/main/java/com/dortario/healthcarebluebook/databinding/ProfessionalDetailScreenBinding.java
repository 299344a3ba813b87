/*
 * Gives typed access to the professional detail screen layout, whose root is an HcbbScrollView.
 * Most children are included sub-layouts. For each one, bind finds the included root by id and
 * passes it to that sub-layout's own binding class, then keeps the resulting nested binding as a
 * field. Callers therefore reach inner views through chains such as
 * professionalDemographics.txtProfessionalName. employerModules and moreInformationModules share
 * one binding class but wrap two separate views.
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

/**
 * The nested bindings are created together with this one and refer to views inside the same tree,
 * so they share its lifetime.
 */
public final class ProfessionalDetailScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  /**
   * bottomSpacer, moduleBackground, roundedCornerView and top are held as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConciergeTileBinding conciergeTile;

  @NonNull
  public final ContentModuleListBinding employerModules;

  @NonNull
  public final FacilityCardBinding facilityCard;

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

  /**
   * A full ProfessionalDemographicsBinding, so its twenty views are checked again when this screen
   * is bound.
   */
  @NonNull
  public final ProfessionalDemographicsBinding professionalDemographics;

  /**
   * Refers to the same object as rootView, because the root view itself carries this id. The
   * binding exposes it both through this field and through getRoot.
   */
  @NonNull
  public final HcbbScrollView professionalDetailScrollView;

  @NonNull
  public final View roundedCornerView;

  @NonNull
  public final ScreenTabsProfessionalDetailBinding tabs;

  @NonNull
  public final View top;

  /**
   * Private. bind supplies nested bindings that were already validated, not raw views, for each
   * included layout.
   */
  private ProfessionalDetailScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull ConciergeTileBinding conciergeTile,
      @NonNull ContentModuleListBinding employerModules, @NonNull FacilityCardBinding facilityCard,
      @NonNull View moduleBackground, @NonNull ContentModuleListBinding moreInformationModules,
      @NonNull OutOfPocketEstimateBinding outOfPocketEstimateTile,
      @NonNull ProcedureCardBinding procedureCard, @NonNull ProfessionalCardBinding professionalCard,
      @NonNull ProfessionalDemographicsBinding professionalDemographics,
      @NonNull HcbbScrollView professionalDetailScrollView, @NonNull View roundedCornerView,
      @NonNull ScreenTabsProfessionalDetailBinding tabs, @NonNull View top) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.conciergeTile = conciergeTile;
    this.employerModules = employerModules;
    this.facilityCard = facilityCard;
    this.moduleBackground = moduleBackground;
    this.moreInformationModules = moreInformationModules;
    this.outOfPocketEstimateTile = outOfPocketEstimateTile;
    this.procedureCard = procedureCard;
    this.professionalCard = professionalCard;
    this.professionalDemographics = professionalDemographics;
    this.professionalDetailScrollView = professionalDetailScrollView;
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
  public static ProfessionalDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the root is attached separately below, so the
    // value bound is always the inflated scroll view.
    View root = inflater.inflate(R.layout.professional_detail_screen, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be an HcbbScrollView, or the cast at the
   * professionalDetailScrollView step throws ClassCastException before the later ids are checked.
   */
  @NonNull
  public static ProfessionalDetailScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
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
      // The nested bind runs right after the lookup and before the next id is checked. If a view
      // inside the tile is missing, that nested bind throws with the inner id, and this method's
      // own error message is never reached.
      ConciergeTileBinding binding_conciergeTile = ConciergeTileBinding.bind(conciergeTile);

      id = R.id.employerModules;
      View employerModules = ViewBindings.findChildViewById(rootView, id);
      if (employerModules == null) {
        break missingId;
      }
      // The same binding class is bound again below for moreInformationModules, producing two
      // independent objects over two different views.
      ContentModuleListBinding binding_employerModules = ContentModuleListBinding.bind(employerModules);

      id = R.id.facilityCard;
      View facilityCard = ViewBindings.findChildViewById(rootView, id);
      if (facilityCard == null) {
        break missingId;
      }
      FacilityCardBinding binding_facilityCard = FacilityCardBinding.bind(facilityCard);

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

      id = R.id.professionalDemographics;
      View professionalDemographics = ViewBindings.findChildViewById(rootView, id);
      if (professionalDemographics == null) {
        break missingId;
      }
      // The nested bind casts the included root to ConstraintLayout, so the view with this id must
      // be one.
      ProfessionalDemographicsBinding binding_professionalDemographics = ProfessionalDemographicsBinding.bind(professionalDemographics);

      // Filled by a cast rather than a lookup, because findChildViewById does not match the root's
      // own id. No null check is needed, since rootView is non-null.
      HcbbScrollView professionalDetailScrollView = (HcbbScrollView) rootView;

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
      // The tabs sub-layout is bound like the other included layouts, so a missing inner view
      // throws from its own bind.
      ScreenTabsProfessionalDetailBinding binding_tabs = ScreenTabsProfessionalDetailBinding.bind(tabs);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The binding is built only after all fourteen children, including every nested binding,
      // have been found.
      return new ProfessionalDetailScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          binding_conciergeTile, binding_employerModules, binding_facilityCard, moduleBackground,
          binding_moreInformationModules, binding_outOfPocketEstimateTile, binding_procedureCard,
          binding_professionalCard, binding_professionalDemographics, professionalDetailScrollView,
          roundedCornerView, binding_tabs, top);
    }
    // id holds the last value assigned before the break. For example, if top is missing, the
    // message names the top id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
