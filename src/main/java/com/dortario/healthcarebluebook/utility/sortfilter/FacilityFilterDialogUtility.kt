/*
 * Adapts the shared filter dialog to facility results. During setup it shows a facility-type
 * checklist when choosing types makes sense, and hides the controls meant for professionals. On
 * apply it copies the checked types into newSortFilter. Setup must run before apply, because apply
 * reads the checklist's adapter.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import com.dortario.healthcarebluebook.adapter.SimpleCheckListAdapter
import com.dortario.healthcarebluebook.databinding.FilterDialogBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.enumeration.ShowAllFacilityType

class FacilityFilterDialogUtility : FilterDialogUtility() {

    override fun setupTabSpecificFilter(binding: FilterDialogBinding) {
        setupFacilityTypeFilter(binding)
        hideProfessionalFilterElements(binding)
    }

    override fun setupTabSpecificApplyFilter(binding: FilterDialogBinding) {
        val sortFilter = newSortFilter
        // When the list has no SimpleCheckListAdapter, for example because setup hid the group,
        // the selection becomes an empty list and replaces any earlier one.
        val selectedFacilityTypes = (binding.lstFacilityTypes.adapter as? SimpleCheckListAdapter)
            ?.checkedItems ?: arrayListOf()
        sortFilter.selectedFacilityTypes = selectedFacilityTypes
    }

    private fun setupFacilityTypeFilter(binding: FilterDialogBinding) {
        // The checklist appears only when there are types to pick and the show-all mode is not one
        // of these four. For example, Hospitals hides it.
        if (newSortFilter.facilityTypes.isNotEmpty() &&
            newSortFilter.showAllFacilityType != ShowAllFacilityType.UrgentCare &&
            newSortFilter.showAllFacilityType != ShowAllFacilityType.SurgeryCenter &&
            newSortFilter.showAllFacilityType != ShowAllFacilityType.RadiologyCenter &&
            newSortFilter.showAllFacilityType != ShowAllFacilityType.Hospitals
        ) {
            // Passing selectedFacilityTypes makes earlier choices show up already checked.
            binding.lstFacilityTypes.adapter = SimpleCheckListAdapter(
                newSortFilter.facilityTypes,
                newSortFilter.selectedFacilityTypes
            )
            binding.facilityTypeGroup.show()
        } else {
            binding.facilityTypeGroup.hide()
        }
    }

    private fun hideProfessionalFilterElements(binding: FilterDialogBinding) {
        binding.topButtonsGroup.hide()
        binding.specialtyGroup.hide()
        binding.txtShowAllSpecialties.hide()
        binding.acceptNewPatientsGroup.hide()
        binding.genderGroup.hide()
        binding.patientSavingsRatingGroup.hide()
        binding.qualityRatingGroup.hide()
        binding.appropriateCareGroup.hide()
    }
}
