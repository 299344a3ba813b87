/*
 * Wraps the legend layout that holds an in-network image, a divider and reward and health-plan
 * text, giving a typed reference to each of its views. The inflate methods build the view tree and
 * pass it to bind, and bind can also be called directly on a tree that already exists. bind
 * resolves eight views by id in a fixed order and takes the root itself as a ninth. It then either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind passes each
 * field only after its null check.
 */
public final class LegendRewardHealthPlanNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInNetwork;

  @NonNull
  public final View legendDivider;

  @NonNull
  public final LinearLayout llLegendNetworkFiltering;

  @NonNull
  public final LinearLayout llLegendReward;

  @NonNull
  public final LinearLayout llLegendRewardNetworkFiltering;

  @NonNull
  public final HcbbTextView txtEquals;

  @NonNull
  public final HcbbTextView txtEqualsReward;

  @NonNull
  public final HcbbTextView txtLegendSelectedHealthPlan;

  @NonNull
  public final HcbbTextView txtRewardableProcedure;

  private LegendRewardHealthPlanNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInNetwork, @NonNull View legendDivider,
      @NonNull LinearLayout llLegendNetworkFiltering, @NonNull LinearLayout llLegendReward,
      @NonNull LinearLayout llLegendRewardNetworkFiltering, @NonNull HcbbTextView txtEquals,
      @NonNull HcbbTextView txtEqualsReward, @NonNull HcbbTextView txtLegendSelectedHealthPlan,
      @NonNull HcbbTextView txtRewardableProcedure) {
    this.rootView = rootView;
    this.imgInNetwork = imgInNetwork;
    this.legendDivider = legendDivider;
    this.llLegendNetworkFiltering = llLegendNetworkFiltering;
    this.llLegendReward = llLegendReward;
    this.llLegendRewardNetworkFiltering = llLegendRewardNetworkFiltering;
    this.txtEquals = txtEquals;
    this.txtEqualsReward = txtEqualsReward;
    this.txtLegendSelectedHealthPlan = txtLegendSelectedHealthPlan;
    this.txtRewardableProcedure = txtRewardableProcedure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendRewardHealthPlanNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendRewardHealthPlanNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still lets that root's layout parameters be built for the
    // parent's type.
    View root = inflater.inflate(R.layout.legend_reward_health_plan_network, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendRewardHealthPlanNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below. Reaching
    // the return at its end means every view was found.
    missingId: {
      id = R.id.imgInNetwork;
      // findChildViewById returns null when no view under the root has this id, and that null
      // triggers the break.
      ImageView imgInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgInNetwork == null) {
        break missingId;
      }

      id = R.id.legendDivider;
      View legendDivider = ViewBindings.findChildViewById(rootView, id);
      if (legendDivider == null) {
        break missingId;
      }

      id = R.id.llLegendNetworkFiltering;
      LinearLayout llLegendNetworkFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llLegendNetworkFiltering == null) {
        break missingId;
      }

      id = R.id.llLegendReward;
      LinearLayout llLegendReward = ViewBindings.findChildViewById(rootView, id);
      if (llLegendReward == null) {
        break missingId;
      }

      // This container is the root itself, taken by a cast instead of a lookup, so id is left
      // unchanged here. A root that is not a LinearLayout throws ClassCastException at this line
      // rather than the missing-view error.
      LinearLayout llLegendRewardNetworkFiltering = (LinearLayout) rootView;

      id = R.id.txtEquals;
      HcbbTextView txtEquals = ViewBindings.findChildViewById(rootView, id);
      if (txtEquals == null) {
        break missingId;
      }

      id = R.id.txtEqualsReward;
      HcbbTextView txtEqualsReward = ViewBindings.findChildViewById(rootView, id);
      if (txtEqualsReward == null) {
        break missingId;
      }

      id = R.id.txtLegendSelectedHealthPlan;
      HcbbTextView txtLegendSelectedHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtLegendSelectedHealthPlan == null) {
        break missingId;
      }

      id = R.id.txtRewardableProcedure;
      HcbbTextView txtRewardableProcedure = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardableProcedure == null) {
        break missingId;
      }

      return new LegendRewardHealthPlanNetworkBinding((LinearLayout) rootView, imgInNetwork,
          legendDivider, llLegendNetworkFiltering, llLegendReward, llLegendRewardNetworkFiltering,
          txtEquals, txtEqualsReward, txtLegendSelectedHealthPlan, txtRewardableProcedure);
    }
    // id holds the last id set before the break, so only the first missing view in lookup order is
    // named. For example, if imgInNetwork is found but legendDivider is not, the message names
    // legendDivider, and the six later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
