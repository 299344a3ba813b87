/*
 * Looks up a drug through the mobile web service, builds a PharmacyMedicationDetail from the
 * result, prices one form, dosage and quantity, and then shows the detail on the pharmacy tab. A
 * lookup starts at one of the getDrugInformation overloads. Its response handler picks the dosage
 * and quantity, either from a saved search or from the first popular dosage, and then calls
 * getDrugPricing. The pricing handler finishes the same detail object, records a recent search and
 * swaps fragments through MainActivity.instance. Shared state is limited to PreferencesManager's
 * recent-search list and the activity instance.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.formattedPrice
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.fragments.PharmacyMedicationDetailFragment
import com.dortario.healthcarebluebook.fragments.PharmacyMedicationOptionsScreenFragment
import com.dortario.healthcarebluebook.model.Drug
import com.dortario.healthcarebluebook.model.DrugDosage
import com.dortario.healthcarebluebook.model.DrugProfile
import com.dortario.healthcarebluebook.model.PharmacyMedicationDetail
import com.dortario.healthcarebluebook.model.PharmacySavedSearch
import com.dortario.healthcarebluebook.model.PharmacySavingsOpportunity
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.GetDrugInformationRequest
import com.dortario.healthcarebluebook.webservices.model.GetDrugInformationResponse
import com.dortario.healthcarebluebook.webservices.model.GetDrugPricingRequest
import com.dortario.healthcarebluebook.webservices.model.GetDrugPricingResponse
import java.util.Locale

/**
 * The manager keeps no per-request fields, so the PharmacyMedicationDetail carried through the
 * callbacks is the only link between the information call and the pricing call.
 */
class PharmacyDrugInformationManager : RetrofitManager() {

    /**
     * Passing the saved search lets the response handler try to restore its form, dosage and
     * quantity before it falls back to the popular dosage.
     */
    fun getDrugInformation(savedSearch: PharmacySavedSearch) {

        val service = getHcbbMobileService(false)
        val request = GetDrugInformationRequest(savedSearch.drugName)
        val call = service.getDrugInformation(request.searchTerm, request.numberOfResults, request.customerCode, request.source, request.zipCode)
        callWebApi(call) {
            processGetDrugInformationResponse(it, savedSearch)
        }
    }

    /**
     * No saved search is passed here, so the handler goes straight to the first popular dosage.
     */
    fun getDrugInformation(searchTerm: String) {

        val service = getHcbbMobileService(false)
        val request = GetDrugInformationRequest(searchTerm)
        val call = service.getDrugInformation(request.searchTerm, request.numberOfResults, request.customerCode, request.source, request.zipCode)
        callWebApi(call) {
            processGetDrugInformationResponse(it)
        }
    }

    /**
     * This is called only from the information handler, after the detail's current form, dosage
     * and quantity are set. The pricing callback then completes that same detail.
     */
    fun getDrugPricing(drugId: Long, quantity: Int, medicationDetail: PharmacyMedicationDetail) {

        val service = getHcbbMobileService(false)
        val request = GetDrugPricingRequest(drugId, quantity)
        val call = service.getDrugPricing(request.drugId, request.quantity, request.customerCode, request.source, request.zipCode)
        callWebApi(call, true) {
            processGetDrugPricingResponse(it, medicationDetail)
        }
    }

    private fun processGetDrugInformationResponse(
        drugInformationResponse: GetDrugInformationResponse,
        pharmacySavedSearch: PharmacySavedSearch? = null
    ) {

        val pharmacyMedicationDetail = PharmacyMedicationDetail()
        // Missing drug or profile objects become empty defaults, so the pricing step can assign
        // drug.id without a null check.
        pharmacyMedicationDetail.drug = drugInformationResponse.drug ?: Drug()
        pharmacyMedicationDetail.drugDosages = getDrugDosages(drugInformationResponse)
        pharmacyMedicationDetail.profile = drugInformationResponse.drugProfile ?: DrugProfile()
        pharmacyMedicationDetail.isFavorite = drugInformationResponse.isFavorite
        pharmacyMedicationDetail.isHidden = drugInformationResponse.isHidden
        pharmacyMedicationDetail.populateDosagesByForm()
        pharmacyMedicationDetail.populateInformationModules()

        // This starts true only when there is no saved search. The saved-search branch sets it
        // when no offered dosage matches.
        var shouldProcessPopularDrug = pharmacySavedSearch == null

        // Use the saved search's form, dosage and quantity if they are still offered
        pharmacySavedSearch?.let { search ->
            val drugDosage = pharmacyMedicationDetail.drugDosages.firstOrNull {
                // Only the offered dosage is lowercased, so a saved dosage must already be
                // lowercase to match. The popular branch stores it that way. For example, an
                // offered "10MG" matches a saved "10mg".
                it.form == search.form &&
                        it.dosage.lowercase(Locale.ROOT) == search.dosage &&
                        it.quantities.containsKey(search.quantity)
            }
            drugDosage?.let {
                pharmacyMedicationDetail.currentMedicationForm = search.form
                pharmacyMedicationDetail.currentMedicationDosage = search.dosage
                pharmacyMedicationDetail.currentMedicationQuantity = search.quantity
                pharmacyMedicationDetail.currentMedicationQuantityWithForm = it.quantities[search.quantity] ?: ""

                // Pricing uses the matched dosage's id with the saved quantity. The popular branch
                // below is skipped in this case.
                getDrugPricing(it.id, search.quantity, pharmacyMedicationDetail)
            } ?: run {
                HcbbLog.log(logTag = logTag, logMessage = "saved search values were not valid, so we'll look for the popular ones: ${search.getStringValue()}")
                shouldProcessPopularDrug = true
            }
        }

        if (shouldProcessPopularDrug) {
            val drugDosage = pharmacyMedicationDetail.drugDosages.firstOrNull { it.isPopular }
            drugDosage?.let { dosage ->
                pharmacyMedicationDetail.currentMedicationForm = dosage.form
                pharmacyMedicationDetail.currentMedicationDosage = dosage.dosage.lowercase(Locale.ROOT)
                // Keys are compared by numeric value, so the smallest quantity is chosen. For
                // example, keys 90, 30 and 60 give 30. With no keys the quantity becomes 0 and its
                // text becomes empty.
                val sortedQuantities = dosage.quantities.toSortedMap(compareBy { it.toFloat() })
                val firstQuantity = sortedQuantities.keys.firstOrNull() ?: 0
                pharmacyMedicationDetail.currentMedicationQuantityWithForm = dosage.quantities[firstQuantity] ?: ""
                pharmacyMedicationDetail.currentMedicationQuantity = firstQuantity

                getDrugPricing(dosage.id, firstQuantity, pharmacyMedicationDetail)
            } ?: run {
                // With no popular dosage, no pricing request is made and only the error alert is
                // shown.
                MainActivity.instance?.let { it.showDataErrorAlert() }
            }
        }
    }

    private fun processGetDrugPricingResponse(
        pharmacyDrugPricingResponse: GetDrugPricingResponse,
        medicationDetail: PharmacyMedicationDetail
    ) {
        pharmacyDrugPricingResponse.drugPricing?.let { drugPricing ->

            medicationDetail.drug.id = drugPricing.originalDrugId

            // For example, name "Lisinopril", strength "10", unit "MG", form "Tablet" and quantity
            // 30 give "Lisinopril 10 mg, Tablet" followed by a new line and "Quantity: 30".
            val prettyDrugString = "${drugPricing.originalDrugName} ${drugPricing.originalDrugStrength} ${drugPricing.originalDrugStrengthUnitOfMeasure.lowercase(Locale.ROOT)}, ${drugPricing.originalDrugDosageForm}\nQuantity: ${medicationDetail.currentMedicationQuantity}"
            medicationDetail.currentMedicationNameText = prettyDrugString

            // A new form, dosage or quantity reuses this detail, so the previous choice's plan type
            // and cost text are cleared before the prices are read.
            medicationDetail.healthPlanType = HealthPlanType.Unknown
            medicationDetail.currentMedicationCostText = ""
            if (drugPricing.originalDrugPrices.isNotEmpty()) {
                // A COPAY price takes precedence. Only without one are the deductible prices read.
                drugPricing.originalDrugPrices.firstOrNull { it?.type == "COPAY" }?.let {
                    medicationDetail.currentMedicationCostText = it.amount.formattedPrice
                    medicationDetail.healthPlanType = HealthPlanType.Copay
                }
                
                // This could have been set above, so  check first before setting
                if (medicationDetail.healthPlanType != HealthPlanType.Copay) {
                    drugPricing.originalDrugPrices.firstOrNull { it?.type == "PRE_DEDUCTIBLE" }?.let {
                        medicationDetail.currentMedicationCostText = it.amount.formattedPrice
                        medicationDetail.healthPlanType = HealthPlanType.Deductible
                    }
                    // When both deductible prices exist, the text becomes the pre-deductible
                    // price, a slash, then the post-deductible price. Either one alone sets the
                    // plan type to Deductible.
                    drugPricing.originalDrugPrices.firstOrNull { it?.type == "POST_DEDUCTIBLE" }?.let {
                        if (medicationDetail.currentMedicationCostText.isNotBlank()) {
                            medicationDetail.currentMedicationCostText =
                                "${medicationDetail.currentMedicationCostText} / ${it.amount.formattedPrice}"
                        } else {
                            medicationDetail.currentMedicationCostText = it.amount.formattedPrice
                        }
                        medicationDetail.healthPlanType = HealthPlanType.Deductible
                    }
                }

                // If none of the three types is present, the first price is shown and the plan
                // type stays Unknown.
                if (medicationDetail.currentMedicationCostText.isBlank()) {
                    medicationDetail.currentMedicationCostText = drugPricing.originalDrugPrices[0].amount.formattedPrice
                }
            }

            val pharmacySavingsOpportunities = ArrayList<PharmacySavingsOpportunity>()
            for (alternativeDrug in drugPricing.alternativeDrugs) {
                // Each alternative takes the plan type settled above, so this loop must run after
                // the price selection.
                pharmacySavingsOpportunities.add(PharmacySavingsOpportunity(alternativeDrug, medicationDetail.healthPlanType))
            }

            medicationDetail.savingsOpportunities = pharmacySavingsOpportunities

            // The recent search is keyed by the drug name from the pricing response, not by the
            // term that was typed.
            saveAsRecentSearch(drugPricing.originalDrugName)

            // The options screen fragment is removed from the pharmacy tab before the detail
            // fragment is loaded. The tab is switched last, and only if it is not already
            // selected.
            MainActivity.instance?.let { mainActivity ->
                mainActivity.tabUtility.removeTopFragment(
                    AppTab.Pharmacy,
                    PharmacyMedicationOptionsScreenFragment::class.java
                )

                mainActivity.loadFragment(PharmacyMedicationDetailFragment.newInstance(medicationDetail))

                mainActivity.tabUtility.changeTabIfNotAlreadySelected(AppTab.Pharmacy)
            }
        }

        // A non-null pricing result is handled entirely inside the let above, so the alert appears
        // only when pricing is absent.
        if (pharmacyDrugPricingResponse.drugPricing == null) {
            MainActivity.instance?.let { it.showDataErrorAlert() }
        }
    }

    /**
     * Keeps a most-recent-first list of at most five names. An existing entry is removed first, so
     * repeating a search moves it to the front. For example, adding C to A B C D E gives C A B D
     * E. Adding F then gives F C A B D. A list that is already longer than five is neither changed
     * nor saved.
     */
    private fun saveAsRecentSearch(medication: String) {
        val recentSearches = PreferencesManager.recentMedicationSearches
        if (recentSearches.contains(medication)) {
            recentSearches.remove(medication)
        }

        if (recentSearches.size == 5) {
            // Already have five, remove the last and add the new one
            recentSearches.removeLast()
            recentSearches.add(0, medication)
            PreferencesManager.recentMedicationSearches = recentSearches
        } else if (recentSearches.size < 5) {
            // We don't have five, so we just add it to the front and save it
            recentSearches.add(0, medication)
            PreferencesManager.recentMedicationSearches = recentSearches
        }
    }

    companion object {
        /**
         * This tag is attached to the saved-search fallback log message.
         */
        private val logTag: String = "PharmacyDrugInformationManager"
    }

    /**
     * Each dosage's float-keyed quantities are rewritten as an integer-keyed map, which the form,
     * dosage and quantity matching relies on.
     */
    private fun getDrugDosages(drugInformationResponse: GetDrugInformationResponse): ArrayList<DrugDosage> {
        val drugDosageList = getNonNullArrayList(drugInformationResponse.drugDosages)
        if (drugDosageList.isNotEmpty()) {
            for (dosage in drugDosageList) {
                // A dosage with no float quantities keeps whatever quantities it already had.
                if (dosage.floatQuantities.isNotEmpty()) {
                    // Keep only the positive whole-number quantities
                    val intQuantities = mutableMapOf<Int, String>()
                    for ((floatQuantityKey, quantityString) in dosage.floatQuantities) {
                        val floatKey = floatQuantityKey.toFloat()
                        val intKey = floatKey.toInt()

                        // Keys such as "30.0" become 30. Keys "7.5" and "0.5" are dropped, and so
                        // is 0. Keys "30" and "30.0" both map to 30, and the later entry wins.
                        if (intKey > 0 && intKey.toFloat() == floatKey) {
                            try {
                                intQuantities[intKey] = quantityString
                            } catch (e: NumberFormatException) {
                                // do nothing
                            }
                        }
                    }
                    // If no key qualifies, the map is empty. A saved search then cannot match, and
                    // the popular branch picks quantity 0.
                    dosage.quantities = intQuantities
                }
            }
        }
        return drugDosageList
    }
}
