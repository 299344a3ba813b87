/*
 * Builds and runs a modal sort-and-filter dialog for a list fragment. showSortOptions copies the
 * incoming settings into newSortFilter, inflates the layout, hides rows the settings mark as
 * absent and wires click listeners. It then replays the current settings through those same
 * listeners, so the highlighted options match the stored state. Every click changes only
 * newSortFilter, and the fragment sees nothing until Reset or Apply, which call updateSort only
 * when the result differs from the settings passed in. The color helpers first gray out a whole
 * group and then highlight the chosen option.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.SortFilterDialogBinding
import com.dortario.healthcarebluebook.extensions.addAlert
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.initDialog
import com.dortario.healthcarebluebook.extensions.removeAlert
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.HcbbListFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ResetType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.appropriateCareHeader
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.DistanceFilter
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder

/**
 * Per-dialog state lives in fields that every listener reads through this instance. Calling
 * showSortOptions again overwrites newSortFilter and showFilterOptions while listeners from an
 * earlier dialog still point at them.
 */
class SortFilterDialogUtility {
	/**
	 * Working copy edited by every click listener. It is replaced by
	 * currentSortFilterSettings.copy() before any listener is attached.
	 */
	private var newSortFilter = SortFilterSettings()
	/**
	 * True only when the settings are neither facility nor professional search results. It decides
	 * whether the distance-filter and specialty groups are offered, which ResetType Reset uses,
	 * and whether Apply keeps a specialty.
	 */
	private var showFilterOptions = false

	fun showSortOptions(currentSortFilterSettings: SortFilterSettings, parentFragment: HcbbListFragment) {
		val hasAppropriateCareScore = currentSortFilterSettings.hasAppropriateCareScore
		val hasCost = currentSortFilterSettings.hasCost
		val hasHstAcceptance = currentSortFilterSettings.hasHstAcceptance
		val hasQuality = currentSortFilterSettings.hasQuality
		val hasDistance = currentSortFilterSettings.hasDistance

		// For example, isSearchResultProfessionals = true gives false here, so both filter groups
		// are hidden and Reset clears only the sort.
		showFilterOptions = !(currentSortFilterSettings.isSearchResultFacilities
				|| currentSortFilterSettings.isSearchResultProfessionals)

		val mainActivity = MainActivity.instance

		// Without a live, non-finishing activity the call ends without showing a dialog. A null
		// layoutInflater also returns early, but showFilterOptions has already been set by then.
		if (mainActivity != null && mainActivity.isFinishing.not()) {
			val builder = AlertDialog.Builder(mainActivity, 0)
			val layoutInflater = mainActivity.layoutInflater ?: return

			// The copy must exist before initialSetup, because the replayed clicks write into
			// newSortFilter.
			newSortFilter = currentSortFilterSettings.copy()

			val sortFilterDialogBinding = SortFilterDialogBinding.inflate(layoutInflater)

			setNameOnClickListeners(sortFilterDialogBinding)

			// hideDistanceOptions also hides distanceFilterGroup, so the filter rows stay hidden
			// without distance data even when showFilterOptions is true.
			if (hasDistance) {
				setDistanceSortOnClickListeners(sortFilterDialogBinding)
			} else {
				hideDistanceOptions(sortFilterDialogBinding)
			}

			if (hasCost) {
				setCostOnClickListener(sortFilterDialogBinding)
			} else {
				sortFilterDialogBinding.txtCost.hide()
			}

			if (hasHstAcceptance) {
				setHstAcceptanceOnClickListener(sortFilterDialogBinding)
				sortFilterDialogBinding.txtHstAcceptance.text = HstPricingDetail.current.columnHeader
			} else {
				sortFilterDialogBinding.txtHstAcceptance.hide()
			}

			if (hasAppropriateCareScore) {
				setAppropriateCareOnClickListener(sortFilterDialogBinding)
				sortFilterDialogBinding.txtAppropriateCare.text = Text.appropriateCareHeader
			} else {
				sortFilterDialogBinding.txtAppropriateCare.hide()
			}

			if (hasQuality) {
				setQualityOnClickListener(sortFilterDialogBinding)
			} else {
				sortFilterDialogBinding.txtQuality.hide()
			}

			if (showFilterOptions) {
				// Filter listeners are attached only with distance data. Otherwise the filter
				// views have no listeners, and initialSetup's clicks on them do nothing.
				if (hasDistance) setDistanceFilterOnClickListeners(sortFilterDialogBinding)
				setupSpecialtySpinner(currentSortFilterSettings, sortFilterDialogBinding, mainActivity)
			} else {
				sortFilterDialogBinding.distanceFilterGroup.hide()
				sortFilterDialogBinding.specialtyFilterGroup.hide()
			}

			// Runs after all listeners are set, because it works by calling callOnClick on the
			// views. If a view has no listener, such as txtCost when hasCost is false but sortBy
			// is Cost, nothing is highlighted and newSortFilter keeps the copied value.
			initialSetup(currentSortFilterSettings, sortFilterDialogBinding)

			builder.setView(sortFilterDialogBinding.root)

			// Listeners below are attached after the dialog is already shown.
			val dialog = builder.show()
			dialog.window?.setBackgroundDrawableResource(R.drawable.background_rounded_corners)

			sortFilterDialogBinding.btnCancel.setOnClickListener {
				dialog?.dismiss()
			}

			// Reset clears the sort, and also the filters when they were offered, then notifies
			// the fragment only if the result differs from the original settings.
			sortFilterDialogBinding.btnReset.setOnClickListener {
				dialog?.dismiss()

				if (showFilterOptions) {
					newSortFilter.reset(ResetType.SortAndFilter)
				} else {
					newSortFilter.reset(ResetType.Sort)
				}

				if (currentSortFilterSettings != newSortFilter) parentFragment.updateSort(newSortFilter)
			}

			// The specialty is read from the spinner only here, not through a listener. With
			// filters hidden it is cleared. With filters shown but no specialties, the copied
			// selectedSpecialty is kept.
			sortFilterDialogBinding.btnApply.setOnClickListener {
				dialog?.dismiss()

				if (showFilterOptions) {
					if (newSortFilter.specialties.isNotEmpty()) {
						// Position 0 clears selectedSpecialty. A later entry overwrites it, and a
						// non-String item becomes "".
						if (sortFilterDialogBinding.specialtySpinner.selectedItemPosition > 0) {
							newSortFilter.selectedSpecialty = sortFilterDialogBinding.specialtySpinner.selectedItem as? String ?: ""
						} else {
							newSortFilter.selectedSpecialty = ""
						}
					}
				} else {
					newSortFilter.selectedSpecialty = ""
				}

				if (currentSortFilterSettings != newSortFilter) parentFragment.updateSort(newSortFilter)
			}

			// Pairs with addAlert below, so the activity drops the dialog on every dismissal,
			// including Cancel, Reset and Apply.
			dialog?.setOnDismissListener {
				MainActivity.instance?.removeAlert(it)
			}

			dialog?.let {
				MainActivity.instance?.addAlert(it)
				MainActivity.initDialog(dialog, false)
			}
		}
	}

	private fun setNameOnClickListeners(binding: SortFilterDialogBinding) {
		setNameOnClickListener(binding)
		setNameAscendingOnClickListener(binding)
		setNameDescendingOnClickListener(binding)
	}

	/**
	 * Picking Name always resets the direction to ascending. initialSetup then clicks descending
	 * when the stored order requires it.
	 */
	private fun setNameOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtName.setOnClickListener {
			setSortColor(binding, binding.txtName)
			newSortFilter.sortBy = SortBy.Name
			binding.txtNameAscending.callOnClick()  // default and overridden if previously sorted Z-A
		}
	}

	/**
	 * The order is set even if MainActivity.instance is null. Only the coloring depends on it.
	 */
	private fun setNameAscendingOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtNameAscending.setOnClickListener {
			MainActivity.instance?.let {
				binding.txtNameAscending.setTextColor(it.getColor(R.color.primaryText))
				binding.txtNameDescending.setTextColor(it.getColor(R.color.filterGrayAcadb4))
			}

			newSortFilter.order = SortOrder.Ascending
		}
	}

	private fun setNameDescendingOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtNameDescending.setOnClickListener {
			MainActivity.instance?.let {
				binding.txtNameDescending.setTextColor(it.getColor(R.color.primaryText))
				binding.txtNameAscending.setTextColor(it.getColor(R.color.filterGrayAcadb4))
			}

			newSortFilter.order = SortOrder.Descending
		}
	}

	private fun setDistanceSortOnClickListeners(binding: SortFilterDialogBinding) {
		setDistanceOnClickListener(binding)
		setDistanceAscendingOnClickListener(binding)
		setDistanceDescendingOnClickListener(binding)
	}

	/**
	 * Mirrors the Name listeners. Choosing Distance forces ascending until descending is clicked.
	 */
	private fun setDistanceOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtDistance.setOnClickListener {
			setSortColor(binding, binding.txtDistance)
			newSortFilter.sortBy = SortBy.Distance
			binding.txtDistanceAscending.callOnClick()  // default and overridden if previously sorted
		}
	}

	private fun setDistanceAscendingOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtDistanceAscending.setOnClickListener {
			MainActivity.instance?.let {
				binding.txtDistanceAscending.setTextColor(it.getColor(R.color.primaryText))
				binding.txtDistanceDescending.setTextColor(it.getColor(R.color.filterGrayAcadb4))
			}

			newSortFilter.order = SortOrder.Ascending
		}
	}

	private fun setDistanceDescendingOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtDistanceDescending.setOnClickListener {
			MainActivity.instance?.let {
				binding.txtDistanceDescending.setTextColor(it.getColor(R.color.primaryText))
				binding.txtDistanceAscending.setTextColor(it.getColor(R.color.filterGrayAcadb4))
			}

			newSortFilter.order = SortOrder.Descending
		}
	}

	/**
	 * Hides the distance sort row, its direction controls and the distance filter group together.
	 */
	private fun hideDistanceOptions(binding: SortFilterDialogBinding) {
		binding.distanceFilterGroup.hide()
		binding.txtDistance.hide()
		binding.txtDistanceAscending.hide()
		binding.txtDistanceDescending.hide()
	}

	/**
	 * Cost, appropriate care, HST acceptance and quality offer no direction choice. Each one fixes
	 * the order to Ascending.
	 */
	private fun setCostOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtCost.setOnClickListener {
			setSortColor(binding, binding.txtCost)
			newSortFilter.sortBy = SortBy.Cost
			newSortFilter.order = SortOrder.Ascending
		}
	}

	private fun setAppropriateCareOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtAppropriateCare.setOnClickListener {
			setSortColor(binding, binding.txtAppropriateCare)
			newSortFilter.sortBy = SortBy.AppropriateCare
			newSortFilter.order = SortOrder.Ascending
		}
	}

	private fun setHstAcceptanceOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtHstAcceptance.setOnClickListener {
			setSortColor(binding, binding.txtHstAcceptance)
			newSortFilter.sortBy = SortBy.HstAcceptance
			newSortFilter.order = SortOrder.Ascending
		}
	}

	private fun setQualityOnClickListener(binding: SortFilterDialogBinding) {
		binding.txtQuality.setOnClickListener {
			setSortColor(binding, binding.txtQuality)
			newSortFilter.sortBy = SortBy.Quality
			newSortFilter.order = SortOrder.Ascending
		}
	}

	/**
	 * Each distance option has a dot image and a text label. Both are routed to one handler, so
	 * either tap gives the same result.
	 */
	private fun setDistanceFilterOnClickListeners(binding: SortFilterDialogBinding) {
		set5MileDistanceFiltersOnClickListener(binding)
		set10MileDistanceFilterOnClickListener(binding)
		set25MileDistanceFilterOnClickListener(binding)
		setMaxDistanceFilterOnClickListener(binding)
	}

	private fun set5MileDistanceFiltersOnClickListener(binding: SortFilterDialogBinding) {
		binding.imgFilter5Miles.setOnClickListener {
			fiveMileDistanceFilterOnClickListener(binding)
		}

		binding.txtFilter5Miles.setOnClickListener {
			fiveMileDistanceFilterOnClickListener(binding)
		}
	}

	/**
	 * Highlights this option after graying all four options, then records the filter.
	 */
	private fun fiveMileDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		setFilterColor(binding, binding.txtFilter5Miles, binding.imgFilter5Miles)
		newSortFilter.distanceFilter = DistanceFilter.FiveMiles
	}

	private fun set10MileDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		binding.imgFilter10Miles.setOnClickListener {
			tenMileDistanceFilterOnClickListener(binding)
		}

		binding.txtFilter10Miles.setOnClickListener {
			tenMileDistanceFilterOnClickListener(binding)
		}
	}

	private fun tenMileDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		setFilterColor(binding, binding.txtFilter10Miles, binding.imgFilter10Miles)
		newSortFilter.distanceFilter = DistanceFilter.TenMiles
	}

	private fun set25MileDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		binding.imgFilter25Miles.setOnClickListener {
			twentyFiveMileDistanceFilterOnClickListener(binding)
		}

		binding.txtFilter25Miles.setOnClickListener {
			twentyFiveMileDistanceFilterOnClickListener(binding)
		}
	}

	private fun twentyFiveMileDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		setFilterColor(binding, binding.txtFilter25Miles, binding.imgFilter25Miles)
		newSortFilter.distanceFilter = DistanceFilter.TwentyFiveMiles
	}

	private fun setMaxDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		binding.imgFilterMax.setOnClickListener {
			maxDistanceFilterOnClickListener(binding)
		}

		binding.txtFilterMax.setOnClickListener {
			maxDistanceFilterOnClickListener(binding)
		}
	}

	private fun maxDistanceFilterOnClickListener(binding: SortFilterDialogBinding) {
		setFilterColor(binding, binding.txtFilterMax, binding.imgFilterMax)
		newSortFilter.distanceFilter = DistanceFilter.Max
	}

	/**
	 * Fills the spinner from specialties and preselects selectedSpecialty. For example, with
	 * ["A","B","C"], "C" gives index 2, while a missing value gives -1, which becomes 0. Since
	 * Apply treats position 0 as no specialty, a stored selection equal to the first entry is
	 * cleared on Apply.
	 */
	private fun setupSpecialtySpinner(
		currentSortFilterSettings: SortFilterSettings,
		binding: SortFilterDialogBinding,
		mainActivity: MainActivity
	) {
		if (currentSortFilterSettings.specialties.isNotEmpty()) {
			val specialtySpinner = binding.specialtySpinner
			val adapter = ArrayAdapter(
				mainActivity,
				R.layout.sort_filter_dialog_drop_down,
				R.id.txtSimpleListItem,
				currentSortFilterSettings.specialties
			)
			adapter.setDropDownViewResource(R.layout.dropdown_list_item)
			specialtySpinner.adapter = adapter
			val currentSelectionIndex = currentSortFilterSettings.specialties.indexOf(currentSortFilterSettings.selectedSpecialty).takeIf {
				it > -1
			} ?: 0
			binding.specialtySpinner.setSelection(currentSelectionIndex)
			binding.specialtyFilterGroup.show()
		} else {
			binding.specialtyFilterGroup.hide()
		}
	}

	/**
	 * Restores the visible state by clicking the views that match the stored settings. SortBy.None
	 * leaves every sort label as inflated. The distance filter is replayed every time, but it has
	 * an effect only where filter listeners were attached.
	 */
	private fun initialSetup(sortFilterSettings: SortFilterSettings, binding: SortFilterDialogBinding) {
		when (sortFilterSettings.sortBy) {
			SortBy.None -> {}
			SortBy.Name -> {
				binding.txtName.callOnClick()
				// Must come after the txtName click, which has just forced ascending.
				if (sortFilterSettings.order == SortOrder.Descending) binding.txtNameDescending.callOnClick()
			}
			SortBy.Distance -> {
				binding.txtDistance.callOnClick()
				if (sortFilterSettings.order == SortOrder.Descending) binding.txtDistanceDescending.callOnClick()
			}
			SortBy.Cost -> binding.txtCost.callOnClick()
			SortBy.Quality -> binding.txtQuality.callOnClick()
			SortBy.HstAcceptance -> binding.txtHstAcceptance.callOnClick()
			SortBy.AppropriateCare -> binding.txtAppropriateCare.callOnClick()
		}

		when (sortFilterSettings.distanceFilter) {
			DistanceFilter.FiveMiles -> binding.txtFilter5Miles.callOnClick()
			DistanceFilter.TenMiles -> binding.txtFilter10Miles.callOnClick()
			DistanceFilter.TwentyFiveMiles -> binding.txtFilter25Miles.callOnClick()
			DistanceFilter.Max -> binding.txtFilterMax.callOnClick()
		}
	}

	/**
	 * Colors both the label and the dot's drawable tint.
	 */
	private fun setFilterColor(binding: SortFilterDialogBinding, filterText: TextView, filterDot: ImageView) {
		clearFilterOptions(binding)

		MainActivity.instance?.let {
			filterText.setTextColor(it.getColor(R.color.primaryText))
			DrawableCompat.setTint(filterDot.drawable, it.getColor(R.color.primaryText))
		}
	}

	/**
	 * Only Name and Distance reveal direction controls. The when matches the view instance, so any
	 * other label just gets highlighted.
	 */
	private fun setSortColor(binding: SortFilterDialogBinding, optionText: TextView) {
		clearSortOptions(binding)

		MainActivity.instance?.let {
			optionText.setTextColor(it.getColor(R.color.primaryText))
		}

		when (optionText) {
			binding.txtName -> {
				binding.txtNameAscending.show()
				binding.txtNameDescending.show()
			}

			binding.txtDistance -> {
				binding.txtDistanceAscending.show()
				binding.txtDistanceDescending.show()
			}
		}
	}

	/**
	 * Hides all four direction controls and grays the six sort labels. The direction labels keep
	 * their colors while hidden, and the next Name or Distance click recolors them through its
	 * ascending listener.
	 */
	private fun clearSortOptions(binding: SortFilterDialogBinding) {
		binding.txtNameAscending.hide()
		binding.txtNameDescending.hide()
		binding.txtDistanceAscending.hide()
		binding.txtDistanceDescending.hide()

		MainActivity.instance?.let {
			val colorGray = it.getColor(R.color.filterGrayAcadb4)
			binding.txtName.setTextColor(colorGray)
			binding.txtDistance.setTextColor(colorGray)
			binding.txtCost.setTextColor(colorGray)
			binding.txtHstAcceptance.setTextColor(colorGray)
			binding.txtQuality.setTextColor(colorGray)
			binding.txtAppropriateCare.setTextColor(colorGray)
		}
	}

	/**
	 * Without an activity instance nothing is grayed, so an earlier highlight can remain next to
	 * the new one.
	 */
	private fun clearFilterOptions(binding: SortFilterDialogBinding) {
		MainActivity.instance?.let {
			val colorGray = it.getColor(R.color.filterGrayAcadb4)
			binding.txtFilter5Miles.setTextColor(colorGray)
			binding.txtFilter10Miles.setTextColor(colorGray)
			binding.txtFilter25Miles.setTextColor(colorGray)
			binding.txtFilterMax.setTextColor(colorGray)

			DrawableCompat.setTint(binding.imgFilter5Miles.drawable, colorGray)
			DrawableCompat.setTint(binding.imgFilter10Miles.drawable, colorGray)
			DrawableCompat.setTint(binding.imgFilter25Miles.drawable, colorGray)
			DrawableCompat.setTint(binding.imgFilterMax.drawable, colorGray)
		}
	}
}
