/*
 * Fills the tab-specific part of the filter dialog. Six checklists (specialty, accepting new
 * patients, gender, appropriate care, patient savings rating, quality rating) are built from the
 * option lists in newSortFilter, and the facility-type group is hidden. When the filter is
 * applied, the checked items of each list are copied back into the matching selected field of
 * newSortFilter. Setup must run before apply, because apply reads the adapters that setup assigns.
 * A list with no options gets no adapter, and its group is hidden.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import android.graphics.Paint

import androidx.constraintlayout.widget.Group

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SimpleCheckListAdapter
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView
import com.dortario.healthcarebluebook.databinding.FilterDialogBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.appropriateCareHeader

class ProfessionalFilterDialogUtility: FilterDialogUtility() {
    override fun setupTabSpecificFilter(binding: FilterDialogBinding) {
        setupSpecialtyTypeFilter(binding)
        setupAcceptingNewPatientsFilter(binding)
        setupGenderFilter(binding)
        setupAppropriateCareFilter(binding)
        setupPatientSavingsRatingFilter(binding)
        setupQualityRatingFilter(binding)

        hideFacilityFilterElements(binding)
    }

    override fun setupTabSpecificApplyFilter(binding: FilterDialogBinding) {
        // The safe cast yields null when a list has no SimpleCheckListAdapter, for example when
        // its options were empty; that filter's selection then becomes an empty list and any
        // earlier choice is cleared.
        newSortFilter.selectedSpecialties = (binding.lstSpecialties.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
        newSortFilter.selectedAcceptingNewPatients = (binding.lstAcceptNewPatients.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
        newSortFilter.selectedGenders = (binding.lstGenders.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
        newSortFilter.selectedAppropriateCareScores = (binding.lstAppropriateCare.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
        newSortFilter.selectedPatientSavingsRatings = (binding.lstPatientSavingsRating.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
        newSortFilter.selectedQualityRatings = (binding.lstQualityRating.adapter as? SimpleCheckListAdapter)?.checkedItems ?: arrayListOf()
    }

    /**
     * Shows a short list first and offers a link to the full list; the current selection stays
     * visible in either case.
     */
    private fun setupSpecialtyTypeFilter(binding: FilterDialogBinding) {
        val listItems = arrayListOf<String>()
        listItems.addAll(newSortFilter.topSpecialties)

        // Selected specialties missing from the top list are appended, and duplicates are skipped.
        // Example: top [A, B, C] with selected [C, X] gives [A, B, C, X].
        if (newSortFilter.selectedSpecialties.isNotEmpty()) {
            for (specialty in newSortFilter.selectedSpecialties) {
                if (!listItems.contains(specialty)) {
                    listItems.add(specialty)
                }
            }
        }

        setupFilter(
            binding.lstSpecialties,
            binding.specialtyGroup,
            listItems,
            newSortFilter.selectedSpecialties
        )

        // The show-all link appears only when the full specialty list is longer than the top list;
        // its text carries the full count, for example 40.
        if (newSortFilter.topSpecialties.size < newSortFilter.filterSpecialties.size) {
            val content: CharSequence =
                MainActivity.instance?.getString(
                    R.string.show_all_specialty_filters,
                    newSortFilter.filterSpecialties.size.toString()
                ) ?: ""
            // Content is empty only when there is no MainActivity instance to format the string;
            // the full list is then shown at once instead of a link.
            if (content.isNotEmpty()) {
                binding.txtShowAllSpecialties.text = content

                // OR adds the underline while keeping the paint flags already set.
                binding.txtShowAllSpecialties.paintFlags = binding.txtShowAllSpecialties.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                binding.txtShowAllSpecialties.show()
                binding.txtShowAllSpecialties.setOnClickListener {
                    // The current checks are saved first, so the full-list adapter receives the
                    // choices made in the short list rather than the older selection.
                    newSortFilter.selectedSpecialties =
                        (binding.lstSpecialties.adapter as? SimpleCheckListAdapter)?.checkedItems
                            ?: arrayListOf()
                    setupFilter(
                        binding.lstSpecialties,
                        binding.specialtyGroup,
                        newSortFilter.filterSpecialties,
                        newSortFilter.selectedSpecialties
                    )
                    // The link works only once, because the full list is now shown.
                    binding.txtShowAllSpecialties.hide()
                }
            } else {
                setupFilter(
                    binding.lstSpecialties,
                    binding.specialtyGroup,
                    newSortFilter.filterSpecialties,
                    newSortFilter.selectedSpecialties
                )
                binding.txtShowAllSpecialties.hide()
            }
        } else {
            binding.txtShowAllSpecialties.hide()
        }
    }

    private fun setupAcceptingNewPatientsFilter(binding: FilterDialogBinding) {
        setupFilter(
            binding.lstAcceptNewPatients,
            binding.acceptNewPatientsGroup,
            newSortFilter.acceptingNewPatients,
            newSortFilter.selectedAcceptingNewPatients
        )
    }

    private fun setupGenderFilter(binding: FilterDialogBinding) {
        setupFilter(
            binding.lstGenders,
            binding.genderGroup,
            newSortFilter.genders,
            newSortFilter.selectedGenders
        )
    }

    private fun setupAppropriateCareFilter(binding: FilterDialogBinding) {
        setupFilter(
            binding.lstAppropriateCare,
            binding.appropriateCareGroup,
            newSortFilter.appropriateCareScores,
            newSortFilter.selectedAppropriateCareScores
        )

        // The header text is set only when scores exist; with none, setupFilter hides the group
        // anyway.
        if (newSortFilter.appropriateCareScores.isNotEmpty()) {
            binding.txtAppropriateCare.text = Text.appropriateCareHeader
        }
    }

    private fun setupPatientSavingsRatingFilter(binding: FilterDialogBinding) {
        setupFilter(
            binding.lstPatientSavingsRating,
            binding.patientSavingsRatingGroup,
            newSortFilter.patientSavingsRatings,
            newSortFilter.selectedPatientSavingsRatings
        )
    }

    private fun setupQualityRatingFilter(binding: FilterDialogBinding) {
        setupFilter(
            binding.lstQualityRating,
            binding.qualityRatingGroup,
            newSortFilter.qualityRatings,
            newSortFilter.selectedQualityRatings
        )
    }

    private fun setupFilter(
        listView: ExpandableHeightListView,
        group: Group,
        listItems: List<String>,
        selectedItems: ArrayList<String>
    ) {
        // With no options, no adapter is assigned, so the list keeps any adapter it already had,
        // and the whole group is hidden.
        if (listItems.isNotEmpty()) {
            listView.adapter = SimpleCheckListAdapter(listItems, selectedItems)
            group.show()
        } else {
            group.hide()
        }
    }

    private fun hideFacilityFilterElements(binding: FilterDialogBinding) {
        // Facility type is not among this tab's checklists, so its group is hidden rather than
        // left empty.
        binding.facilityTypeGroup.hide()
    }
}
