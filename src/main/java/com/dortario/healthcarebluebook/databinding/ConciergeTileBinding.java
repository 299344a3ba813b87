/*
 * Binds the concierge_tile layout, whose root is a ConstraintLayout, to typed fields for its image
 * views, list, a plain View and several text views. Both inflate overloads route through bind.
 * bind first takes the root as conciergeTile, then resolves ten children by id in a fixed order
 * and throws on the first that is absent. Only a fully resolved set reaches the private
 * constructor.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ConciergeTileBinding implements ViewBinding {
    /**
     * Same object as conciergeTile; kept private and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conciergeTile;

    @NonNull
    public final ImageView imgAlert;

    @NonNull
    public final ImageView imgPhone;

    /**
     * The list is an ExpandableHeightListView; bind throws ClassCastException if the layout puts
     * another view class under R.id.list.
     */
    @NonNull
    public final ExpandableHeightListView list;

    /**
     * Typed only as View, so any view class under R.id.phoneHitBox satisfies bind.
     */
    @NonNull
    public final View phoneHitBox;

    @NonNull
    public final HcbbTextView txtAlertHeader;

    @NonNull
    public final HcbbTextView txtAlertText;

    @NonNull
    public final HcbbTextView txtHeader;

    @NonNull
    public final HcbbTextView txtPhoneNumber;

    @NonNull
    public final HcbbTextView txtPhoneText;

    @NonNull
    public final HcbbTextView txtSubheader;

    /**
     * Arguments are stored as given; only bind calls this, and only with views it has already
     * checked for null.
     */
    private ConciergeTileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conciergeTile,
            @NonNull ImageView imgAlert, @NonNull ImageView imgPhone, @NonNull ExpandableHeightListView list,
            @NonNull View phoneHitBox, @NonNull HcbbTextView txtAlertHeader, @NonNull HcbbTextView txtAlertText,
            @NonNull HcbbTextView txtHeader, @NonNull HcbbTextView txtPhoneNumber,
            @NonNull HcbbTextView txtPhoneText, @NonNull HcbbTextView txtSubheader) {
        this.rootView = rootView;
        this.conciergeTile = conciergeTile;
        this.imgAlert = imgAlert;
        this.imgPhone = imgPhone;
        this.list = list;
        this.phoneHitBox = phoneHitBox;
        this.txtAlertHeader = txtAlertHeader;
        this.txtAlertText = txtAlertText;
        this.txtHeader = txtHeader;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtPhoneText = txtPhoneText;
        this.txtSubheader = txtSubheader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from the layout file are not applied
     * until a container adds it.
     */
    @NonNull
    public static ConciergeTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation; attachment, if asked for, happens afterwards
     * through addView and needs a non-null parent.
     */
    @NonNull
    public static ConciergeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.concierge_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConciergeTileBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // Runs before id is ever assigned and cannot break out, so id is assigned at every
            // break below; it throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout conciergeTile = (ConstraintLayout) rootView;

            id = R.id.imgAlert;
            // Lookups run top to bottom, so when several views are absent the exception names only
            // the first, here imgAlert before imgPhone.
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.imgPhone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.list;
            ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.phoneHitBox;
            View phoneHitBox = ViewBindings.findChildViewById(rootView, id);
            if (phoneHitBox == null) {
                break missingId;
            }

            id = R.id.txtAlertHeader;
            HcbbTextView txtAlertHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtAlertHeader == null) {
                break missingId;
            }

            id = R.id.txtAlertText;
            HcbbTextView txtAlertText = ViewBindings.findChildViewById(rootView, id);
            if (txtAlertText == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            HcbbTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txtPhoneNumber;
            HcbbTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.txtPhoneText;
            HcbbTextView txtPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneText == null) {
                break missingId;
            }

            id = R.id.txtSubheader;
            HcbbTextView txtSubheader = ViewBindings.findChildViewById(rootView, id);
            if (txtSubheader == null) {
                break missingId;
            }

            // rootView and conciergeTile are both the cast root, so the two fields always refer to
            // one view.
            return new ConciergeTileBinding((ConstraintLayout) rootView, conciergeTile, imgAlert, imgPhone, list,
                    phoneHitBox, txtAlertHeader, txtAlertText, txtHeader, txtPhoneNumber, txtPhoneText,
                    txtSubheader);
        }
        // getResourceName gives the readable name of the id that failed; for example, a missing
        // txtSubheader yields a name ending in id/txtSubheader.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; no binding is returned, so
        // callers never hold a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
