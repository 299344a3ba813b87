/*
 * Builds a filter dialog where the user picks a distance radius and checks HST rating, network
 * tier and tab-specific options, then passes the edited settings back to a list fragment.
 * showFilterOptions copies the current settings into newSortFilter, wires the distance options,
 * preselects the current distance with a simulated click, fills the check lists and shows the
 * dialog. Distance clicks write into newSortFilter straight away, while check-list choices are
 * read from the adapters only when Apply is pressed. Subclasses add their own setup and apply
 * steps through two abstract hooks. Apply and Reset both dismiss the dialog and call updateSort
 * only if the result differs from the settings the dialog opened with.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import android.app.AlertDialog
import android.widget.TextView
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SimpleCheckListAdapter
import com.dortario.healthcarebluebook.databinding.FilterDialogBinding
import com.dortario.healthcarebluebook.extensions.addAlert
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.removeAlert
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.HcbbListFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ResetType
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.DistanceFilter

abstract class FilterDialogUtility {

    /**
     * Working settings shared by every listener and by the subclass hooks; it is reassigned on
     * each showFilterOptions call.
     */
    protected var newSortFilter: SortFilterSettings = SortFilterSettings()

    fun showFilterOptions(currentSortFilterSettings: SortFilterSettings, parentFragment: HcbbListFragment) {

        // With no activity instance, or one that is finishing, nothing is shown and newSortFilter
        // is left as it was.
        MainActivity.instance?.let { activity ->
            if (!activity.isFinishing) {
                val hasDistance = currentSortFilterSettings.hasDistance
                val builder = AlertDialog.Builder(activity, R.style.FilterDialogTheme)
                val inflater = activity.layoutInflater
                // applySort and resetSort compare this working value with
                // currentSortFilterSettings to decide whether the fragment must be told.
                newSortFilter = currentSortFilterSettings.copy()
                val binding = FilterDialogBinding.inflate(inflater)
                // Without these listeners the callOnClick in initialSetup has nothing to run, so
                // no distance is highlighted and distanceFilter keeps its copied value.
                if (hasDistance) {
                    setDistanceFilterOnClickListeners(binding)
                }

                // Must follow the listener wiring, because it selects through callOnClick.
                // Example: with TenMiles, the 10-mile handler grays all four options, colors the
                // 10-mile text and dot with primaryText and sets distanceFilter to TenMiles again.
                initialSetup(currentSortFilterSettings, binding)
                binding.lstFacilityTypes.hide()

                setupHstRatingFilter(binding)
                setupNetworkTierFilter(binding)
                setupTabSpecificFilter(binding)

                builder.setView(binding.root)
                // Buttons are wired after show() because their listeners need the AlertDialog
                // instance in order to dismiss it.
                val alert = builder.show()

                setupButtons(binding, alert, currentSortFilterSettings, parentFragment)
                // The dialog is registered with the activity while it is open and unregistered on
                // dismiss, which every button click triggers.
                alert?.setOnDismissListener {
                    MainActivity.instance?.removeAlert(it)
                }
                alert?.let { dialog -> MainActivity.instance?.addAlert(dialog) }
            }
        }
    }

    private fun setupButtons(
        binding: FilterDialogBinding,
        alert: AlertDialog?,
        currentSortFilterSettings: SortFilterSettings,
        parentFragment: HcbbListFragment
    ) {
        binding.btnCancel.setOnClickListener { alert?.dismiss() }

        // The top and bottom Reset buttons do the same thing, as do the two Apply buttons. Each
        // dismisses the dialog before the settings are changed.
        binding.btnReset.setOnClickListener {
            alert?.dismiss()
            resetSort(currentSortFilterSettings, parentFragment)
        }

        binding.btnResetTop.setOnClickListener {
            alert?.dismiss()
            resetSort(currentSortFilterSettings, parentFragment)
        }

        binding.btnApply.setOnClickListener {
            alert?.dismiss()
            applySort(binding, currentSortFilterSettings, parentFragment)
        }

        binding.btnApplyTop.setOnClickListener {
            alert?.dismiss()
            applySort(binding, currentSortFilterSettings, parentFragment)
        }
    }

    private fun applySort(
        binding: FilterDialogBinding,
        currentSortFilterSettings: SortFilterSettings,
        parentFragment: HcbbListFragment
    ) {
        // A list without a SimpleCheckListAdapter, for example a group hidden because it had no
        // options, yields an empty selection rather than keeping the earlier one.
        newSortFilter.selectedAppropriateCareScores =
            (binding.lstAppropriateCare.adapter as? SimpleCheckListAdapter)?.checkedItems
                ?: arrayListOf()
        newSortFilter.selectedHstRatings =
            (binding.lstHstAcceptanceRatings.adapter as? SimpleCheckListAdapter)?.checkedItems
                ?: arrayListOf()
        newSortFilter.selectedNetworkTiers =
            (binding.lstNetworkTiers.adapter as? SimpleCheckListAdapter)?.checkedItems
                ?: arrayListOf()

        // Runs after the shared lists are read, so the subclass hook sees them and can change any
        // field of newSortFilter.
        setupTabSpecificApplyFilter(binding)

        // Depends on SortFilterSettings equality. If the user changed nothing, the fragment is not
        // updated.
        if (currentSortFilterSettings != newSortFilter) {
            parentFragment.updateSort(newSortFilter)
        }
    }

    private fun resetSort(currentSortFilterSettings: SortFilterSettings, parentFragment: HcbbListFragment) {
        // Resets the working copy, not the original, so distance clicks made in the dialog before
        // Reset go through the same reset.
        newSortFilter.reset(ResetType.Filter)
        if (currentSortFilterSettings != newSortFilter) {
            parentFragment.updateSort(newSortFilter)
        }
    }

    private fun initialSetup(sortFilterSettings: SortFilterSettings, binding: FilterDialogBinding) {
        // Selects the current distance by simulating a click, so the highlight and the stored
        // value come from the same handler as a user tap.
        when (sortFilterSettings.distanceFilter) {
            DistanceFilter.FiveMiles -> binding.txtFilter5Miles.callOnClick()
            DistanceFilter.TenMiles -> binding.txtFilter10Miles.callOnClick()
            DistanceFilter.TwentyFiveMiles -> binding.txtFilter25Miles.callOnClick()
            DistanceFilter.Max -> binding.txtFilterMax.callOnClick()
        }
    }

    abstract fun setupTabSpecificFilter(binding: FilterDialogBinding)

    abstract fun setupTabSpecificApplyFilter(binding: FilterDialogBinding)

    /**
     * Grays all four distance labels and dots. If there is no activity instance, the colors are
     * left unchanged.
     */
    private fun clearFilterOptions(binding: FilterDialogBinding) {
        MainActivity.instance?.let { activity ->
            val grayColor = activity.getColor(R.color.filterGrayAcadb4)
            binding.txtFilter5Miles.setTextColor(grayColor)
            binding.txtFilter10Miles.setTextColor(grayColor)
            binding.txtFilter25Miles.setTextColor(grayColor)
            binding.txtFilterMax.setTextColor(grayColor)
            DrawableCompat.setTint(binding.imgFilter5Miles.drawable, grayColor)
            DrawableCompat.setTint(binding.imgFilter10Miles.drawable, grayColor)
            DrawableCompat.setTint(binding.imgFilter25Miles.drawable, grayColor)
            DrawableCompat.setTint(binding.imgFilterMax.drawable, grayColor)
        }
    }

    /**
     * Each distance option has a text and a dot, and both run the same handler.
     */
    private fun setDistanceFilterOnClickListeners(binding: FilterDialogBinding) {
        set5MileDistanceFiltersOnClickListener(binding)
        set10MileDistanceFilterOnClickListener(binding)
        set25MileDistanceFilterOnClickListener(binding)
        setMaxDistanceFilterOnClickListener(binding)
    }

    private fun set5MileDistanceFiltersOnClickListener(binding: FilterDialogBinding) {
        binding.imgFilter5Miles.setOnClickListener { fiveMileDistanceFilterOnClickListener(binding) }
        binding.txtFilter5Miles.setOnClickListener { fiveMileDistanceFilterOnClickListener(binding) }
    }

    /**
     * Each of the four handlers follows the same pattern: highlight its own option, then record
     * its DistanceFilter value in newSortFilter.
     */
    private fun fiveMileDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        setFilterColor(binding, binding.txtFilter5Miles, binding.imgFilter5Miles)
        newSortFilter.distanceFilter = DistanceFilter.FiveMiles
    }

    private fun set10MileDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        binding.imgFilter10Miles.setOnClickListener { tenMileDistanceFilterOnClickListener(binding) }
        binding.txtFilter10Miles.setOnClickListener { tenMileDistanceFilterOnClickListener(binding) }
    }

    private fun tenMileDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        setFilterColor(binding, binding.txtFilter10Miles, binding.imgFilter10Miles)
        newSortFilter.distanceFilter = DistanceFilter.TenMiles
    }

    private fun set25MileDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        binding.imgFilter25Miles.setOnClickListener { twentyFiveMileDistanceFilterOnClickListener(binding) }
        binding.txtFilter25Miles.setOnClickListener { twentyFiveMileDistanceFilterOnClickListener(binding) }
    }

    private fun twentyFiveMileDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        setFilterColor(binding, binding.txtFilter25Miles, binding.imgFilter25Miles)
        newSortFilter.distanceFilter = DistanceFilter.TwentyFiveMiles
    }

    private fun setMaxDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        binding.imgFilterMax.setOnClickListener { maxDistanceFilterOnClickListener(binding) }
        binding.txtFilterMax.setOnClickListener { maxDistanceFilterOnClickListener(binding) }
    }

    private fun maxDistanceFilterOnClickListener(binding: FilterDialogBinding) {
        setFilterColor(binding, binding.txtFilterMax, binding.imgFilterMax)
        newSortFilter.distanceFilter = DistanceFilter.Max
    }

    /**
     * Clearing first keeps exactly one option highlighted. Without it, earlier choices would stay
     * colored.
     */
    private fun setFilterColor(
        binding: FilterDialogBinding,
        filterText: TextView,
        filterDot: ImageView
    ) {
        clearFilterOptions(binding)
        MainActivity.instance?.let {
            filterText.setTextColor(it.getColor(R.color.primaryText))
            DrawableCompat.setTint(filterDot.drawable, it.getColor(R.color.primaryText))
        }
    }

    /**
     * The group is shown only when tiers exist. The adapter receives both the options and the
     * current selection, so earlier choices appear checked.
     */
    private fun setupNetworkTierFilter(binding: FilterDialogBinding) {
        if (newSortFilter.networkTiers.isNotEmpty()) {
            binding.lstNetworkTiers.adapter = SimpleCheckListAdapter(
                newSortFilter.networkTiers,
                newSortFilter.selectedNetworkTiers
            )
            binding.networkTierGroup.show()
        } else {
            binding.networkTierGroup.hide()
        }
    }

    private fun setupHstRatingFilter(binding: FilterDialogBinding) {
        if (newSortFilter.hstRatings.isNotEmpty()) {
            // The heading comes from the current HST pricing detail rather than a fixed string.
            binding.txtHstAcceptanceRating.text = HstPricingDetail.current.columnHeader
            binding.lstHstAcceptanceRatings.adapter = SimpleCheckListAdapter(
                newSortFilter.hstRatings,
                newSortFilter.selectedHstRatings
            )
            binding.hstAcceptanceRatingGroup.show()
        } else {
            binding.hstAcceptanceRatingGroup.hide()
        }
    }
}
