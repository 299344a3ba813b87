/*
 * Binds the code_entry_screen layout to typed fields: a scroll-view root holding text views, a
 * button, an edit-text control with a clear button, and a nested need-help binding. Callers get an
 * instance from inflate, which inflates and then calls bind, or from bind on an existing root.
 * bind looks up each id in a fixed order and throws on the first one it cannot find. Otherwise it
 * passes every view to the private constructor in one call.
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
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class CodeEntryScreenBinding implements ViewBinding {
    @NonNull
    private final HcbbScrollView rootView;

    @NonNull
    public final View bottomSpacer;

    /**
     * btnCancel is typed as an HcbbTextView, not a button class, so code using it gets only
     * text-view methods; if its type changes, the layout and this field must agree or bind throws
     * ClassCastException.
     */
    @NonNull
    public final HcbbTextView btnCancel;

    @NonNull
    public final HcbbButton btnLogin;

    /**
     * Same object as the private rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final HcbbScrollView codeEntryScrollView;

    @NonNull
    public final View divider;

    /**
     * A nested binding built by NeedHelpLinkBinding.bind from the child found under
     * R.id.needHelpLink.
     */
    @NonNull
    public final NeedHelpLinkBinding needHelpLink;

    @NonNull
    public final HcbbTextView txtCodeEntryInstructions;

    @NonNull
    public final HcbbTextView txtLabel;

    /**
     * Typed to the custom edit-text class; if the layout declares a different view class under
     * this id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HcbbEditTextWithClearButton txtMobileAccessCode;

    @NonNull
    public final HcbbTextView txtScreenTitle;

    @NonNull
    public final HcbbTextView txtWhereFindMobileAccessCode;

    @NonNull
    public final HcbbTextView txtWhereFindMobileAccessCodeTitle;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private CodeEntryScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
            @NonNull HcbbTextView btnCancel, @NonNull HcbbButton btnLogin,
            @NonNull HcbbScrollView codeEntryScrollView, @NonNull View divider,
            @NonNull NeedHelpLinkBinding needHelpLink, @NonNull HcbbTextView txtCodeEntryInstructions,
            @NonNull HcbbTextView txtLabel, @NonNull HcbbEditTextWithClearButton txtMobileAccessCode,
            @NonNull HcbbTextView txtScreenTitle, @NonNull HcbbTextView txtWhereFindMobileAccessCode,
            @NonNull HcbbTextView txtWhereFindMobileAccessCodeTitle) {
        this.rootView = rootView;
        this.bottomSpacer = bottomSpacer;
        this.btnCancel = btnCancel;
        this.btnLogin = btnLogin;
        this.codeEntryScrollView = codeEntryScrollView;
        this.divider = divider;
        this.needHelpLink = needHelpLink;
        this.txtCodeEntryInstructions = txtCodeEntryInstructions;
        this.txtLabel = txtLabel;
        this.txtMobileAccessCode = txtMobileAccessCode;
        this.txtScreenTitle = txtScreenTitle;
        this.txtWhereFindMobileAccessCode = txtWhereFindMobileAccessCode;
        this.txtWhereFindMobileAccessCodeTitle = txtWhereFindMobileAccessCodeTitle;
    }

    @Override
    @NonNull
    public HcbbScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeEntryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards, so attachToParent true with a null
     * parent fails at addView.
     */
    @NonNull
    public static CodeEntryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.code_entry_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be an HcbbScrollView holding eleven id'd children: a missing child raises
     * NullPointerException naming it, and a wrong root type raises ClassCastException.
     */
    @NonNull
    public static CodeEntryScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            HcbbTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            HcbbButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // The scroll view field is the root itself, so it needs no lookup; this cast runs only
            // after the first three lookups pass.
            HcbbScrollView codeEntryScrollView = (HcbbScrollView) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.needHelpLink;
            View needHelpLink = ViewBindings.findChildViewById(rootView, id);
            if (needHelpLink == null) {
                break missingId;
            }
            // The nested binding is built only after its null check, so NeedHelpLinkBinding.bind
            // is never passed null from here.
            NeedHelpLinkBinding binding_needHelpLink = NeedHelpLinkBinding.bind(needHelpLink);

            id = R.id.txtCodeEntryInstructions;
            HcbbTextView txtCodeEntryInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtCodeEntryInstructions == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            HcbbTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtMobileAccessCode;
            HcbbEditTextWithClearButton txtMobileAccessCode = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileAccessCode == null) {
                break missingId;
            }

            id = R.id.txtScreenTitle;
            HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenTitle == null) {
                break missingId;
            }

            id = R.id.txtWhereFindMobileAccessCode;
            HcbbTextView txtWhereFindMobileAccessCode = ViewBindings.findChildViewById(rootView, id);
            if (txtWhereFindMobileAccessCode == null) {
                break missingId;
            }

            id = R.id.txtWhereFindMobileAccessCodeTitle;
            HcbbTextView txtWhereFindMobileAccessCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWhereFindMobileAccessCodeTitle == null) {
                break missingId;
            }

            // Thirteen arguments, several of type HcbbTextView; their order must follow the
            // constructor's parameters, because a mix-up would compile and bind the wrong views.
            return new CodeEntryScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnCancel, btnLogin,
                    codeEntryScrollView, divider, binding_needHelpLink, txtCodeEntryInstructions, txtLabel,
                    txtMobileAccessCode, txtScreenTitle, txtWhereFindMobileAccessCode,
                    txtWhereFindMobileAccessCodeTitle);
        }
        // Example: if txtLabel is missing from the layout, id still holds R.id.txtLabel when the
        // block is left, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
