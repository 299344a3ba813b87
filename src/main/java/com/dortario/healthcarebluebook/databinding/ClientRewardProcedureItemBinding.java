/*
 * Binds the inflated client_reward_procedure_item layout to typed fields, so callers reach its
 * child views without repeated id lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an existing root view straight to bind. bind resolves every
 * child by id in a fixed order and fails on the first missing one. Only after all lookups succeed
 * does it call the private constructor, so a returned instance has every field set.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ClientRewardProcedureItemBinding implements ViewBinding {
    /**
     * Same object as llProcedureRewardItem; kept private and exposed as the ViewBinding root
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Layout helpers such as this barrier are required just like the text views: bind throws if
     * any of them is absent from the layout.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final View bottomPadding;

    @NonNull
    public final ConstraintLayout clProcedureRewardItem;

    @NonNull
    public final Barrier headerBottomBarrier;

    /**
     * Not a child lookup: bind casts the root itself into this field, so it always equals the
     * value getRoot returns.
     */
    @NonNull
    public final LinearLayout llProcedureRewardItem;

    @NonNull
    public final Barrier rightBarrier;

    @NonNull
    public final View topPadding;

    @NonNull
    public final HcbbTextView txtDisplayName;

    @NonNull
    public final HcbbTextView txtRewardTier1;

    @NonNull
    public final HcbbTextView txtRewardTier2;

    @NonNull
    public final HcbbTextView txtRewardTierPP;

    @NonNull
    public final HcbbTextView txtRewardType;

    @NonNull
    public final HcbbTextView txtSort;

    @NonNull
    public final HcbbTextView txtTier1Header;

    @NonNull
    public final HcbbTextView txtTier2Header;

    @NonNull
    public final HcbbTextView txtTierPPHeader;

    /**
     * Private so that only bind can create an instance, and only after every lookup has succeeded;
     * arguments are stored unchanged.
     */
    private ClientRewardProcedureItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier bottomBarrier,
            @NonNull View bottomPadding, @NonNull ConstraintLayout clProcedureRewardItem,
            @NonNull Barrier headerBottomBarrier, @NonNull LinearLayout llProcedureRewardItem,
            @NonNull Barrier rightBarrier, @NonNull View topPadding, @NonNull HcbbTextView txtDisplayName,
            @NonNull HcbbTextView txtRewardTier1, @NonNull HcbbTextView txtRewardTier2,
            @NonNull HcbbTextView txtRewardTierPP, @NonNull HcbbTextView txtRewardType,
            @NonNull HcbbTextView txtSort, @NonNull HcbbTextView txtTier1Header,
            @NonNull HcbbTextView txtTier2Header, @NonNull HcbbTextView txtTierPPHeader) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.bottomPadding = bottomPadding;
        this.clProcedureRewardItem = clProcedureRewardItem;
        this.headerBottomBarrier = headerBottomBarrier;
        this.llProcedureRewardItem = llProcedureRewardItem;
        this.rightBarrier = rightBarrier;
        this.topPadding = topPadding;
        this.txtDisplayName = txtDisplayName;
        this.txtRewardTier1 = txtRewardTier1;
        this.txtRewardTier2 = txtRewardTier2;
        this.txtRewardTierPP = txtRewardTierPP;
        this.txtRewardType = txtRewardType;
        this.txtSort = txtSort;
        this.txtTier1Header = txtTier1Header;
        this.txtTier2Header = txtTier2Header;
        this.txtTierPPHeader = txtTierPPHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached for the caller to add.
     */
    @NonNull
    public static ClientRewardProcedureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachment is asked for, so parent only supplies
     * layout params and the child is added afterwards with addView; attachToParent true therefore
     * requires a non-null parent.
     */
    @NonNull
    public static ClientRewardProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.client_reward_procedure_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result comes from bind, so a layout missing a required id fails here with the same
        // NullPointerException.
        return bind(root);
    }

    /**
     * Expects a root shaped like client_reward_procedure_item: it must be a LinearLayout or the
     * casts throw ClassCastException, and all fifteen id lookups must find a view.
     */
    @NonNull
    public static ClientRewardProcedureItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Every successful path leaves the block through the return at its end, so control falls
        // out of the block only through a break.
        missingId: {
            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.bottomPadding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding == null) {
                break missingId;
            }

            id = R.id.clProcedureRewardItem;
            ConstraintLayout clProcedureRewardItem = ViewBindings.findChildViewById(rootView, id);
            if (clProcedureRewardItem == null) {
                break missingId;
            }

            id = R.id.headerBottomBarrier;
            Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomBarrier == null) {
                break missingId;
            }

            // The root is its own field here and is cast without a lookup or null check, so this
            // step never breaks out.
            LinearLayout llProcedureRewardItem = (LinearLayout) rootView;

            id = R.id.rightBarrier;
            Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            id = R.id.topPadding;
            View topPadding = ViewBindings.findChildViewById(rootView, id);
            if (topPadding == null) {
                break missingId;
            }

            id = R.id.txtDisplayName;
            HcbbTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (txtDisplayName == null) {
                break missingId;
            }

            id = R.id.txtRewardTier1;
            HcbbTextView txtRewardTier1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardTier1 == null) {
                break missingId;
            }

            id = R.id.txtRewardTier2;
            HcbbTextView txtRewardTier2 = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardTier2 == null) {
                break missingId;
            }

            id = R.id.txtRewardTierPP;
            HcbbTextView txtRewardTierPP = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardTierPP == null) {
                break missingId;
            }

            id = R.id.txtRewardType;
            HcbbTextView txtRewardType = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardType == null) {
                break missingId;
            }

            id = R.id.txtSort;
            HcbbTextView txtSort = ViewBindings.findChildViewById(rootView, id);
            if (txtSort == null) {
                break missingId;
            }

            id = R.id.txtTier1Header;
            HcbbTextView txtTier1Header = ViewBindings.findChildViewById(rootView, id);
            if (txtTier1Header == null) {
                break missingId;
            }

            id = R.id.txtTier2Header;
            HcbbTextView txtTier2Header = ViewBindings.findChildViewById(rootView, id);
            if (txtTier2Header == null) {
                break missingId;
            }

            id = R.id.txtTierPPHeader;
            HcbbTextView txtTierPPHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtTierPPHeader == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. The argument order must match
            // the constructor's parameter order, because many arguments share a type and a swap
            // would still compile.
            return new ClientRewardProcedureItemBinding((LinearLayout) rootView, bottomBarrier, bottomPadding,
                    clProcedureRewardItem, headerBottomBarrier, llProcedureRewardItem, rightBarrier, topPadding,
                    txtDisplayName, txtRewardTier1, txtRewardTier2, txtRewardTierPP, txtRewardType, txtSort,
                    txtTier1Header, txtTier2Header, txtTierPPHeader);
        }
        // Turns the numeric id into its full resource name for the message; for example, a missing
        // txtSort yields a name of the form package:id/txtSort.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so the failure shows at bind time rather
        // than as a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
