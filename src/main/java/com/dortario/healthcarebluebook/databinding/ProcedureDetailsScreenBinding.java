/*
 * Wraps an inflated procedure details screen whose root is an HcbbScrollView. It exposes plain
 * child views, a ConstraintLayout Barrier, and a separate binding object for each included
 * sub-layout: tiles, dashboards, tabs and two content module lists. An instance comes from
 * inflate, which inflates the layout and passes the root to bind, or from bind called on a view
 * inflated from this layout. bind walks the IDs in a fixed order. For each included layout it
 * finds the container view and immediately calls that layout's own bind. A failure therefore
 * surfaces either as this class's NullPointerException naming the missing ID or as the nested
 * binding's own exception.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;

public final class ProcedureDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  /**
   * Holds a binding object rather than a raw view. The concierge tile's children are reached
   * through this object, and the container view itself is available from its getRoot.
   */
  @NonNull
  public final ConciergeTileBinding conciergeTile;

  /**
   * A ConstraintLayout Barrier takes its position from the edges of the views it references. This
   * class only looks it up and sets nothing on it.
   */
  @NonNull
  public final Barrier dashboardBarrier;

  @NonNull
  public final DashboardConvenienceClinicBinding dashboardConvenienceClinic;

  @NonNull
  public final DashboardProcedureBinding dashboardProcedure;

  /**
   * employerModules and moreInformationModules share the type ContentModuleListBinding but are
   * separate instances. Each is bound from its own container ID, so each has its own child views.
   */
  @NonNull
  public final ContentModuleListBinding employerModules;

  @NonNull
  public final MaxAllowedAmountTileBinding maxAllowedAmountTile;

  @NonNull
  public final Module62TileBinding module62tile;

  @NonNull
  public final ContentModuleListBinding moreInformationModules;

  /**
   * This is the root itself, so it and the private rootView are the same HcbbScrollView.
   */
  @NonNull
  public final HcbbScrollView procedureDetailsScrollView;

  @NonNull
  public final ReferenceBasedPriceTileBinding referenceBasedPriceTile;

  @NonNull
  public final RewardTileBinding rewardTile;

  @NonNull
  public final View roundedCornerView;

  @NonNull
  public final ScreenTabsProcedureDetailBinding tabs;

  @NonNull
  public final View top;

  private ProcedureDetailsScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull ConciergeTileBinding conciergeTile,
      @NonNull Barrier dashboardBarrier,
      @NonNull DashboardConvenienceClinicBinding dashboardConvenienceClinic,
      @NonNull DashboardProcedureBinding dashboardProcedure,
      @NonNull ContentModuleListBinding employerModules,
      @NonNull MaxAllowedAmountTileBinding maxAllowedAmountTile,
      @NonNull Module62TileBinding module62tile,
      @NonNull ContentModuleListBinding moreInformationModules,
      @NonNull HcbbScrollView procedureDetailsScrollView,
      @NonNull ReferenceBasedPriceTileBinding referenceBasedPriceTile,
      @NonNull RewardTileBinding rewardTile, @NonNull View roundedCornerView,
      @NonNull ScreenTabsProcedureDetailBinding tabs, @NonNull View top) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.conciergeTile = conciergeTile;
    this.dashboardBarrier = dashboardBarrier;
    this.dashboardConvenienceClinic = dashboardConvenienceClinic;
    this.dashboardProcedure = dashboardProcedure;
    this.employerModules = employerModules;
    this.maxAllowedAmountTile = maxAllowedAmountTile;
    this.module62tile = module62tile;
    this.moreInformationModules = moreInformationModules;
    this.procedureDetailsScrollView = procedureDetailsScrollView;
    this.referenceBasedPriceTile = referenceBasedPriceTile;
    this.rewardTile = rewardTile;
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
  public static ProcedureDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the screen is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcedureDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the scroll view root that bind expects.
    // A non-null parent contributes only layout params.
    View root = inflater.inflate(R.layout.procedure_details_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcedureDetailsScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so a break out of this labeled block leaves it
    // holding the ID that was not found. The exception after the block reports that ID.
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
      // The nested bind runs straight after its container is found. If a child inside the
      // concierge tile is missing, ConciergeTileBinding.bind throws before dashboardBarrier or any
      // later ID is checked.
      ConciergeTileBinding binding_conciergeTile = ConciergeTileBinding.bind(conciergeTile);

      id = R.id.dashboardBarrier;
      Barrier dashboardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBarrier == null) {
        break missingId;
      }

      id = R.id.dashboardConvenienceClinic;
      View dashboardConvenienceClinic = ViewBindings.findChildViewById(rootView, id);
      if (dashboardConvenienceClinic == null) {
        break missingId;
      }
      DashboardConvenienceClinicBinding binding_dashboardConvenienceClinic = DashboardConvenienceClinicBinding.bind(dashboardConvenienceClinic);

      id = R.id.dashboardProcedure;
      View dashboardProcedure = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProcedure == null) {
        break missingId;
      }
      DashboardProcedureBinding binding_dashboardProcedure = DashboardProcedureBinding.bind(dashboardProcedure);

      id = R.id.employerModules;
      View employerModules = ViewBindings.findChildViewById(rootView, id);
      if (employerModules == null) {
        break missingId;
      }
      // Each nested bind searches only inside the container it is given. The employerModules and
      // moreInformationModules lists therefore resolve to different child views, even though both
      // use the ContentModuleListBinding layout and its IDs.
      ContentModuleListBinding binding_employerModules = ContentModuleListBinding.bind(employerModules);

      id = R.id.maxAllowedAmountTile;
      View maxAllowedAmountTile = ViewBindings.findChildViewById(rootView, id);
      if (maxAllowedAmountTile == null) {
        break missingId;
      }
      MaxAllowedAmountTileBinding binding_maxAllowedAmountTile = MaxAllowedAmountTileBinding.bind(maxAllowedAmountTile);

      id = R.id.module62tile;
      View module62tile = ViewBindings.findChildViewById(rootView, id);
      if (module62tile == null) {
        break missingId;
      }
      Module62TileBinding binding_module62tile = Module62TileBinding.bind(module62tile);

      id = R.id.moreInformationModules;
      View moreInformationModules = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationModules == null) {
        break missingId;
      }
      ContentModuleListBinding binding_moreInformationModules = ContentModuleListBinding.bind(moreInformationModules);

      // There is no lookup because this field is the root; the cast throws ClassCastException if
      // the root is not an HcbbScrollView.
      HcbbScrollView procedureDetailsScrollView = (HcbbScrollView) rootView;

      id = R.id.referenceBasedPriceTile;
      View referenceBasedPriceTile = ViewBindings.findChildViewById(rootView, id);
      if (referenceBasedPriceTile == null) {
        break missingId;
      }
      ReferenceBasedPriceTileBinding binding_referenceBasedPriceTile = ReferenceBasedPriceTileBinding.bind(referenceBasedPriceTile);

      id = R.id.rewardTile;
      View rewardTile = ViewBindings.findChildViewById(rootView, id);
      if (rewardTile == null) {
        break missingId;
      }
      RewardTileBinding binding_rewardTile = RewardTileBinding.bind(rewardTile);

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
      // tabs is the last of ten nested bindings; after it, only the plain view top remains to be
      // checked.
      ScreenTabsProcedureDetailBinding binding_tabs = ScreenTabsProcedureDetailBinding.bind(tabs);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Control reaches this line only when all fourteen lookups and all ten nested binds
      // succeeded. The constructor receives the nested binding objects, not the raw container
      // views.
      return new ProcedureDetailsScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          binding_conciergeTile, dashboardBarrier, binding_dashboardConvenienceClinic,
          binding_dashboardProcedure, binding_employerModules, binding_maxAllowedAmountTile,
          binding_module62tile, binding_moreInformationModules, procedureDetailsScrollView,
          binding_referenceBasedPriceTile, binding_rewardTile, roundedCornerView, binding_tabs, top);
    }
    // The numeric ID is resolved to its full package:type/entry name. For example, a missing
    // rewardTile container is reported as com.dortario.healthcarebluebook:id/rewardTile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
