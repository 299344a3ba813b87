/*
 * Binds the client_rewards_screen layout, whose root is an HcbbScrollView, to typed fields,
 * including two nested bindings built from child views. inflate creates the view tree and defers
 * to bind. bind finds each child by id in order and hands the reward tile and tab views to the
 * nested binding classes' bind methods. It throws on the first missing id, before any instance
 * exists.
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

public final class ClientRewardsScreenBinding implements ViewBinding {
    /**
     * Same object as clientRewardsScrollView; returned by getRoot.
     */
    @NonNull
    private final HcbbScrollView rootView;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final HcbbScrollView clientRewardsScrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final ExpandableHeightListView lstClientRewardsModules;

    /**
     * Holds a binding object, not a view: bind wraps the child found under R.id.rewardTile with
     * RewardTileBinding.bind.
     */
    @NonNull
    public final RewardTileBinding rewardTile;

    @NonNull
    public final ScreenTabsClientRewardsBinding tabs;

    @NonNull
    public final HcbbTextView txtPreamble;

    @NonNull
    public final HcbbTextView txtScreenTitle;

    private ClientRewardsScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
            @NonNull HcbbScrollView clientRewardsScrollView, @NonNull View divider,
            @NonNull ExpandableHeightListView lstClientRewardsModules, @NonNull RewardTileBinding rewardTile,
            @NonNull ScreenTabsClientRewardsBinding tabs, @NonNull HcbbTextView txtPreamble,
            @NonNull HcbbTextView txtScreenTitle) {
        this.rootView = rootView;
        this.bottomSpacer = bottomSpacer;
        this.clientRewardsScrollView = clientRewardsScrollView;
        this.divider = divider;
        this.lstClientRewardsModules = lstClientRewardsModules;
        this.rewardTile = rewardTile;
        this.tabs = tabs;
        this.txtPreamble = txtPreamble;
        this.txtScreenTitle = txtScreenTitle;
    }

    @Override
    @NonNull
    public HcbbScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; when attachToParent is true the root
     * is added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ClientRewardsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.client_rewards_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientRewardsScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // The root is cast without a lookup; a root that is not an HcbbScrollView throws
            // ClassCastException here instead of the missing-view exception.
            HcbbScrollView clientRewardsScrollView = (HcbbScrollView) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.lstClientRewardsModules;
            ExpandableHeightListView lstClientRewardsModules = ViewBindings.findChildViewById(rootView, id);
            if (lstClientRewardsModules == null) {
                break missingId;
            }

            id = R.id.rewardTile;
            // Looked up as a plain View because the typed wrapper is built in the next step; the
            // null check comes first, so only a found view is handed on.
            View rewardTile = ViewBindings.findChildViewById(rootView, id);
            if (rewardTile == null) {
                break missingId;
            }
            // If RewardTileBinding.bind throws, the exception leaves this method directly and
            // skips the missing-id message below.
            RewardTileBinding binding_rewardTile = RewardTileBinding.bind(rewardTile);

            id = R.id.tabs;
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // Same pattern as the reward tile: the tab view's children are resolved by
            // ScreenTabsClientRewardsBinding.bind, not here.
            ScreenTabsClientRewardsBinding binding_tabs = ScreenTabsClientRewardsBinding.bind(tabs);

            id = R.id.txtPreamble;
            HcbbTextView txtPreamble = ViewBindings.findChildViewById(rootView, id);
            if (txtPreamble == null) {
                break missingId;
            }

            id = R.id.txtScreenTitle;
            HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root appears twice, as rootView
            // and as clientRewardsScrollView.
            return new ClientRewardsScreenBinding((HcbbScrollView) rootView, bottomSpacer, clientRewardsScrollView,
                    divider, lstClientRewardsModules, binding_rewardTile, binding_tabs, txtPreamble, txtScreenTitle);
        }
        // id holds whichever lookup failed, for example R.id.tabs when the tab view is absent, and
        // getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
