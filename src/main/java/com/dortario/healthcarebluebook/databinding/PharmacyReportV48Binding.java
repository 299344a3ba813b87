/*
 * Wraps the pharmacy_report_v48 layout, whose root must be an HcbbScrollView, and exposes each of
 * its id'd views as a final field so callers reach them without repeated lookups. Control runs
 * from either inflate overload into bind, and from bind into the private constructor, which is the
 * only way an instance comes into being. Bind looks up every required view in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Two
 * included sub-layouts are not stored as views but wrapped in their own binding objects, whose
 * bind methods receive the found view. The object holds no state beyond references into the
 * inflated view tree, so it stays valid only as long as that tree is in use.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;
import com.dortario.healthcarebluebook.controls.VariableHeightListView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. Because bind
 * refuses to construct an instance while any lookup returns null, every field marked NonNull here
 * really is non-null once a caller holds the object.
 */
public final class PharmacyReportV48Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. Bind passes the same rootView reference both here
     * and to pharmacyReportScrollView, so the two fields always point at one object.
     */
    @NonNull
    private final HcbbScrollView rootView;

    /**
     * A ConstraintLayout Barrier draws nothing; it is a positioning helper that other views
     * constrain against. It is still required by bind, so deleting it from the layout makes
     * binding fail.
     */
    @NonNull
    public final Barrier bottomStep1;

    @NonNull
    public final HcbbButton btnCancel;

    @NonNull
    public final HcbbButton btnConfirm;

    @NonNull
    public final CheckBox cbEmail;

    @NonNull
    public final CheckBox cbPhone;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     * Setting visibility on a referenced view directly can be overridden when the group's own
     * visibility is applied, so toggle the group instead.
     */
    @NonNull
    public final Group confirmGroup;

    @NonNull
    public final Group contactMethodGroup;

    @NonNull
    public final Group doctorPharmacyInformationGroup;

    @NonNull
    public final ImageView imgScriptaLogo;

    @NonNull
    public final View introductionDivider;

    @NonNull
    public final ExpandableHeightListView lstContentModules;

    @NonNull
    public final VariableHeightListView lstDoctorsPharmacies;

    @NonNull
    public final VariableHeightListView lstSavingsOpportunities;

    @NonNull
    public final Group noSavingsGroup;

    /**
     * Holds a nested binding, not a View, so the included views are reached through this object's
     * fields and its root through its getRoot.
     */
    @NonNull
    public final PharmacyNavigationBinding pharmacyNavigation;

    /**
     * Never looked up by id: bind casts the root view into this field. It is therefore the
     * identical object returned by getRoot, not a second scroll view inside the layout.
     */
    @NonNull
    public final HcbbScrollView pharmacyReportScrollView;

    /**
     * Also a nested binding, built in bind by passing the included view to
     * PharmacySavingsOpportunityExpandedBinding.bind.
     */
    @NonNull
    public final PharmacySavingsOpportunityExpandedBinding pharmacySavingsOpportunityExpanded;

    @NonNull
    public final Barrier step1HeaderBottomBarrier;

    @NonNull
    public final Barrier step2HeaderBottomBarrier;

    @NonNull
    public final Barrier step3HeaderBottomBarrier;

    @NonNull
    public final HcbbTextView txtCompleteSteps;

    @NonNull
    public final HcbbTextView txtCompleteStepsHeader;

    @NonNull
    public final HcbbTextView txtConfirmationDisclaimer;

    @NonNull
    public final HcbbTextView txtContactForPreviouslySubmittedRequests;

    @NonNull
    public final HcbbTextView txtContactInformationHeader;

    @NonNull
    public final HcbbTextView txtDiscuss;

    @NonNull
    public final HcbbTextView txtDiscussHeader;

    @NonNull
    public final HcbbTextView txtDoctorPharmacyInformationHeader;

    @NonNull
    public final HcbbTextView txtDoctorPharmacyInformationVerify;

    @NonNull
    public final HcbbEditTextWithClearButton txtEmailAddress;

    @NonNull
    public final HcbbTextView txtEmailContactMethod;

    @NonNull
    public final HcbbTextView txtLearnMore;

    @NonNull
    public final HcbbTextView txtNoSavings1;

    @NonNull
    public final HcbbTextView txtNoSavings2;

    @NonNull
    public final HcbbTextView txtNoSavings3;

    @NonNull
    public final HcbbTextView txtNoSavings4;

    @NonNull
    public final HcbbEditTextWithClearButton txtNotes;

    @NonNull
    public final HcbbTextView txtNotesHeader;

    @NonNull
    public final HcbbTextView txtPhoneContactMethod;

    @NonNull
    public final HcbbEditTextWithClearButton txtPhoneNumber;

    @NonNull
    public final HcbbTextView txtSaveHeader;

    @NonNull
    public final HcbbTextView txtSelectContactMethod;

    @NonNull
    public final HcbbTextView txtStep1;

    @NonNull
    public final HcbbTextView txtStep1Header;

    @NonNull
    public final HcbbTextView txtStep1Subheader;

    @NonNull
    public final HcbbTextView txtStep2;

    @NonNull
    public final HcbbTextView txtStep2Header;

    @NonNull
    public final HcbbTextView txtStep2Subheader;

    @NonNull
    public final HcbbTextView txtStep3;

    @NonNull
    public final HcbbTextView txtStep3Header;

    @NonNull
    public final HcbbTextView txtStep3Subheader;

    /**
     * Private, so only bind can supply the arguments, after each has been checked. Many parameters
     * share the type HcbbTextView, so swapping two of them in the call in bind would still compile
     * but would wire fields to the wrong views. When adding a view, keep the parameter list, the
     * assignments and the call in bind in the same order.
     */
    private PharmacyReportV48Binding(@NonNull HcbbScrollView rootView, @NonNull Barrier bottomStep1,
            @NonNull HcbbButton btnCancel, @NonNull HcbbButton btnConfirm, @NonNull CheckBox cbEmail,
            @NonNull CheckBox cbPhone, @NonNull Group confirmGroup, @NonNull Group contactMethodGroup,
            @NonNull Group doctorPharmacyInformationGroup, @NonNull ImageView imgScriptaLogo,
            @NonNull View introductionDivider, @NonNull ExpandableHeightListView lstContentModules,
            @NonNull VariableHeightListView lstDoctorsPharmacies,
            @NonNull VariableHeightListView lstSavingsOpportunities, @NonNull Group noSavingsGroup,
            @NonNull PharmacyNavigationBinding pharmacyNavigation,
            @NonNull HcbbScrollView pharmacyReportScrollView,
            @NonNull PharmacySavingsOpportunityExpandedBinding pharmacySavingsOpportunityExpanded,
            @NonNull Barrier step1HeaderBottomBarrier, @NonNull Barrier step2HeaderBottomBarrier,
            @NonNull Barrier step3HeaderBottomBarrier, @NonNull HcbbTextView txtCompleteSteps,
            @NonNull HcbbTextView txtCompleteStepsHeader,
            @NonNull HcbbTextView txtConfirmationDisclaimer,
            @NonNull HcbbTextView txtContactForPreviouslySubmittedRequests,
            @NonNull HcbbTextView txtContactInformationHeader, @NonNull HcbbTextView txtDiscuss,
            @NonNull HcbbTextView txtDiscussHeader, @NonNull HcbbTextView txtDoctorPharmacyInformationHeader,
            @NonNull HcbbTextView txtDoctorPharmacyInformationVerify,
            @NonNull HcbbEditTextWithClearButton txtEmailAddress,
            @NonNull HcbbTextView txtEmailContactMethod, @NonNull HcbbTextView txtLearnMore,
            @NonNull HcbbTextView txtNoSavings1, @NonNull HcbbTextView txtNoSavings2,
            @NonNull HcbbTextView txtNoSavings3, @NonNull HcbbTextView txtNoSavings4,
            @NonNull HcbbEditTextWithClearButton txtNotes,
            @NonNull HcbbTextView txtNotesHeader, @NonNull HcbbTextView txtPhoneContactMethod,
            @NonNull HcbbEditTextWithClearButton txtPhoneNumber,
            @NonNull HcbbTextView txtSaveHeader, @NonNull HcbbTextView txtSelectContactMethod,
            @NonNull HcbbTextView txtStep1, @NonNull HcbbTextView txtStep1Header,
            @NonNull HcbbTextView txtStep1Subheader, @NonNull HcbbTextView txtStep2,
            @NonNull HcbbTextView txtStep2Header, @NonNull HcbbTextView txtStep2Subheader,
            @NonNull HcbbTextView txtStep3, @NonNull HcbbTextView txtStep3Header,
            @NonNull HcbbTextView txtStep3Subheader) {
        this.rootView = rootView;
        this.bottomStep1 = bottomStep1;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbEmail = cbEmail;
        this.cbPhone = cbPhone;
        this.confirmGroup = confirmGroup;
        this.contactMethodGroup = contactMethodGroup;
        this.doctorPharmacyInformationGroup = doctorPharmacyInformationGroup;
        this.imgScriptaLogo = imgScriptaLogo;
        this.introductionDivider = introductionDivider;
        this.lstContentModules = lstContentModules;
        this.lstDoctorsPharmacies = lstDoctorsPharmacies;
        this.lstSavingsOpportunities = lstSavingsOpportunities;
        this.noSavingsGroup = noSavingsGroup;
        this.pharmacyNavigation = pharmacyNavigation;
        this.pharmacyReportScrollView = pharmacyReportScrollView;
        this.pharmacySavingsOpportunityExpanded = pharmacySavingsOpportunityExpanded;
        this.step1HeaderBottomBarrier = step1HeaderBottomBarrier;
        this.step2HeaderBottomBarrier = step2HeaderBottomBarrier;
        this.step3HeaderBottomBarrier = step3HeaderBottomBarrier;
        this.txtCompleteSteps = txtCompleteSteps;
        this.txtCompleteStepsHeader = txtCompleteStepsHeader;
        this.txtConfirmationDisclaimer = txtConfirmationDisclaimer;
        this.txtContactForPreviouslySubmittedRequests = txtContactForPreviouslySubmittedRequests;
        this.txtContactInformationHeader = txtContactInformationHeader;
        this.txtDiscuss = txtDiscuss;
        this.txtDiscussHeader = txtDiscussHeader;
        this.txtDoctorPharmacyInformationHeader = txtDoctorPharmacyInformationHeader;
        this.txtDoctorPharmacyInformationVerify = txtDoctorPharmacyInformationVerify;
        this.txtEmailAddress = txtEmailAddress;
        this.txtEmailContactMethod = txtEmailContactMethod;
        this.txtLearnMore = txtLearnMore;
        this.txtNoSavings1 = txtNoSavings1;
        this.txtNoSavings2 = txtNoSavings2;
        this.txtNoSavings3 = txtNoSavings3;
        this.txtNoSavings4 = txtNoSavings4;
        this.txtNotes = txtNotes;
        this.txtNotesHeader = txtNotesHeader;
        this.txtPhoneContactMethod = txtPhoneContactMethod;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtSaveHeader = txtSaveHeader;
        this.txtSelectContactMethod = txtSelectContactMethod;
        this.txtStep1 = txtStep1;
        this.txtStep1Header = txtStep1Header;
        this.txtStep1Subheader = txtStep1Subheader;
        this.txtStep2 = txtStep2;
        this.txtStep2Header = txtStep2Header;
        this.txtStep2Subheader = txtStep2Subheader;
        this.txtStep3 = txtStep3;
        this.txtStep3Header = txtStep3Header;
        this.txtStep3Subheader = txtStep3Subheader;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type HcbbScrollView, so callers get
     * the scroll view's own methods without a cast.
     */
    @Override
    @NonNull
    public HcbbScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent to build layout params from, and the
     * returned root is detached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static PharmacyReportV48Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build layout params
     * suited to that parent without adding the view. When attachToParent is true the parent must
     * be non-null, or the addView call throws a NullPointerException after inflation has already
     * run.
     */
    @NonNull
    public static PharmacyReportV48Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. LayoutInflater.inflate with attach true
        // returns the parent rather than the layout root, and bind needs the layout root to cast
        // to HcbbScrollView.
        View root = inflater.inflate(R.layout.pharmacy_report_v48, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, means the view being added is the layout root. The
            // return value of inflate stays the root either way.
            parent.addView(root);
        }
        // Binding happens after any attach, so the tree is complete when bind runs. A missing view
        // still throws after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of a pharmacy_report_v48 layout, an HcbbScrollView.
     * Any other view type fails the casts further down with a ClassCastException. Views are
     * matched by id beneath rootView, and the first missing required view ends the method with an
     * exception, so no partly filled binding is ever returned.
     */
    @NonNull
    public static PharmacyReportV48Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. The error message after the block is built from it.
        int id;
        // A labeled block used as a jump target. Every break leaves it and falls through to the
        // throw, while the success path returns from inside it, so the throw runs only when a view
        // is missing.
        missingId: {
            // Lookups run in a fixed order, and that order decides which id is reported. For
            // example, if both btnCancel and txtNotes are absent, btnCancel is checked first, so
            // the message names btnCancel and txtNotes is never checked.
            id = R.id.bottomStep1;
            // findChildViewById is generic, so the declared variable type decides the cast at this
            // assignment. If a view with this id exists but is not a Barrier, the failure is a
            // ClassCastException here, not the missing-id NullPointerException.
            Barrier bottomStep1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomStep1 == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            HcbbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cbEmail;
            CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbEmail == null) {
                break missingId;
            }

            id = R.id.cbPhone;
            CheckBox cbPhone = ViewBindings.findChildViewById(rootView, id);
            if (cbPhone == null) {
                break missingId;
            }

            id = R.id.confirmGroup;
            Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
            if (confirmGroup == null) {
                break missingId;
            }

            id = R.id.contactMethodGroup;
            Group contactMethodGroup = ViewBindings.findChildViewById(rootView, id);
            if (contactMethodGroup == null) {
                break missingId;
            }

            id = R.id.doctorPharmacyInformationGroup;
            Group doctorPharmacyInformationGroup = ViewBindings.findChildViewById(rootView, id);
            if (doctorPharmacyInformationGroup == null) {
                break missingId;
            }

            id = R.id.imgScriptaLogo;
            ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgScriptaLogo == null) {
                break missingId;
            }

            id = R.id.introductionDivider;
            // Declared as plain View, so any view class carrying this id is accepted; only its
            // presence is checked.
            View introductionDivider = ViewBindings.findChildViewById(rootView, id);
            if (introductionDivider == null) {
                break missingId;
            }

            id = R.id.lstContentModules;
            // The declared type is the app's ExpandableHeightListView, so the layout must use that
            // exact class, or a subclass of it, for this id.
            ExpandableHeightListView lstContentModules = ViewBindings.findChildViewById(rootView, id);
            if (lstContentModules == null) {
                break missingId;
            }

            id = R.id.lstDoctorsPharmacies;
            VariableHeightListView lstDoctorsPharmacies = ViewBindings.findChildViewById(rootView, id);
            if (lstDoctorsPharmacies == null) {
                break missingId;
            }

            id = R.id.lstSavingsOpportunities;
            VariableHeightListView lstSavingsOpportunities = ViewBindings.findChildViewById(rootView, id);
            if (lstSavingsOpportunities == null) {
                break missingId;
            }

            id = R.id.noSavingsGroup;
            Group noSavingsGroup = ViewBindings.findChildViewById(rootView, id);
            if (noSavingsGroup == null) {
                break missingId;
            }

            id = R.id.pharmacyNavigation;
            // The included view is checked for presence like any other. Anything thrown by the
            // nested bind on the next line propagates out uncaught, because the throw after this
            // block reports only ids checked here.
            View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyNavigation == null) {
                break missingId;
            }
            PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

            // No lookup and no null check: the root itself becomes this field. A layout whose root
            // is not an HcbbScrollView fails right here with a ClassCastException.
            HcbbScrollView pharmacyReportScrollView = (HcbbScrollView) rootView;

            id = R.id.pharmacySavingsOpportunityExpanded;
            View pharmacySavingsOpportunityExpanded = ViewBindings.findChildViewById(rootView, id);
            if (pharmacySavingsOpportunityExpanded == null) {
                break missingId;
            }
            // Built only after the null check above, so the nested bind never receives null.
            PharmacySavingsOpportunityExpandedBinding binding_pharmacySavingsOpportunityExpanded = PharmacySavingsOpportunityExpandedBinding.bind(pharmacySavingsOpportunityExpanded);

            // The three step header barriers are each checked separately. Removing any one from
            // the layout breaks binding even though barriers draw nothing.
            id = R.id.step1HeaderBottomBarrier;
            Barrier step1HeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (step1HeaderBottomBarrier == null) {
                break missingId;
            }

            id = R.id.step2HeaderBottomBarrier;
            Barrier step2HeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (step2HeaderBottomBarrier == null) {
                break missingId;
            }

            id = R.id.step3HeaderBottomBarrier;
            Barrier step3HeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (step3HeaderBottomBarrier == null) {
                break missingId;
            }

            id = R.id.txtCompleteSteps;
            HcbbTextView txtCompleteSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtCompleteSteps == null) {
                break missingId;
            }

            id = R.id.txtCompleteStepsHeader;
            HcbbTextView txtCompleteStepsHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtCompleteStepsHeader == null) {
                break missingId;
            }

            id = R.id.txtConfirmationDisclaimer;
            HcbbTextView txtConfirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmationDisclaimer == null) {
                break missingId;
            }

            id = R.id.txtContactForPreviouslySubmittedRequests;
            HcbbTextView txtContactForPreviouslySubmittedRequests = ViewBindings.findChildViewById(rootView, id);
            if (txtContactForPreviouslySubmittedRequests == null) {
                break missingId;
            }

            id = R.id.txtContactInformationHeader;
            HcbbTextView txtContactInformationHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtContactInformationHeader == null) {
                break missingId;
            }

            id = R.id.txtDiscuss;
            HcbbTextView txtDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscuss == null) {
                break missingId;
            }

            id = R.id.txtDiscussHeader;
            HcbbTextView txtDiscussHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscussHeader == null) {
                break missingId;
            }

            id = R.id.txtDoctorPharmacyInformationHeader;
            HcbbTextView txtDoctorPharmacyInformationHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorPharmacyInformationHeader == null) {
                break missingId;
            }

            id = R.id.txtDoctorPharmacyInformationVerify;
            HcbbTextView txtDoctorPharmacyInformationVerify = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorPharmacyInformationVerify == null) {
                break missingId;
            }

            id = R.id.txtEmailAddress;
            // The type must match the layout's declared class for this id. Changing the field in
            // the layout to another edit-text class turns this assignment into a
            // ClassCastException.
            HcbbEditTextWithClearButton txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailAddress == null) {
                break missingId;
            }

            id = R.id.txtEmailContactMethod;
            HcbbTextView txtEmailContactMethod = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailContactMethod == null) {
                break missingId;
            }

            id = R.id.txtLearnMore;
            HcbbTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (txtLearnMore == null) {
                break missingId;
            }

            // The four no-savings text views are each required individually. There is no looping
            // or optional handling, so a layout variant that drops one of them cannot be bound.
            id = R.id.txtNoSavings1;
            HcbbTextView txtNoSavings1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSavings1 == null) {
                break missingId;
            }

            id = R.id.txtNoSavings2;
            HcbbTextView txtNoSavings2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSavings2 == null) {
                break missingId;
            }

            id = R.id.txtNoSavings3;
            HcbbTextView txtNoSavings3 = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSavings3 == null) {
                break missingId;
            }

            id = R.id.txtNoSavings4;
            HcbbTextView txtNoSavings4 = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSavings4 == null) {
                break missingId;
            }

            id = R.id.txtNotes;
            HcbbEditTextWithClearButton txtNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtNotes == null) {
                break missingId;
            }

            id = R.id.txtNotesHeader;
            HcbbTextView txtNotesHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesHeader == null) {
                break missingId;
            }

            id = R.id.txtPhoneContactMethod;
            HcbbTextView txtPhoneContactMethod = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneContactMethod == null) {
                break missingId;
            }

            id = R.id.txtPhoneNumber;
            // The phone and email fields share one input class, and the notes field uses it too.
            // All three are plain required lookups with no fallback.
            HcbbEditTextWithClearButton txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.txtSaveHeader;
            HcbbTextView txtSaveHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtSaveHeader == null) {
                break missingId;
            }

            id = R.id.txtSelectContactMethod;
            HcbbTextView txtSelectContactMethod = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectContactMethod == null) {
                break missingId;
            }

            // The three numbered steps each need a number, header and subheader view: nine
            // required lookups in step order.
            id = R.id.txtStep1;
            HcbbTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
            if (txtStep1 == null) {
                break missingId;
            }

            id = R.id.txtStep1Header;
            HcbbTextView txtStep1Header = ViewBindings.findChildViewById(rootView, id);
            if (txtStep1Header == null) {
                break missingId;
            }

            id = R.id.txtStep1Subheader;
            HcbbTextView txtStep1Subheader = ViewBindings.findChildViewById(rootView, id);
            if (txtStep1Subheader == null) {
                break missingId;
            }

            id = R.id.txtStep2;
            HcbbTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
            if (txtStep2 == null) {
                break missingId;
            }

            id = R.id.txtStep2Header;
            HcbbTextView txtStep2Header = ViewBindings.findChildViewById(rootView, id);
            if (txtStep2Header == null) {
                break missingId;
            }

            id = R.id.txtStep2Subheader;
            HcbbTextView txtStep2Subheader = ViewBindings.findChildViewById(rootView, id);
            if (txtStep2Subheader == null) {
                break missingId;
            }

            id = R.id.txtStep3;
            HcbbTextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
            if (txtStep3 == null) {
                break missingId;
            }

            id = R.id.txtStep3Header;
            HcbbTextView txtStep3Header = ViewBindings.findChildViewById(rootView, id);
            if (txtStep3Header == null) {
                break missingId;
            }

            id = R.id.txtStep3Subheader;
            // This is the last lookup, so reaching the return below means every required view and
            // both nested bindings were found.
            HcbbTextView txtStep3Subheader = ViewBindings.findChildViewById(rootView, id);
            if (txtStep3Subheader == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field. Together with the earlier cast
            // into pharmacyReportScrollView, this is why getRoot() and that field are the same
            // reference. The argument order must follow the constructor's parameter order exactly.
            return new PharmacyReportV48Binding((HcbbScrollView) rootView, bottomStep1, btnCancel,
                    btnConfirm, cbEmail, cbPhone, confirmGroup, contactMethodGroup,
                    doctorPharmacyInformationGroup, imgScriptaLogo, introductionDivider,
                    lstContentModules, lstDoctorsPharmacies, lstSavingsOpportunities, noSavingsGroup,
                    binding_pharmacyNavigation, pharmacyReportScrollView,
                    binding_pharmacySavingsOpportunityExpanded, step1HeaderBottomBarrier,
                    step2HeaderBottomBarrier, step3HeaderBottomBarrier, txtCompleteSteps,
                    txtCompleteStepsHeader, txtConfirmationDisclaimer,
                    txtContactForPreviouslySubmittedRequests, txtContactInformationHeader, txtDiscuss,
                    txtDiscussHeader, txtDoctorPharmacyInformationHeader,
                    txtDoctorPharmacyInformationVerify, txtEmailAddress, txtEmailContactMethod,
                    txtLearnMore, txtNoSavings1, txtNoSavings2, txtNoSavings3, txtNoSavings4,
                    txtNotes, txtNotesHeader, txtPhoneContactMethod, txtPhoneNumber, txtSaveHeader,
                    txtSelectContactMethod, txtStep1, txtStep1Header, txtStep1Subheader, txtStep2,
                    txtStep2Header, txtStep2Subheader, txtStep3, txtStep3Header, txtStep3Subheader);
        }
        // getResourceName returns the fully qualified form package:type/entry. For example, a
        // missing cancel button yields "com.dortario.healthcarebluebook:id/btnCancel", which names
        // the exact view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers of bind and inflate are not forced to catch
        // it. It signals that the layout and this binding have gone out of step. The local String
        // missingId shares its name with the block label without conflict, because Java keeps
        // labels and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
