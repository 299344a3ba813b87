/*
 * Holds direct references to the views of the filter_dialog layout, so callers can use them as
 * fields instead of searching the view tree. The only route to an instance is bind, which both
 * inflate overloads call once the layout is inflated. bind looks up each id under the given root
 * in a fixed order. It stops at the first id it cannot find and throws with that id's resource
 * name; otherwise it passes every view to the private constructor. The root must be an
 * HcbbScrollView and is stored twice, as rootView and as filterScrollView, which are the same
 * object. Nothing changes after construction, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods; every field is final, so the references cannot be swapped after bind returns.
 */
public final class FilterDialogBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot. bind casts the passed view to HcbbScrollView, so
     * a root of any other class fails with ClassCastException rather than being stored.
     */
    @NonNull
    private final HcbbScrollView rootView;

    /**
     * Each field ending in BottomBarrier is a ConstraintLayout Barrier. A barrier follows the edge
     * of whichever referenced view reaches furthest in its direction, so views constrained to it
     * move when that section grows, shrinks or is hidden.
     */
    @NonNull
    public final Barrier acceptNewPatientsBottomBarrier;

    /**
     * Each field ending in Group is a ConstraintLayout Group, which applies its visibility and
     * elevation to all views it references, so one setVisibility call shows or hides every view in
     * that group.
     */
    @NonNull
    public final Group acceptNewPatientsGroup;

    @NonNull
    public final Barrier appropriateCareBottomBarrier;

    @NonNull
    public final Group appropriateCareGroup;

    /**
     * btnApply and btnApplyTop are two separate views, as are btnReset and btnResetTop. A listener
     * set on one is not shared with its twin, so each must be wired on its own for both to
     * respond.
     */
    @NonNull
    public final HcbbTextView btnApply;

    @NonNull
    public final HcbbTextView btnApplyTop;

    /**
     * Typed as ImageView, unlike the other button fields, so TextView methods such as setText are
     * not available on it without a cast.
     */
    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final HcbbTextView btnReset;

    @NonNull
    public final HcbbTextView btnResetTop;

    /**
     * Found by id under the root like the other children. Barrier and Group helpers only act on
     * views inside a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clFilterDialog;

    /**
     * Held only as a plain View, so callers get nothing beyond View methods such as setVisibility
     * or setLayoutParams without a cast.
     */
    @NonNull
    public final View distanceBottomBuffer;

    @NonNull
    public final Barrier distanceFilterBottomBarrier;

    @NonNull
    public final Group distanceGroup;

    @NonNull
    public final Barrier facilityTypeBottomBarrier;

    @NonNull
    public final Group facilityTypeGroup;

    /**
     * Same object as rootView: bind fills it by casting the root itself rather than by an id
     * lookup, so it is never reported missing, and a change made through either field lands on one
     * view.
     */
    @NonNull
    public final HcbbScrollView filterScrollView;

    @NonNull
    public final Barrier genderBottomBarrier;

    @NonNull
    public final Group genderGroup;

    /**
     * The only barrier here without a Group field of a matching name.
     */
    @NonNull
    public final Barrier headerBottomBarrier;

    @NonNull
    public final Barrier hstAcceptanceRatingBottomBarrier;

    @NonNull
    public final Group hstAcceptanceRatingGroup;

    /**
     * imgFilter5Miles, imgFilter10Miles, imgFilter25Miles and imgFilterMax are bound next to
     * txtFilter5Miles through txtFilterMax. This class holds each image and its label as separate
     * fields and does not link them, so changing what one distance option shows may need both
     * views.
     */
    @NonNull
    public final ImageView imgFilter10Miles;

    @NonNull
    public final ImageView imgFilter25Miles;

    @NonNull
    public final ImageView imgFilter5Miles;

    @NonNull
    public final ImageView imgFilterMax;

    /**
     * There are nine list fields, all of the ExpandableHeightListView type. The binding only holds
     * them, and adapters, choice modes and listeners are all left to the caller.
     */
    @NonNull
    public final ExpandableHeightListView lstAcceptNewPatients;

    @NonNull
    public final ExpandableHeightListView lstAppropriateCare;

    @NonNull
    public final ExpandableHeightListView lstFacilityTypes;

    @NonNull
    public final ExpandableHeightListView lstGenders;

    @NonNull
    public final ExpandableHeightListView lstHstAcceptanceRatings;

    @NonNull
    public final ExpandableHeightListView lstNetworkTiers;

    @NonNull
    public final ExpandableHeightListView lstPatientSavingsRating;

    @NonNull
    public final ExpandableHeightListView lstQualityRating;

    @NonNull
    public final ExpandableHeightListView lstSpecialties;

    @NonNull
    public final Barrier networkTierBottomBarrier;

    @NonNull
    public final Group networkTierGroup;

    @NonNull
    public final Barrier patientSavingsRatingBottomBarrier;

    @NonNull
    public final Group patientSavingsRatingGroup;

    @NonNull
    public final Barrier qualityRatingBottomBarrier;

    @NonNull
    public final Group qualityRatingGroup;

    @NonNull
    public final Barrier specialtyBottomBarrier;

    @NonNull
    public final Group specialtyGroup;

    @NonNull
    public final Barrier topButtonsBottomBarrier;

    @NonNull
    public final Group topButtonsGroup;

    /**
     * Section title views. This class does not connect a title to the list, group or barrier with
     * a similar name; any such link comes from the layout and the calling code.
     */
    @NonNull
    public final HcbbTextView txtAcceptNewPatients;

    @NonNull
    public final HcbbTextView txtAppropriateCare;

    @NonNull
    public final HcbbTextView txtDistance;

    @NonNull
    public final HcbbTextView txtFacilityType;

    @NonNull
    public final HcbbTextView txtFilter10Miles;

    @NonNull
    public final HcbbTextView txtFilter25Miles;

    @NonNull
    public final HcbbTextView txtFilter5Miles;

    @NonNull
    public final HcbbTextView txtFilterMax;

    @NonNull
    public final HcbbTextView txtGender;

    @NonNull
    public final HcbbTextView txtHstAcceptanceRating;

    @NonNull
    public final HcbbTextView txtNetwork;

    @NonNull
    public final HcbbTextView txtPatientSavingsRating;

    @NonNull
    public final HcbbTextView txtQualityRating;

    /**
     * Bound like the other text views; any click handling is set by the caller, since the binding
     * adds none.
     */
    @NonNull
    public final HcbbTextView txtShowAllSpecialties;

    @NonNull
    public final HcbbTextView txtSpecialty;

    @NonNull
    public final HcbbTextView txtTitle;

    /**
     * Like distanceBottomBuffer, held only as a plain View.
     */
    @NonNull
    public final View vDistanceFilterLine;

    /**
     * Private and called only from bind after every lookup has succeeded, which is what keeps
     * every field non-null. It stores the references and checks nothing itself. The arguments are
     * positional and many share a type, so swapping two Barrier, Group or list arguments would
     * still compile and bind the wrong views.
     */
    private FilterDialogBinding(@NonNull HcbbScrollView rootView,
            @NonNull Barrier acceptNewPatientsBottomBarrier, @NonNull Group acceptNewPatientsGroup,
            @NonNull Barrier appropriateCareBottomBarrier, @NonNull Group appropriateCareGroup,
            @NonNull HcbbTextView btnApply, @NonNull HcbbTextView btnApplyTop,
            @NonNull ImageView btnCancel, @NonNull HcbbTextView btnReset,
            @NonNull HcbbTextView btnResetTop, @NonNull ConstraintLayout clFilterDialog,
            @NonNull View distanceBottomBuffer, @NonNull Barrier distanceFilterBottomBarrier,
            @NonNull Group distanceGroup, @NonNull Barrier facilityTypeBottomBarrier,
            @NonNull Group facilityTypeGroup, @NonNull HcbbScrollView filterScrollView,
            @NonNull Barrier genderBottomBarrier, @NonNull Group genderGroup,
            @NonNull Barrier headerBottomBarrier, @NonNull Barrier hstAcceptanceRatingBottomBarrier,
            @NonNull Group hstAcceptanceRatingGroup, @NonNull ImageView imgFilter10Miles,
            @NonNull ImageView imgFilter25Miles, @NonNull ImageView imgFilter5Miles,
            @NonNull ImageView imgFilterMax, @NonNull ExpandableHeightListView lstAcceptNewPatients,
            @NonNull ExpandableHeightListView lstAppropriateCare,
            @NonNull ExpandableHeightListView lstFacilityTypes,
            @NonNull ExpandableHeightListView lstGenders,
            @NonNull ExpandableHeightListView lstHstAcceptanceRatings,
            @NonNull ExpandableHeightListView lstNetworkTiers,
            @NonNull ExpandableHeightListView lstPatientSavingsRating,
            @NonNull ExpandableHeightListView lstQualityRating,
            @NonNull ExpandableHeightListView lstSpecialties,
            @NonNull Barrier networkTierBottomBarrier, @NonNull Group networkTierGroup,
            @NonNull Barrier patientSavingsRatingBottomBarrier,
            @NonNull Group patientSavingsRatingGroup, @NonNull Barrier qualityRatingBottomBarrier,
            @NonNull Group qualityRatingGroup, @NonNull Barrier specialtyBottomBarrier,
            @NonNull Group specialtyGroup, @NonNull Barrier topButtonsBottomBarrier,
            @NonNull Group topButtonsGroup, @NonNull HcbbTextView txtAcceptNewPatients,
            @NonNull HcbbTextView txtAppropriateCare, @NonNull HcbbTextView txtDistance,
            @NonNull HcbbTextView txtFacilityType, @NonNull HcbbTextView txtFilter10Miles,
            @NonNull HcbbTextView txtFilter25Miles, @NonNull HcbbTextView txtFilter5Miles,
            @NonNull HcbbTextView txtFilterMax, @NonNull HcbbTextView txtGender,
            @NonNull HcbbTextView txtHstAcceptanceRating, @NonNull HcbbTextView txtNetwork,
            @NonNull HcbbTextView txtPatientSavingsRating, @NonNull HcbbTextView txtQualityRating,
            @NonNull HcbbTextView txtShowAllSpecialties, @NonNull HcbbTextView txtSpecialty,
            @NonNull HcbbTextView txtTitle, @NonNull View vDistanceFilterLine) {
        this.rootView = rootView;
        this.acceptNewPatientsBottomBarrier = acceptNewPatientsBottomBarrier;
        this.acceptNewPatientsGroup = acceptNewPatientsGroup;
        this.appropriateCareBottomBarrier = appropriateCareBottomBarrier;
        this.appropriateCareGroup = appropriateCareGroup;
        this.btnApply = btnApply;
        this.btnApplyTop = btnApplyTop;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.btnResetTop = btnResetTop;
        this.clFilterDialog = clFilterDialog;
        this.distanceBottomBuffer = distanceBottomBuffer;
        this.distanceFilterBottomBarrier = distanceFilterBottomBarrier;
        this.distanceGroup = distanceGroup;
        this.facilityTypeBottomBarrier = facilityTypeBottomBarrier;
        this.facilityTypeGroup = facilityTypeGroup;
        this.filterScrollView = filterScrollView;
        this.genderBottomBarrier = genderBottomBarrier;
        this.genderGroup = genderGroup;
        this.headerBottomBarrier = headerBottomBarrier;
        this.hstAcceptanceRatingBottomBarrier = hstAcceptanceRatingBottomBarrier;
        this.hstAcceptanceRatingGroup = hstAcceptanceRatingGroup;
        this.imgFilter10Miles = imgFilter10Miles;
        this.imgFilter25Miles = imgFilter25Miles;
        this.imgFilter5Miles = imgFilter5Miles;
        this.imgFilterMax = imgFilterMax;
        this.lstAcceptNewPatients = lstAcceptNewPatients;
        this.lstAppropriateCare = lstAppropriateCare;
        this.lstFacilityTypes = lstFacilityTypes;
        this.lstGenders = lstGenders;
        this.lstHstAcceptanceRatings = lstHstAcceptanceRatings;
        this.lstNetworkTiers = lstNetworkTiers;
        this.lstPatientSavingsRating = lstPatientSavingsRating;
        this.lstQualityRating = lstQualityRating;
        this.lstSpecialties = lstSpecialties;
        this.networkTierBottomBarrier = networkTierBottomBarrier;
        this.networkTierGroup = networkTierGroup;
        this.patientSavingsRatingBottomBarrier = patientSavingsRatingBottomBarrier;
        this.patientSavingsRatingGroup = patientSavingsRatingGroup;
        this.qualityRatingBottomBarrier = qualityRatingBottomBarrier;
        this.qualityRatingGroup = qualityRatingGroup;
        this.specialtyBottomBarrier = specialtyBottomBarrier;
        this.specialtyGroup = specialtyGroup;
        this.topButtonsBottomBarrier = topButtonsBottomBarrier;
        this.topButtonsGroup = topButtonsGroup;
        this.txtAcceptNewPatients = txtAcceptNewPatients;
        this.txtAppropriateCare = txtAppropriateCare;
        this.txtDistance = txtDistance;
        this.txtFacilityType = txtFacilityType;
        this.txtFilter10Miles = txtFilter10Miles;
        this.txtFilter25Miles = txtFilter25Miles;
        this.txtFilter5Miles = txtFilter5Miles;
        this.txtFilterMax = txtFilterMax;
        this.txtGender = txtGender;
        this.txtHstAcceptanceRating = txtHstAcceptanceRating;
        this.txtNetwork = txtNetwork;
        this.txtPatientSavingsRating = txtPatientSavingsRating;
        this.txtQualityRating = txtQualityRating;
        this.txtShowAllSpecialties = txtShowAllSpecialties;
        this.txtSpecialty = txtSpecialty;
        this.txtTitle = txtTitle;
        this.vDistanceFilterLine = vDistanceFilterLine;
    }

    /**
     * Narrows the ViewBinding return type from View to HcbbScrollView, so callers get the scroll
     * view without a cast. This is the view to place in a dialog or container.
     */
    @Override
    @NonNull
    public HcbbScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. LayoutInflater then ignores the root's layout_
     * attributes, and the caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. LayoutInflater with
        // attachToRoot true returns the parent instead of the new root, and bind would then cast
        // and search the wrong view; parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // The root is added before bind runs, so if bind then throws, the view is already in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over a tree that is already inflated, for example one set with
     * setContentView. rootView must be an HcbbScrollView holding every id checked below. A view
     * whose id matches but whose class does not fails at its assignment with ClassCastException.
     */
    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Labeled block used as a jump target. Any failed lookup breaks out to the throw at the
        // end, while full success returns from inside, so code after the block runs only when a
        // view is missing.
        missingId: {
            // Each step sets id before the lookup, so after a break, id still holds the one that
            // failed. The checks run in this fixed order, so when several views are missing only
            // the first is reported: with both btnApply and txtTitle absent, the message names
            // btnApply.
            id = R.id.acceptNewPatientsBottomBarrier;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has this id. Its generic result is cast to Barrier at this assignment.
            Barrier acceptNewPatientsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (acceptNewPatientsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.acceptNewPatientsGroup;
            Group acceptNewPatientsGroup = ViewBindings.findChildViewById(rootView, id);
            if (acceptNewPatientsGroup == null) {
                break missingId;
            }

            id = R.id.appropriateCareBottomBarrier;
            Barrier appropriateCareBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (appropriateCareBottomBarrier == null) {
                break missingId;
            }

            id = R.id.appropriateCareGroup;
            Group appropriateCareGroup = ViewBindings.findChildViewById(rootView, id);
            if (appropriateCareGroup == null) {
                break missingId;
            }

            id = R.id.btnApply;
            HcbbTextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnApplyTop;
            HcbbTextView btnApplyTop = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyTop == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnReset;
            HcbbTextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btnResetTop;
            HcbbTextView btnResetTop = ViewBindings.findChildViewById(rootView, id);
            if (btnResetTop == null) {
                break missingId;
            }

            id = R.id.clFilterDialog;
            ConstraintLayout clFilterDialog = ViewBindings.findChildViewById(rootView, id);
            if (clFilterDialog == null) {
                break missingId;
            }

            id = R.id.distanceBottomBuffer;
            View distanceBottomBuffer = ViewBindings.findChildViewById(rootView, id);
            if (distanceBottomBuffer == null) {
                break missingId;
            }

            id = R.id.distanceFilterBottomBarrier;
            Barrier distanceFilterBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (distanceFilterBottomBarrier == null) {
                break missingId;
            }

            id = R.id.distanceGroup;
            Group distanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (distanceGroup == null) {
                break missingId;
            }

            id = R.id.facilityTypeBottomBarrier;
            Barrier facilityTypeBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (facilityTypeBottomBarrier == null) {
                break missingId;
            }

            id = R.id.facilityTypeGroup;
            Group facilityTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (facilityTypeGroup == null) {
                break missingId;
            }

            // The root itself becomes filterScrollView, so no id check is needed. This cast runs
            // after the fifteen lookups above. A root of another class therefore fails here with
            // ClassCastException only if all of them succeeded; otherwise the missing-view
            // exception comes first.
            HcbbScrollView filterScrollView = (HcbbScrollView) rootView;

            id = R.id.genderBottomBarrier;
            Barrier genderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (genderBottomBarrier == null) {
                break missingId;
            }

            id = R.id.genderGroup;
            Group genderGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderGroup == null) {
                break missingId;
            }

            id = R.id.headerBottomBarrier;
            Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomBarrier == null) {
                break missingId;
            }

            id = R.id.hstAcceptanceRatingBottomBarrier;
            Barrier hstAcceptanceRatingBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (hstAcceptanceRatingBottomBarrier == null) {
                break missingId;
            }

            id = R.id.hstAcceptanceRatingGroup;
            Group hstAcceptanceRatingGroup = ViewBindings.findChildViewById(rootView, id);
            if (hstAcceptanceRatingGroup == null) {
                break missingId;
            }

            id = R.id.imgFilter10Miles;
            ImageView imgFilter10Miles = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter10Miles == null) {
                break missingId;
            }

            id = R.id.imgFilter25Miles;
            ImageView imgFilter25Miles = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter25Miles == null) {
                break missingId;
            }

            id = R.id.imgFilter5Miles;
            ImageView imgFilter5Miles = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter5Miles == null) {
                break missingId;
            }

            id = R.id.imgFilterMax;
            ImageView imgFilterMax = ViewBindings.findChildViewById(rootView, id);
            if (imgFilterMax == null) {
                break missingId;
            }

            // The list lookups follow the same pattern. A view with this id of another class, such
            // as a plain ListView, fails at this assignment with ClassCastException, not with the
            // missing-view exception.
            id = R.id.lstAcceptNewPatients;
            ExpandableHeightListView lstAcceptNewPatients = ViewBindings.findChildViewById(rootView, id);
            if (lstAcceptNewPatients == null) {
                break missingId;
            }

            id = R.id.lstAppropriateCare;
            ExpandableHeightListView lstAppropriateCare = ViewBindings.findChildViewById(rootView, id);
            if (lstAppropriateCare == null) {
                break missingId;
            }

            id = R.id.lstFacilityTypes;
            ExpandableHeightListView lstFacilityTypes = ViewBindings.findChildViewById(rootView, id);
            if (lstFacilityTypes == null) {
                break missingId;
            }

            id = R.id.lstGenders;
            ExpandableHeightListView lstGenders = ViewBindings.findChildViewById(rootView, id);
            if (lstGenders == null) {
                break missingId;
            }

            id = R.id.lstHstAcceptanceRatings;
            ExpandableHeightListView lstHstAcceptanceRatings = ViewBindings.findChildViewById(rootView, id);
            if (lstHstAcceptanceRatings == null) {
                break missingId;
            }

            id = R.id.lstNetworkTiers;
            ExpandableHeightListView lstNetworkTiers = ViewBindings.findChildViewById(rootView, id);
            if (lstNetworkTiers == null) {
                break missingId;
            }

            id = R.id.lstPatientSavingsRating;
            ExpandableHeightListView lstPatientSavingsRating = ViewBindings.findChildViewById(rootView, id);
            if (lstPatientSavingsRating == null) {
                break missingId;
            }

            id = R.id.lstQualityRating;
            ExpandableHeightListView lstQualityRating = ViewBindings.findChildViewById(rootView, id);
            if (lstQualityRating == null) {
                break missingId;
            }

            id = R.id.lstSpecialties;
            ExpandableHeightListView lstSpecialties = ViewBindings.findChildViewById(rootView, id);
            if (lstSpecialties == null) {
                break missingId;
            }

            id = R.id.networkTierBottomBarrier;
            Barrier networkTierBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (networkTierBottomBarrier == null) {
                break missingId;
            }

            id = R.id.networkTierGroup;
            Group networkTierGroup = ViewBindings.findChildViewById(rootView, id);
            if (networkTierGroup == null) {
                break missingId;
            }

            id = R.id.patientSavingsRatingBottomBarrier;
            Barrier patientSavingsRatingBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (patientSavingsRatingBottomBarrier == null) {
                break missingId;
            }

            id = R.id.patientSavingsRatingGroup;
            Group patientSavingsRatingGroup = ViewBindings.findChildViewById(rootView, id);
            if (patientSavingsRatingGroup == null) {
                break missingId;
            }

            id = R.id.qualityRatingBottomBarrier;
            Barrier qualityRatingBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (qualityRatingBottomBarrier == null) {
                break missingId;
            }

            id = R.id.qualityRatingGroup;
            Group qualityRatingGroup = ViewBindings.findChildViewById(rootView, id);
            if (qualityRatingGroup == null) {
                break missingId;
            }

            id = R.id.specialtyBottomBarrier;
            Barrier specialtyBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (specialtyBottomBarrier == null) {
                break missingId;
            }

            id = R.id.specialtyGroup;
            Group specialtyGroup = ViewBindings.findChildViewById(rootView, id);
            if (specialtyGroup == null) {
                break missingId;
            }

            id = R.id.topButtonsBottomBarrier;
            Barrier topButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topButtonsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.topButtonsGroup;
            Group topButtonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (topButtonsGroup == null) {
                break missingId;
            }

            id = R.id.txtAcceptNewPatients;
            HcbbTextView txtAcceptNewPatients = ViewBindings.findChildViewById(rootView, id);
            if (txtAcceptNewPatients == null) {
                break missingId;
            }

            id = R.id.txtAppropriateCare;
            HcbbTextView txtAppropriateCare = ViewBindings.findChildViewById(rootView, id);
            if (txtAppropriateCare == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            HcbbTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtFacilityType;
            HcbbTextView txtFacilityType = ViewBindings.findChildViewById(rootView, id);
            if (txtFacilityType == null) {
                break missingId;
            }

            id = R.id.txtFilter10Miles;
            HcbbTextView txtFilter10Miles = ViewBindings.findChildViewById(rootView, id);
            if (txtFilter10Miles == null) {
                break missingId;
            }

            id = R.id.txtFilter25Miles;
            HcbbTextView txtFilter25Miles = ViewBindings.findChildViewById(rootView, id);
            if (txtFilter25Miles == null) {
                break missingId;
            }

            id = R.id.txtFilter5Miles;
            HcbbTextView txtFilter5Miles = ViewBindings.findChildViewById(rootView, id);
            if (txtFilter5Miles == null) {
                break missingId;
            }

            id = R.id.txtFilterMax;
            HcbbTextView txtFilterMax = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterMax == null) {
                break missingId;
            }

            id = R.id.txtGender;
            HcbbTextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtHstAcceptanceRating;
            HcbbTextView txtHstAcceptanceRating = ViewBindings.findChildViewById(rootView, id);
            if (txtHstAcceptanceRating == null) {
                break missingId;
            }

            id = R.id.txtNetwork;
            HcbbTextView txtNetwork = ViewBindings.findChildViewById(rootView, id);
            if (txtNetwork == null) {
                break missingId;
            }

            id = R.id.txtPatientSavingsRating;
            HcbbTextView txtPatientSavingsRating = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientSavingsRating == null) {
                break missingId;
            }

            id = R.id.txtQualityRating;
            HcbbTextView txtQualityRating = ViewBindings.findChildViewById(rootView, id);
            if (txtQualityRating == null) {
                break missingId;
            }

            id = R.id.txtShowAllSpecialties;
            HcbbTextView txtShowAllSpecialties = ViewBindings.findChildViewById(rootView, id);
            if (txtShowAllSpecialties == null) {
                break missingId;
            }

            id = R.id.txtSpecialty;
            HcbbTextView txtSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (txtSpecialty == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Last check; getting past it means every lookup returned a view.
            id = R.id.vDistanceFilterLine;
            View vDistanceFilterLine = ViewBindings.findChildViewById(rootView, id);
            if (vDistanceFilterLine == null) {
                break missingId;
            }

            // The root is cast again here, which cannot fail because the same cast already passed
            // above. The same object goes in as both rootView and filterScrollView.
            return new FilterDialogBinding((HcbbScrollView) rootView, acceptNewPatientsBottomBarrier,
                    acceptNewPatientsGroup, appropriateCareBottomBarrier, appropriateCareGroup,
                    btnApply, btnApplyTop, btnCancel, btnReset, btnResetTop, clFilterDialog,
                    distanceBottomBuffer, distanceFilterBottomBarrier, distanceGroup,
                    facilityTypeBottomBarrier, facilityTypeGroup, filterScrollView,
                    genderBottomBarrier, genderGroup, headerBottomBarrier,
                    hstAcceptanceRatingBottomBarrier, hstAcceptanceRatingGroup, imgFilter10Miles,
                    imgFilter25Miles, imgFilter5Miles, imgFilterMax, lstAcceptNewPatients,
                    lstAppropriateCare, lstFacilityTypes, lstGenders, lstHstAcceptanceRatings,
                    lstNetworkTiers, lstPatientSavingsRating, lstQualityRating, lstSpecialties,
                    networkTierBottomBarrier, networkTierGroup, patientSavingsRatingBottomBarrier,
                    patientSavingsRatingGroup, qualityRatingBottomBarrier, qualityRatingGroup,
                    specialtyBottomBarrier, specialtyGroup, topButtonsBottomBarrier,
                    topButtonsGroup, txtAcceptNewPatients, txtAppropriateCare, txtDistance,
                    txtFacilityType, txtFilter10Miles, txtFilter25Miles, txtFilter5Miles,
                    txtFilterMax, txtGender, txtHstAcceptanceRating, txtNetwork,
                    txtPatientSavingsRating, txtQualityRating, txtShowAllSpecialties, txtSpecialty,
                    txtTitle, vDistanceFilterLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, such as <package>:id/btnApply, which reads better in a
        // crash log than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with the resource name appended. No
        // partial binding is built, so a caller gets either every view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
