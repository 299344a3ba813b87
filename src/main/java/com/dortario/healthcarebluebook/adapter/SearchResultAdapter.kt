/*
 * Turns a list of search results into rows for an Android list. getView picks one of three row
 * builders: a load-more row, a client-reward procedure row inside ClientRewardsFragment, or the
 * shared SearchResultItemBinding row. For the shared row, styleSearchResultView first hides the
 * optional fields, then calls a styler for the result's subtype to show what applies, then applies
 * header, legend-link and name-only overrides. Rating fields depend on sort/filter flags copied
 * once from SortFilterSettings at construction. Row click handlers pick a manager call based on
 * the type of the hosting fragment.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.ClientRewardProcedureView
import com.dortario.healthcarebluebook.controls.LoadMoreView
import com.dortario.healthcarebluebook.databinding.AddressBinding
import com.dortario.healthcarebluebook.databinding.SearchResultItemBinding
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.openGoogleMaps
import com.dortario.healthcarebluebook.extensions.setDrawableLeft
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.fragments.FacilityDetailFragment
import com.dortario.healthcarebluebook.fragments.HcbbListFragment
import com.dortario.healthcarebluebook.fragments.MedicationDetailFragment
import com.dortario.healthcarebluebook.fragments.ProcedureDetailFragment
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.fragments.SearchResultsFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.AppropriateCareScore
import com.dortario.healthcarebluebook.manager.FacilityDetailManager
import com.dortario.healthcarebluebook.manager.MedicationDetailManager
import com.dortario.healthcarebluebook.manager.PharmacyDrugInformationManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ProcedureDetailManager
import com.dortario.healthcarebluebook.manager.ProfessionalDetailManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilityProcedureReward
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.Incentive
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProcedureSearchResult
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.SearchResult
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.SpecialtySearchResult
import com.dortario.healthcarebluebook.model.enumeration.DoctorSearchResultType
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.utility.CustomerPhrasesUtility
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilityFilterDialogUtility
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalFilterDialogUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterDialogUtility

/**
 * The adapter reads searchResults on every getCount/getView call, so the list can be replaced or
 * changed in place, followed by notifyDataSetChanged. The default context uses
 * MainActivity.instance with !!, so building the adapter without an explicit context throws a
 * NullPointerException when no activity instance is set. incentives is used only to compute reward
 * pills on procedure-detail screens.
 */
class SearchResultAdapter(
    var searchResults: ArrayList<out SearchResult>,
    private val context: Context = MainActivity.instance!!,
    private val allowAffiliationLinks: Boolean = true,
    val parentFragment: HcbbListFragment,
    val sortFilterSettings: SortFilterSettings = SortFilterSettings(),
    val allSpecialties: ArrayList<SpecialtySearchResult> = arrayListOf(),
    private val incentives: ArrayList<Incentive> = arrayListOf()
) : BaseAdapter() {
    companion object {
        private const val TAG: String = "SearchResultAdapter"
    }

    /**
     * Built from MainActivity.instance rather than the context parameter, so construction needs a
     * live activity instance even when a context is passed in.
     */
    private val layoutInflater = LayoutInflater.from(MainActivity.instance!!)
    /**
     * Read once at construction and then supplied as the format argument to every cost description
     * and to the "why no facilities" HTML. A later change to the phrase does not reach an adapter
     * that already exists.
     */
    private var fairPricePhrase = ""
    /**
     * Taken from the first row this adapter inflates, before any styling runs. Non-header rows use
     * it to undo the header and link colours that a recycled row may still carry.
     */
    private var defaultDisplayNameColors: ColorStateList? = null
    /**
     * A copy of the first inflated row's constraints. styleRewardPill resets the reward pill's
     * layout params from it, because the preferred-provider branch rewires the pill's constraints
     * on that row instance.
     */
    private var defaultRowConstraints: ConstraintSet? = null

    // Sort and Filter parameters
    private var hasAppropriateCareScore = false
    private var hasHstAcceptance = false
    private var hasCost = false
    private var hasQuality = false
    private var hasDistance = false

    /**
     * These are plain Boolean copies. If sortFilterSettings is changed after construction, for
     * example by the sort and filter dialogs, these flags stay unchanged until a new adapter is
     * built.
     */
    init {
        fairPricePhrase = CustomerPhrasesUtility.fairPricePhrase

        hasAppropriateCareScore = sortFilterSettings.hasAppropriateCareScore
        hasHstAcceptance = sortFilterSettings.hasHstAcceptance
        hasCost = sortFilterSettings.hasCost
        hasQuality = sortFilterSettings.hasQuality
        hasDistance = sortFilterSettings.hasDistance
    }


    /**
     * Returns one row per position. Load-more and client-reward rows are handed to their own view
     * classes. All other rows reuse the recycled view when its tag holds a
     * SearchResultItemBinding, otherwise they inflate a fresh one. Every row is then fully
     * restyled, because a recycled view keeps whatever visibility, text and listeners the previous
     * item left on it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertViewLocal = convertView
        val searchResult: SearchResult = searchResults[position]

        // A load-more row returns straight away and skips all styling below. A null view from
        // LoadMoreView would throw here because of !!.
        if (searchResult.isLoadMore) {
            val loadMoreView = LoadMoreView(convertViewLocal, parent, searchResult, this)
            return loadMoreView.view!!
        } else if (searchResult is ProcedureListItem && parentFragment is ClientRewardsFragment) { // Rewards SearchResult Item
            convertViewLocal = ClientRewardProcedureView(
                convertViewLocal, parent,
                searchResult, this,
                parentFragment.showPreferredProviderReward,
                parentFragment.showTier1Reward,
                parentFragment.showTier2Reward
            ).view
        } else {
            var binding: SearchResultItemBinding? = null
            // A recycled view whose tag is not a binding, such as a load-more row, is not reused.
            // A new row is inflated in its place.
            if (convertViewLocal != null && convertViewLocal.tag is SearchResultItemBinding) {
                binding = convertViewLocal.tag as? SearchResultItemBinding
            } else {
                binding = SearchResultItemBinding.inflate(layoutInflater, parent, false)
                convertViewLocal = binding.root
                // The defaults are captured only once, from a row that has not been styled yet.
                // Capturing them later could record header or link styling as the "default".
                if (defaultDisplayNameColors == null) {
                    defaultDisplayNameColors = binding.txtDisplayName.textColors
                    defaultRowConstraints = ConstraintSet().apply { clone(binding.clSearchResultItem) }
                }
            }
            if (binding != null)
                styleSearchResultView(searchResult, convertViewLocal!!, binding)
        }
        return convertViewLocal!!
    }

    /**
     * The count includes header, load-more and legend-link entries, because all of them are rows.
     */
    override fun getCount(): Int {
        return searchResults.size
    }

    /**
     * Positions outside 0 until size return null instead of throwing. For example, with 3 results,
     * getItem(3) and getItem(-1) both give null.
     */
    override fun getItem(position: Int): Any? {
        return if (position >= 0 && position < searchResults.size)
            searchResults[position]
        else
            null
    }

    /**
     * Returns the same id, 0, for every position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * The steps must run in this order. First, every optional field that a previous item might
     * have shown is hidden. Next, the subtype styler shows only the fields that apply. Then the
     * header, legend-link and name-only passes override what came before. Click listeners set in
     * later steps replace those set earlier, so a legend link's click wins over the subtype's
     * click.
     */
    private fun styleSearchResultView(
        searchResult: SearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        // The name is set for every row type. The practice and specialty stylers set it again with
        // the same value.
        binding.txtDisplayName.text = searchResult.displayName

        // in-network checkmark
        if (searchResult.isInNetwork) {
            // The checkmark is shown here from isInNetwork. styleInNetworkTier may hide it again
            // later when a numeric tier text is shown in its place.
            binding.imgInNetwork.show()
        } else {
            binding.imgInNetwork.hide()
        }

        // An empty name removes the name view, so a row can be made of its secondary fields alone.
        if (searchResult.displayName.isNotEmpty()) {
            binding.txtDisplayName.show()
        } else {
            binding.txtDisplayName.hide()
        }

        // Hide the fields related to rewards, as they get added back in as needed
        binding.imgRewardable.hide()
        binding.txtPatientSavingsRating.hide()
        binding.txtQuality.hide()
        binding.txtAppropriateCareScore.hide()
        binding.txtCost.hide()
        binding.txtRewardPill.hide()
        binding.txtHstAcceptanceRating.hide()
        binding.primaryOfficeIndicator.hide()
        binding.txtFacilityDoctorUses.hide()
        binding.txtRewardAmount.hide()
        binding.txtHomeInfusion.hide()
        binding.txtSelectProcedure.hide() // Select Procedure (grey text)
        binding.address.root.hide() // Select Facility Address
        binding.txtInNetwork.hide()

        // The is checks run in this order, so a result matching more than one branch is styled by
        // the first match. Any type not listed gets the default styling, whose click runs a plain
        // search by name.
        if (searchResult is ProcedureSearchResult) {
            styleProcedureSearchResult(searchResult, view, binding)
        } else if (searchResult is DoctorSearchResult) {

            // Doctor results choose their layout from doctorSearchResultType rather than from
            // their class. A specialty-type doctor result is styled and clicked like a
            // SpecialtySearchResult, and Unknown falls back to the default name search.
            when (searchResult.doctorSearchResultType) {
                DoctorSearchResultType.Professional -> {
                    styleProfessionalSearchResult(searchResult, view, binding)
                }

                DoctorSearchResultType.Specialty -> {
                    styleSpecialtySearchResult(searchResult, view, binding)
                }

                DoctorSearchResultType.Unknown -> {
                    styleDefaultSearchResult(searchResult, view, binding)
                }
            }
        } else if (searchResult is PracticeSearchResult) {
            stylePracticeSearchResult(searchResult, view, binding)
        } else if (searchResult is FacilitySearchResult) {
            styleFacilitySearchResult(searchResult, view, binding)
        } else if (searchResult is SpecialtySearchResult) {
            styleSpecialtySearchResult(searchResult, view, binding)
        } else {
            styleDefaultSearchResult(searchResult, view, binding)
        }

        // A header keeps the type-specific fields it was given above, except for the rating fields
        // that styleHeader hides. Non-header rows restore font, size, colour, sort/filter
        // visibility and background, because a recycled view may still be dressed as a header.
        if (searchResult.isHeader) {
            styleHeader(searchResult, binding, view)
        } else {
            // Reset all that may have been set in headers
            binding.txtDisplayName.setTypeface(FontUtility.getBookFont(), Typeface.BOLD)
            binding.txtDisplayName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view.resources.getDimension(R.dimen.normal_text_view)
            )
            // This has no effect until a row has been inflated, since the default colours are
            // captured from the first inflated row.
            defaultDisplayNameColors?.let { binding.txtDisplayName.setTextColor(it) }

            binding.txtSort.hide()
            binding.txtFilter.hide()

            // A row with a suppressed border uses the same rounded background as a header, without
            // the table border.
            if (searchResult.suppressBorder) {
                binding.clSearchResultItem.setBackgroundResource(R.drawable.background_rounded_corners)
            } else {
                binding.clSearchResultItem.setBackgroundResource(R.drawable.border_table_item)
            }
        }

        // This runs after the header step, so a legend-link row gets link colour and underline and
        // a click that opens the HST legend even when it is also a header. Its quality field is
        // hidden whatever the subtype styler did.
        if (searchResult.isHstLegendLink) {
            binding.txtQuality.hide()
            binding.txtDisplayName.setTextColor(parentFragment.getColor(R.color.link))
            binding.txtDisplayName.setPaintFlags(binding.txtDisplayName.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            view.setOnClickListener {
                HcbbViewUtility.showHstLegend(parentFragment.appTab)
            }
        } else {
            // Clears only the underline bit and keeps the other paint flags. For example, flags
            // holding both underline and anti-alias end up with only anti-alias.
            binding.txtDisplayName.paintFlags =
                binding.txtDisplayName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        // This search result needs to display name only not need anything else. Regardless of headers or styles
        if (searchResult.showDisplayNameOnly) {
            binding.imgRewardable.hide()
            binding.txtPatientSavingsRating.hide()
            binding.txtAppropriateCareScore.hide()
            binding.txtQuality.hide()
            binding.txtCost.hide()
            binding.txtHstAcceptanceRating.hide()
            binding.primaryOfficeIndicator.hide()
            binding.txtFacilityDoctorUses.hide()
            binding.txtRewardAmount.hide()
            binding.txtHomeInfusion.hide()
            binding.txtSelectProcedure.hide()
        }
    }

    /**
     * Headers are not tappable. The click listener is replaced with one that does nothing, so the
     * previous item's navigation cannot fire. The rating fields and the select-procedure prompt
     * are hidden, and sort and filter controls are shown only when the header asks for them.
     */
    private fun styleHeader(
        header: SearchResult,
        binding: SearchResultItemBinding,
        view: View
    ) {
        binding.clSearchResultItem.setBackgroundResource(R.drawable.background_rounded_corners)
        view.setOnClickListener { }
        binding.txtQuality.hide()
        binding.txtAppropriateCareScore.hide()
        binding.txtCost.hide()
        binding.txtHstAcceptanceRating.hide()
        binding.txtPatientSavingsRating.hide()
        binding.txtSelectProcedure.hide() // Select Procedure (grey text)

        // The style is chosen in this order: rewards first, then in-network, then the rest. A
        // header that has both rewards and in-network gets the grey medium 16 style. The others
        // are blue medium 16 or grey heavy 18. A name that is null or whitespace leaves the font
        // and colour untouched.
        if (header.displayName.isNotNullOrWhiteSpace()) {
            if (header.hasRewards) {
                binding.txtDisplayName.setTextColor(context.getColor(R.color.secondaryText))
                binding.txtDisplayName.setTypeface(FontUtility.getMediumFont())
                binding.txtDisplayName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(R.dimen.text16)
                )
            } else if (header.isInNetwork) {
                binding.txtDisplayName.setTextColor(context.getColor(R.color.secondaryBlue0058aa))
                binding.txtDisplayName.setTypeface(FontUtility.getMediumFont())
                binding.txtDisplayName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(R.dimen.text16)
                )
            } else {
                binding.txtDisplayName.setTextColor(context.getColor(R.color.secondaryText))
                binding.txtDisplayName.setTypeface(FontUtility.getHeavyFont())
                binding.txtDisplayName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(R.dimen.text18)
                )
            }
        }
        // Show sort
        if (header.showSort) {
            binding.txtSort.show()
            binding.txtSort.setOnClickListener(View.OnClickListener {
                (SortFilterDialogUtility()).showSortOptions(sortFilterSettings, parentFragment)
            })
        } else {
            binding.txtSort.hide()
        }

        // Show filter
        if (header.showFilter) {
            binding.txtFilter.show()
            binding.txtFilter.setOnClickListener(View.OnClickListener {
                //Show the pop up for filter options and update setting
                if (sortFilterSettings.isSearchResultFacilities) {
                    (FacilityFilterDialogUtility()).showFilterOptions(
                        sortFilterSettings,
                        parentFragment
                    )
                } else if (sortFilterSettings.isSearchResultProfessionals) {
                    (ProfessionalFilterDialogUtility()).showFilterOptions(
                        sortFilterSettings,
                        parentFragment
                    )
                }
            })
        } else {
            binding.txtFilter.hide()
        }
    }

    /**
     * Doctor and facility fields are cleared first, because the row may be recycled from one of
     * those types. Rating fields are filled only for ProcedureListItem. The click handler is
     * attached even for name-only rows.
     */
    private fun styleProcedureSearchResult(
        searchResult: ProcedureSearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        hideNonProcedureElements(binding)

        // This search result needs to display name only not need anything else. Regardless of headers or styles
        if (searchResult.showDisplayNameOnly) {
            showDisplayNameOnly(binding)
        } else {
            // display the reward dot
            styleRewardDot(searchResult.hasRewards, binding)

            if (searchResult is ProcedureListItem) {
                styleProcedureListItem(searchResult, binding)
            } else {
                binding.txtCost.hide()
                binding.txtQuality.hide()
            }
        }
        // A drug id takes precedence over a procedure id. If both are blank, tapping the row does
        // nothing.
        view.setOnClickListener {
            if (searchResult.drugId.isNotBlank()) {
                selectMedication(searchResult)
            } else if (searchResult.procedureId.isNotBlank()) {
                selectProcedure(searchResult)
            }
        }
    }

    /**
     * Covers the doctor and facility fields that a procedure row never uses. The reward amount is
     * hidden here and shown again later by styleClientRewardAmount when the item has one.
     */
    private fun hideNonProcedureElements(binding: SearchResultItemBinding) {
        binding.txtRewardAmount.hide() // Rewards - Stipend amount
        binding.txtLine2.hide() // Used by Doctor and Facility
        binding.txtRadius.hide()
        binding.txtPhone.hide() // Used by Doctor and Facility
        binding.txtPatientSavingsRating.hide()
        binding.txtAppropriateCareScore.hide()
        binding.txtHstAcceptanceRating.hide()
        binding.txtSelectProcedure.hide() // Select Procedure (grey text)
    }

    private fun styleRewardDot(hasRewards: Boolean, binding: SearchResultItemBinding) {
        if (hasRewards) {
            binding.imgRewardable.show()
        } else {
            binding.imgRewardable.hide()
        }
    }

    private fun styleProcedureListItem(
        searchResult: ProcedureListItem,
        binding: SearchResultItemBinding
    ) {
        styleProcedureCost(searchResult.costIndicator, binding)
        styleProcedureQuality(searchResult.qualityIndicator, binding)
        styleClientRewardAmount(searchResult.rewardDisplay, binding)
    }

    /**
     * Shown only when the cost flag is on. The description is a string resource picked by the
     * indicator and formatted with the fair-price phrase, and the icon comes from the same
     * indicator, so the two always describe the same rating.
     */
    private fun styleProcedureCost(costIndicator: Int, binding: SearchResultItemBinding) {
        if (hasCost) {
            binding.txtCost.text = parentFragment.resources.getString(
                HcbbViewUtility.getShortPriceRatingDescriptionId(costIndicator),
                fairPricePhrase
            )
            binding.txtCost.setDrawableLeft(HcbbViewUtility.getPriceRatingImageId(costIndicator))
            binding.txtCost.show()
        } else {
            binding.txtCost.hide()
        }
    }

    /**
     * Uses the same indicator-to-resource mapping as professional and facility quality, so equal
     * indicators look the same in every row type.
     */
    private fun styleProcedureQuality(qualityIndicator: Int, binding: SearchResultItemBinding) {
        if (hasQuality) {
            binding.txtQuality.setText(HcbbViewUtility.getQualityRatingDescriptionId(qualityIndicator))
            binding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(qualityIndicator))
            binding.txtQuality.show()
        } else {
            binding.txtQuality.hide()
        }
    }

    /**
     * Displays the reward text exactly as given. Only an empty string hides it; a string of spaces
     * is still shown.
     */
    private fun styleClientRewardAmount(amountWithType: String, binding: SearchResultItemBinding) {
        // If there's a reward for this client
        if (amountWithType.isNotEmpty()) {
            binding.txtRewardAmount.text = amountWithType
            binding.txtRewardAmount.show()
        } else {
            binding.txtRewardAmount.hide()
        }
    }

    /**
     * The preference decides which lookup runs. The pharmacy lookup uses only the display name,
     * while the medication detail lookup uses both the drug id and the name.
     */
    private fun selectMedication(searchResult: ProcedureSearchResult) {

        HcbbLog.log(
            HcbbLog.DEBUG,
            TAG,
            "chose medication: " + searchResult.displayName
        );

        if (PreferencesManager.hasPharmacyMedicationSearch) {
            PharmacyDrugInformationManager().getDrugInformation(searchResult.displayName);
        } else {
            MedicationDetailManager().getMedicationDetail(
                searchResult.drugId, searchResult.displayName
            );
        }
    }

    /**
     * The procedure detail depends on where the list is shown. A facility screen asks for that
     * facility's price for the procedure, a professional screen asks for that professional's, and
     * any other host opens the general procedure detail.
     */
    private fun selectProcedure(searchResult: ProcedureSearchResult) {

        if (searchResult.procedureId.length > 0) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                TAG,
                "chose procedure: " + searchResult.displayName
            );

            if (parentFragment is FacilityDetailFragment) { // if this is coming from a facility
                selectProcedureFromFacility(parentFragment, searchResult)
            } else if (parentFragment is ProfessionalDetailFragment) {
                selectProcedureFromProfessional(parentFragment, searchResult)
            } else {
                ProcedureDetailManager().getProcedureDetail(
                    searchResult.procedureId
                )
            }
        }
    }

    // Procedure Selected from Facility Details
    private fun selectProcedureFromFacility(
        procedureFragment: FacilityDetailFragment,
        searchResult: ProcedureSearchResult
    ) {
        // The referring professional is passed on only when it has a positive id. Otherwise the
        // facility procedure lookup is called without one.
        var facilityId = procedureFragment.facilityId
        var referringProfessional = procedureFragment.contextProfessional
        if (referringProfessional.professionalId > 0) {
            FacilityDetailManager().getFacilityProcedureDetail(
                facilityId,
                searchResult.procedureId, referringProfessional
            )
        } else {
            FacilityDetailManager().getFacilityProcedureDetail(
                facilityId,
                searchResult.procedureId
            )
        }
    }

    // Procedure Selected from Professional Details
    private fun selectProcedureFromProfessional(
        professionalFragment: ProfessionalDetailFragment,
        searchResult: ProcedureSearchResult
    ) {
        // The rule mirrors selectProcedureFromFacility. The context facility is passed on only
        // when its id is positive.
        var referringFacility = professionalFragment.contextFacility
        if (referringFacility.facilityId > 0) {
            ProfessionalDetailManager().getProfessionalProcedureWithProcedureId(
                professionalFragment.professionalId,
                searchResult.procedureId, referringFacility
            );
        } else {
            ProfessionalDetailManager().getProfessionalProcedureWithProcedureId(
                professionalFragment.professionalId,
                searchResult.procedureId
            );
        }
    }

    /**
     * Shows the tier, appropriate-care score, HST acceptance, savings rating, quality, specialty,
     * distance and phone. Each helper both shows and hides its own field, so fields left over from
     * a recycled row are also cleared.
     */
    private fun styleProfessionalSearchResult(
        searchResult: DoctorSearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        styleInNetworkTier(searchResult.networkTier, binding)
        styleAppropriateCareScore(searchResult.appropriateCareScore, binding)
        styleHstAcceptanceIndicator(searchResult.hstAcceptanceIndicator, binding)
        styleProfessionalPatientSavingsRating(searchResult.patientSavingsRating, binding)
        styleProfessionalQuality(searchResult.qualityIndicator, binding)
        styleProfessionalSpecialty(searchResult.specialty, binding)
        styleDistance(searchResult.displayRadius, binding)
        stylePhone(searchResult.phone, binding)

        view.setOnClickListener {

            HcbbLog.log(
                HcbbLog.DEBUG,
                TAG,
                "chose " + searchResult.displayName
            );

            selectProfessional(searchResult.professionalId)
        }
    }

    /**
     * This rating is controlled by the cost flag, so turning cost off hides it together with the
     * cost field of other row types.
     */
    private fun styleProfessionalPatientSavingsRating(
        patientSavingsRating: Int,
        binding: SearchResultItemBinding
    ) {
        if (hasCost) {
            binding.txtPatientSavingsRating
                .setText(HcbbViewUtility.getPatientSavingsRatingDescription(patientSavingsRating))
            binding.txtPatientSavingsRating.setDrawableLeft(HcbbViewUtility.getPatientSavingsRatingImage(patientSavingsRating))
            binding.txtPatientSavingsRating.show()
        } else {
            binding.txtPatientSavingsRating.hide()
        }
    }

    private fun styleProfessionalQuality(qualityIndicator: Int, binding: SearchResultItemBinding) {
        if (hasQuality) {
            binding.txtQuality.setText(HcbbViewUtility.getQualityRatingDescriptionId(qualityIndicator))
            binding.txtQuality.setDrawableLeft((HcbbViewUtility.getQualityRatingImageId(qualityIndicator)))
            binding.txtQuality.show()
        } else {
            binding.txtQuality.hide()
        }
    }

    /**
     * The specialty goes into the second line. A blank specialty hides that line rather than
     * leaving an empty gap.
     */
    private fun styleProfessionalSpecialty(specialty: String, binding: SearchResultItemBinding) {
        if (specialty.isNotBlank()) {
            binding.txtLine2.text = specialty
            binding.txtLine2.show()
        } else {
            binding.txtLine2.hide()
        }
    }

    /**
     * An id of 0 or less ignores the tap. On a procedure detail screen, the professional is opened
     * in the context of that procedure. On a facility screen, the choice is delegated, and
     * elsewhere the plain professional detail is opened.
     */
    private fun selectProfessional(professionalId: Long) {
        if (professionalId > 0) { // sanity check
            if (parentFragment is ProcedureDetailFragment) {
                ProfessionalDetailManager().getProfessionalProcedure(
                    professionalId,
                    parentFragment.contextProcedure
                );
            } else if (parentFragment is FacilityDetailFragment) {
                selectProfessionalFromFacility(parentFragment, professionalId)
            } else {
                ProfessionalDetailManager().getProfessionalInfo(
                    professionalId
                );
            }
        }
    }

    //Doctor is clicked in Facility List will go through here
    private fun selectProfessionalFromFacility(
        facilityFragment: FacilityDetailFragment,
        professionalId: Long
    ) {
        // A non-empty procedureId on the facility screen means the procedure is known, so the
        // professional is opened for that procedure and facility. Otherwise the two false flags
        // and the facility go to the plain professional detail.
        var referringFacility = facilityFragment.contextFacility
        if (facilityFragment.procedureId.isNotEmpty()) { // if we got to this search from a procedure detail screen, return them back there
            ProfessionalDetailManager().getProfessionalProcedure(
                professionalId,
                facilityFragment.procedure, referringFacility
            )
        } else { // otherwise just go to the professional detail (which might take them back here depending how they got there)
            ProfessionalDetailManager().getProfessionalInfo(
                professionalId,
                false, false,
                referringFacility
            )
        }
    }

    /**
     * Field order matters here. styleFacilityOffice runs after the cost/quality icons and hides
     * them again for office rows, and showDisplayNameOnly then clears the rest for name-only rows.
     * Office rows, or any row when affiliation links are disabled, get no click handler.
     */
    private fun styleFacilitySearchResult(
        searchResult: FacilitySearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        binding.txtLine2.hide()
        binding.txtPatientSavingsRating.hide()

        styleInNetworkTier(searchResult.networkTier, binding)
        styleDistance(searchResult.displayDistance, binding)
        stylePhone(searchResult.phone, binding)
        styleFacilityCostQualityIcons(searchResult, binding)
        styleRewardPill(searchResult, binding)
        styleHstAcceptanceIndicator(searchResult.hstAcceptanceIndicator, binding)
        styleFacilityOffice(
            searchResult.isProfessionalOffice,
            searchResult.isProfessionalOfficePrimary, binding
        )
        styleFacilityAddress(searchResult, binding.address)
        styleFacilityDoctorUses(searchResult.professionalUsesThisFacility, binding)
        styleHomeInfusion(searchResult.facilityType, binding)

        // This search result needs to display name only not need anything else. Regardless of headers or styles
        if (searchResult.showDisplayNameOnly) {
            showDisplayNameOnly(binding)
        }

        // Professional offices are not selectable
        if (allowAffiliationLinks && !searchResult.isProfessionalOffice) {
            view.setOnClickListener {
                selectFacility(searchResult)
            }
        } else {
            // setOnClickListener makes the view clickable even when the listener is null, so
            // clickability is cleared afterwards to stop the row from reacting to taps.
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }

    /**
     * Shared by professional and facility rows. A blank or whitespace-only distance hides the
     * field.
     */
    private fun styleDistance(displayDistance: String, binding: SearchResultItemBinding) {
        if (displayDistance.isNotBlank()) {
            binding.txtRadius.text = displayDistance
            binding.txtRadius.show()
        } else {
            binding.txtRadius.hide()
        }
    }

    private fun stylePhone(phone: String, binding: SearchResultItemBinding) {
        if (phone.isNotBlank()) {
            binding.txtPhone.text = phone
            binding.txtPhone.show()
        } else {
            binding.txtPhone.hide()
        }
    }

    /**
     * The sentence names the professional and the procedure, which are only known on a
     * professional detail screen. On any other host the field stays hidden even when the flag is
     * set.
     */
    private fun styleFacilityDoctorUses(
        professionalUsesThisFacility: Boolean,
        binding: SearchResultItemBinding
    ) {
        if (professionalUsesThisFacility) {
            if (parentFragment is ProfessionalDetailFragment) {
                val doctorUses = parentFragment.getString(
                    R.string.professional_uses_facility,
                    parentFragment.getProfessionalName(), parentFragment.getProcedureName()
                )
                binding.txtFacilityDoctorUses.text = doctorUses
                binding.txtFacilityDoctorUses.show()
            } else { // else if they came from search, there might be multiple doctors, so we really don't know about a specific one
                binding.txtFacilityDoctorUses.hide()
            }
        } else {
            binding.txtFacilityDoctorUses.hide()
        }
    }

    /**
     * Shows the home-infusion label only for home-infusion facilities listed on a procedure detail
     * screen.
     */
    private fun styleHomeInfusion(facilityType: FacilityType, binding: SearchResultItemBinding) {
        if (facilityType == FacilityType.HomeInfusion && parentFragment is ProcedureDetailFragment) {
            binding.txtHomeInfusion.show()
        } else {
            binding.txtHomeInfusion.hide()
        }
    }

    /**
     * An office row never shows cost or quality. The primary-office indicator appears only when
     * the office is also marked primary.
     */
    private fun styleFacilityOffice(
        isProfessionalOffice: Boolean, isProfessionalOfficePrimary: Boolean,
        binding: SearchResultItemBinding
    ) {
        if (isProfessionalOffice) {
            binding.txtQuality.hide()
            binding.txtCost.hide()
            if (isProfessionalOfficePrimary) {
                binding.primaryOfficeIndicator.show()
            } else {
                binding.primaryOfficeIndicator.hide()
            }
        } else {
            binding.primaryOfficeIndicator.hide()
        }
    }

    /**
     * Only office or affiliation rows get an address block. For example, city "Austin", state "TX"
     * and zip "78701" produce "Austin, TX 78701". The distance text is filled in but hidden
     * together with the map icon, and an empty second street line is removed.
     */
    private fun styleFacilityAddress(
        facility: FacilitySearchResult,
        binding: AddressBinding
    ) {
        var showAddress = false
        if (facility.isProfessionalOffice || facility.isProfessionalAffiliation) {
            binding.txtStreet1.text = facility.street1
            if (facility.street2.isNotEmpty()) {
                binding.txtStreet2.text = facility.street2
                binding.txtStreet2.show()
            } else {
                binding.txtStreet2.hide()
            }
            binding.txtCityStateZip.text =
                facility.city + ", " + facility.state + " " + facility.zipCode

            binding.txtDistanceDisplay.text = facility.displayDistance
            binding.imgMapIcon.hide()
            binding.txtDistanceDisplay.hide()

            showAddress = true
        }
        if (showAddress) {
            binding.root.show()
        } else {
            binding.root.hide()
        }
    }

    /**
     * Example: in a procedure detail list with cost on and quality off, quality is hidden. The
     * cost field then shows a rating, or the select-procedure prompt replaces it when the
     * indicator is -1001.
     */
    private fun styleFacilityCostQualityIcons(
        searchResult: FacilitySearchResult,
        binding: SearchResultItemBinding
    ) {
        var costIndicator = searchResult.costIndicator
        var qualityIndicator = searchResult.qualityIndicator

        // No rating indicators in search results or when neither cost nor quality applies
        if (parentFragment is SearchResultsFragment || (!hasCost && !hasQuality)) {

            binding.txtQuality.hide()
            binding.txtCost.hide()

        } else {

            // Quality
            if (hasQuality) {
                binding.txtQuality.setText(HcbbViewUtility.getQualityRatingDescriptionId(qualityIndicator))
                binding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(qualityIndicator))
                binding.txtQuality.show()
            } else {
                binding.txtQuality.hide()
            }

            // Cost Rating
            if (hasCost) {
                // -1001: prompt to select a procedure instead of showing a cost rating
                if (costIndicator == -1001) {
                    binding.txtSelectProcedure.show()
                    binding.txtCost.hide()
                } else {
                    binding.txtCost.text = parentFragment.resources.getString(
                        HcbbViewUtility.getShortPriceRatingDescriptionId(costIndicator),
                        fairPricePhrase
                    )
                    binding.txtCost.setDrawableLeft(
                        HcbbViewUtility.getPriceRatingImageId(costIndicator)
                    )
                    binding.txtCost.show()
                }
            } else {
                binding.txtCost.hide()
            }
        }
    }

    /**
     * The pill's layout params are first reset from the saved default constraints, undoing any
     * preferred-provider rewiring left on a recycled row. A pill appears only on procedure detail
     * screens, and only when FacilityProcedureReward reports a reward with non-blank amount text.
     */
    private fun styleRewardPill(
        facility: FacilitySearchResult,
        binding: SearchResultItemBinding
    ) {
        defaultRowConstraints?.let {
            val params = binding.txtRewardPill.layoutParams as ConstraintLayout.LayoutParams
            it.applyToLayoutParams(binding.txtRewardPill.id, params)
            binding.txtRewardPill.layoutParams = params
        }
        if (parentFragment is ProcedureDetailFragment) {
            val reward = FacilityProcedureReward(
                incentives,
                facility.isPreferredProvider,
                facility.qualityIndicator,
                facility.costIndicator,
                hasQuality,
                hasCost
            )
            if (reward.hasReward && reward.rewardAmount.isNotBlank()) {

                binding.txtRewardPill.setText(reward.rewardAmount)
                // A positive value is used as a background resource and stored in the pill's tag.
                // A value of 0 or less keeps whatever background the pill already had.
                if (reward.pillBorderColor > 0) {
                    binding.txtRewardPill.setBackgroundResource(reward.pillBorderColor)
                    binding.txtRewardPill.tag = reward.pillBorderColor
                }
                binding.txtRewardPill.show()

                // If the facility is the preferred provider for this procedure,
                // connect the reward pill to the right side of the view
                if (facility.isPreferredProvider) {
                    // The row's current constraints are cloned and edited. The pill is placed
                    // after the phone with an 8 px margin, bounded by the parent's end, vertically
                    // aligned to the phone, and capped at the layout_width_120 dimension. applyTo
                    // then writes these constraints back to the row.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clSearchResultItem);

                    constraintSet.connect(
                        binding.txtRewardPill.id,
                        ConstraintSet.START,
                        binding.txtPhone.id,
                        ConstraintSet.END,
                        8
                    );
                    constraintSet.connect(
                        binding.txtRewardPill.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        8
                    );
                    constraintSet.connect(
                        binding.txtRewardPill.id,
                        ConstraintSet.TOP,
                        binding.txtPhone.id,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        binding.txtRewardPill.id,
                        ConstraintSet.BOTTOM,
                        binding.txtPhone.id,
                        ConstraintSet.BOTTOM
                    )
                    val maxWidth =
                        context.resources.getDimension(R.dimen.layout_width_120).toInt()
                    constraintSet.constrainMaxWidth(binding.txtRewardPill.id, maxWidth)

                    constraintSet.applyTo(binding.clSearchResultItem);
                }

            } else {
                binding.txtRewardPill.hide()
            }
        } else {
            binding.txtRewardPill.hide()
        }
    }

    /**
     * A positive tier replaces the plain in-network checkmark with tier text. A tier of 0 or less
     * hides the text and leaves the checkmark as styleSearchResultView set it.
     */
    private fun styleInNetworkTier(networkTier: Int, binding: SearchResultItemBinding) {
        if (networkTier > 0) {
            binding.txtInNetwork.text = HealthPlanNetworkUtility.getInNetworkTierText(networkTier)
            binding.txtInNetwork.show()
            binding.imgInNetwork.hide()
        } else {
            binding.txtInNetwork.hide()
        }
    }

    /**
     * The score is shown only when the flag is on and the enum maps the indicator to a non-blank
     * text. Its icon comes from the quality-rating image mapping, using the same integer.
     */
    private fun styleAppropriateCareScore(
        appropriateCareScore: Int,
        binding: SearchResultItemBinding
    ) {
        if (hasAppropriateCareScore) {
            val appropriateCareScoreEnum = AppropriateCareScore.fromIndicator(appropriateCareScore)
            val appropriateCareScoreDescription = appropriateCareScoreEnum.text
            if (appropriateCareScoreDescription.isNotBlank()) {
                binding.txtAppropriateCareScore.text = appropriateCareScoreDescription
                binding.txtAppropriateCareScore.setDrawableLeft(
                    HcbbViewUtility.getQualityRatingImageId(
                        appropriateCareScore
                    )
                )
                binding.txtAppropriateCareScore.show()
            } else {
                binding.txtAppropriateCareScore.hide()
            }
        } else {
            binding.txtAppropriateCareScore.hide()
        }
    }

    /**
     * The description text is looked up from the indicator. A blank description hides the field,
     * even when the flag is on.
     */
    private fun styleHstAcceptanceIndicator(
        hstAcceptanceIndicator: Int,
        binding: SearchResultItemBinding
    ) {
        if (hasHstAcceptance) {
            var hstAcceptanceDescriptionId =
                HcbbViewUtility.getHstAcceptanceIndicatorSearchResultDescription(
                    hstAcceptanceIndicator
                )

            if (hstAcceptanceDescriptionId.isNotBlank()) {
                binding.txtHstAcceptanceRating.text = hstAcceptanceDescriptionId
                binding.txtHstAcceptanceRating.setDrawableLeft(
                    HcbbViewUtility.getHstAcceptanceImageId(
                        hstAcceptanceIndicator
                    )
                )
                binding.txtHstAcceptanceRating.show()
            } else {
                binding.txtHstAcceptanceRating.hide()
            }
        } else {
            binding.txtHstAcceptanceRating.hide()
        }
    }

    /**
     * This is a stricter reset than the name-only pass in styleSearchResultView. It also clears
     * phone, distance, second line and the doctor-uses text, so only the name and in-network marks
     * remain.
     */
    private fun showDisplayNameOnly(binding: SearchResultItemBinding) {
        binding.txtQuality.hide()
        binding.txtCost.hide()
        binding.txtLine2.hide()
        binding.txtPatientSavingsRating.hide()
        binding.txtPhone.hide()
        binding.txtRadius.hide()
        binding.txtFacilityDoctorUses.hide()
        binding.txtAppropriateCareScore.hide()
        binding.txtHstAcceptanceRating.hide()
        binding.txtSelectProcedure.hide()
    }

    /**
     * A row with neither a facility id nor an NCCT id is an informational entry rather than a
     * facility. Tapping one opens the "why no facilities" page only when its name begins with that
     * exact text; any other such entry does nothing. Real facilities are routed by the host
     * fragment type.
     */
    private fun selectFacility(searchResult: FacilitySearchResult) {

        HcbbLog.log(
            HcbbLog.DEBUG,
            TAG,
            "chose " + searchResult.displayName
        );

        if (searchResult.facilityId <= 0 && searchResult.ncctId.length <= 0) { // this is either a page (facility "search result")
            if (searchResult.displayName.startsWith("Why am I not seeing any facilities")) {
                val whyNoFacilitiesHtml = context.resources.getString(
                    R.string.why_no_facilities_detail,
                    fairPricePhrase
                )

                // The HTML comes from a string resource formatted with the fair-price phrase. The
                // new page keeps the current tab, and nothing is loaded when MainActivity.instance
                // is null.
                val newFragment = WebViewFragment.newInstance(
                    whyNoFacilitiesHtml
                );
                newFragment.appTab = parentFragment.appTab;
                (MainActivity.instance)?.loadFragment(newFragment)
            }
        } else {
            if (parentFragment is ProcedureDetailFragment) {
                selectFacilityFromProcedureScreen(parentFragment, searchResult)
            } else if (parentFragment is ProfessionalDetailFragment) {
                selectFacilityFromProfessionalScreen(parentFragment, searchResult)
            } else if (parentFragment is MedicationDetailFragment) {
                selectPharmacy(searchResult)
            } else {
                FacilityDetailManager().getFacilityInfo(searchResult.facilityId, false)
            }
        }
    }

    // Facility Selected from Procedure Details
    private fun selectFacilityFromProcedureScreen(
        procedureFragment: ProcedureDetailFragment,
        searchResult: FacilitySearchResult
    ) {
        // A positive facility id takes precedence over the NCCT id. No referring professional is
        // passed. The cost and quality availability flags come from the procedure screen, and the
        // preferred-provider flag comes from the row.
        val procedureId = procedureFragment.procedureId
        val hasProcedureFacilityCost = procedureFragment.hasFacilityCost
        val hasProcedureFacilityQuality = procedureFragment.hasFacilityQuality
        if (searchResult.facilityId > 0) {
            FacilityDetailManager().getFacilityProcedureDetail(
                searchResult.facilityId,
                procedureId, null, hasProcedureFacilityCost,
                hasProcedureFacilityQuality, searchResult.isPreferredProvider
            )
        } else if (searchResult.ncctId.length > 0) {
            FacilityDetailManager().getNcctFacilityProcedureDetail(
                searchResult.ncctId,
                procedureId, searchResult.costIndicator, searchResult.qualityIndicator,
                null, hasProcedureFacilityCost, hasProcedureFacilityQuality, searchResult.isPreferredProvider
            )
        }
    }

    // Facility Selected from Professional Details
    private fun selectFacilityFromProfessionalScreen(
        professionalFragment: ProfessionalDetailFragment,
        searchResult: FacilitySearchResult
    ) {
        // Both a procedure id and a procedure name are required to open the facility's procedure
        // price. Without both, the general facility detail opens with the context professional,
        // which is not cleared there.
        val procedureId = professionalFragment.procedureId
        val hasProcedureFacilityCost = professionalFragment.hasProcedureFacilityCost
        val hasProcedureFacilityQuality = professionalFragment.hasProcedureFacilityQuality
        var referringProfessional: Professional? = professionalFragment.contextProfessional
        if (procedureId.length > 0 && professionalFragment.getProcedureName().length > 0) {
            // Only pass the professional along when they use this facility
            if (!searchResult.professionalUsesThisFacility) {
                referringProfessional = null
            }
            if (searchResult.facilityId > 0) {
                FacilityDetailManager().getFacilityProcedureDetail(
                    searchResult.facilityId,
                    procedureId, referringProfessional, hasProcedureFacilityCost,
                    hasProcedureFacilityQuality, searchResult.isPreferredProvider
                )
            } else if (searchResult.ncctId.length > 0) {
                FacilityDetailManager().getNcctFacilityProcedureDetail(
                    searchResult.ncctId,
                    procedureId, searchResult.costIndicator, searchResult.qualityIndicator,
                    referringProfessional, hasProcedureFacilityCost, hasProcedureFacilityQuality,
                    searchResult.isPreferredProvider
                )
            }
        } else {
            FacilityDetailManager().getFacilityInfo(
                searchResult.facilityId, false,
                referringProfessional
            )
        }
    }

    // Pharmacy Selected from Medication Details
    private fun selectPharmacy(searchResult: FacilitySearchResult) {
        // On a medication detail screen, tapping a pharmacy opens its address in maps instead of a
        // detail screen.
        searchResult.googleAddress.openGoogleMaps()
    }

    /**
     * Used for results that no specialised styler handles. Tapping one runs a new general search
     * using the row's display name.
     */
    private fun styleDefaultSearchResult(
        searchResult: SearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        binding.txtRadius.hide()
        binding.txtLine2.hide()
        binding.txtPhone.hide()
        binding.txtPatientSavingsRating.hide()

        view.setOnClickListener {
            HcbbLog.log(
                HcbbLog.DEBUG,
                TAG,
                "chose " + searchResult.displayName
            );

            SearchManager().search(searchResult.displayName)
        }
    }

    /**
     * Tapping a practice runs a practice search by the practice's display name, not by an id.
     */
    private fun stylePracticeSearchResult(
        searchResult: SearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        binding.txtDisplayName.text = searchResult.displayName
        binding.txtRadius.hide()
        binding.txtLine2.hide()
        binding.txtPhone.hide()
        binding.txtPatientSavingsRating.hide()

        view.setOnClickListener {
            HcbbLog.log(
                HcbbLog.DEBUG,
                TAG,
                "chose " + searchResult.displayName
            );
            SearchManager().practiceSearch(searchResult.displayName)
        }
    }

    /**
     * Both callers pass either a SpecialtySearchResult or a DoctorSearchResult, so the id is
     * always taken from the result. The id is captured when the row is styled and then used by the
     * row's click handler.
     */
    private fun styleSpecialtySearchResult(
        searchResult: SearchResult,
        view: View,
        binding: SearchResultItemBinding
    ) {
        binding.txtDisplayName.text = searchResult.displayName

        var specialtyId = ""
        if (searchResult is SpecialtySearchResult) {
            specialtyId = searchResult.specialtyId
        } else if (searchResult is DoctorSearchResult) {
            specialtyId = searchResult.specialtyId
        }

        binding.txtRadius.hide()
        binding.txtLine2.hide()
        binding.txtPhone.hide()
        binding.txtPatientSavingsRating.hide()

        view.setOnClickListener {
            HcbbLog.log(
                HcbbLog.DEBUG,
                TAG,
                "chose " + searchResult.displayName
            );
            SearchManager().specialtySearch(specialtyId)
        }
    }

}
