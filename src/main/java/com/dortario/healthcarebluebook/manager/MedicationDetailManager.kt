/*
 * Fetches one medication's details from the secure web service and routes the user to the screen
 * that fits the response. getMedicationDetail builds the request and a fresh result-set GUID, then
 * processMedicationDetailResponse runs as the callback of callWebApi. The callback fills a
 * MedicationDetail with the custom tile, filtered "more information" modules, employer modules,
 * settings, brand and generic drugs, GoodRx data and, without a custom tile, nearby facilities. It
 * then picks one outcome in order: a new search, the GoodRx screen, the medication detail screen,
 * or a "no information" alert.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.getStringFromEmbeddedXml
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.GoodRxDetailFragment
import com.dortario.healthcarebluebook.fragments.MedicationDetailFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.GoodRxPharmacy
import com.dortario.healthcarebluebook.model.MedicationDetail
import com.dortario.healthcarebluebook.model.MedicationSettings
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.MedicationDetailRequest
import com.dortario.healthcarebluebook.webservices.model.MedicationDetailResponse

@Deprecated("old med module")
class MedicationDetailManager : RetrofitManager() {
    /**
     * Every argument is optional; a null medicationSettings leaves dose, form, frequency and
     * quantity null in the request. The GUID is created before the call and handed to the
     * callback, so the facility sort/filter settings built there belong to this one request.
     */
    fun getMedicationDetail(drugId: String? = null, drugName: String? = null, medicationSettings: MedicationSettings? = null, directSearch: Boolean = false) {
        val service = getHcbbSecureWebService(false, false, true)
        val parameters = MedicationDetailRequest(drugId, drugName, medicationSettings?.dose, medicationSettings?.form, medicationSettings?.frequency, medicationSettings?.frequencyQuantity, directSearch = directSearch)
        val call = service.getMedicationDetail(parameters.customerCode, parameters.source, parameters.zipCode, parameters.drugId, parameters.drugName, parameters.drugDose, parameters.drugForm, parameters.drugFrequency, parameters.drugQuantity, parameters.directSearch, parameters.includeContentModules)
        val guid = SearchResult.generateResultSetGuid()
        callWebApi(call) { processMedicationDetailResponse(it, parameters, guid) }
    }

    private fun processMedicationDetailResponse(response: MedicationDetailResponse, request: MedicationDetailRequest, resultSetGuid: String) {
        val medicationDetail = MedicationDetail()
        // A null module list from the response becomes an empty collection, so the lookups below
        // run on empty input rather than failing.
        val contentModules = ModuleCollection().also { it.modules = getNonNullArrayList(response.contentModules) }

        val customMedicationTile = contentModules.getModuleOfType(ModuleType.MedicationImageTile)

        if (customMedicationTile != null) {
            medicationDetail.customMedicationTile = customMedicationTile
            medicationDetail.hasCustomMedicationTile = true
        }

        // The flag is set only when the tile above was found, so the let block runs only on a
        // non-null tile.
        if (medicationDetail.hasCustomMedicationTile) {
            customMedicationTile?.let { tile ->
                if (tile.content.isNotBlank()) {
                    // The image path and link are read by XPath-style queries on the tile's
                    // embedded XML; a blank tile keeps the flag set but leaves both values
                    // unassigned.
                    val imagePath = tile.content.getStringFromEmbeddedXml("//image_path")
                    val linkUrl = tile.content.getStringFromEmbeddedXml("//URL")
                    medicationDetail.customMedicationTileImagePath = imagePath
                    medicationDetail.customMedicationTileLink = linkUrl
                }
            }
        }

        medicationDetail.contentModules = contentModules
        val moreInformationModules = ArrayList<ContentModule>()
        // A module is kept only if its formatted content is non-blank and it ends up with a title.
        // A missing title is taken from the first text of the HTML content, and the module's own
        // title is overwritten with it.
        for (module in contentModules.whereLocation(ModuleLocation.MedicationDetailMoreInformation)) {
            if (module.contentFormatted.isNotNullOrWhiteSpace()) {
                if (module.title.isNullOrWhiteSpace())
                    module.title = HtmlUtility.getFirstText(module.contentFormatted)

                if (module.title.isNotNullOrWhiteSpace()) {
                    // Without a custom medication tile, the Rx link modules are left out of the list.
                    if (medicationDetail.hasCustomMedicationTile) {
                        moreInformationModules.add(module)
                    }
                    else {
                        if (!(module.type == ModuleType.RxSimilarMedications ||
                            module.type == ModuleType.RxGenericOrBrand ||
                            module.type == ModuleType.RxOtherWaysToSave ||
                            module.type == ModuleType.RxWhereToBuyNew)) {
                            moreInformationModules.add(module)
                        }
                    }
                }
            }
        }
        medicationDetail.moreInformationModules = moreInformationModules
        // Employer modules are selected by location through getProgramModules, separate from the
        // filtering loop above.
        medicationDetail.employerModules = contentModules.getProgramModules(ModuleLocation.MedicationDetailEmployerInformation)

        val xformedMedicationSettings = response.medicationSettings
        if (xformedMedicationSettings != null) {
            medicationDetail.medicationSettings = xformedMedicationSettings
        }

        val drugDetails = response.drugDetails
        if (drugDetails != null && !drugDetails.isEmpty()) {
            // Each entry is sorted by its isBrand flag; with several brand or several generic
            // entries, the last one of each kind wins.
            for (drugDetail in response.drugDetails) {
                if (drugDetail.isBrand) {
                    medicationDetail.brandDrug = drugDetail
                } else {
                    medicationDetail.genericDrug = drugDetail
                }
            }
        }

        val xformedGoodRxInformation = response.goodRxInformation
        if (xformedGoodRxInformation != null) {
            medicationDetail.goodRxInformation = xformedGoodRxInformation
        }

        // Facilities are loaded only when there is no custom tile, and the helper is asked for 5
        // facility results tied to this request's GUID.
        if (!medicationDetail.hasCustomMedicationTile) {
            val zipOrCityState = ArrayList<String>()
            val facilitySortFilterSettings = SortFilterSettings(SortType.Facility, resultSetGuid, hasQuality = false, hasCost = false, hasSearchBar = true, searchBarPlaceHolderTextId = R.string.search_pharmacies)
            medicationDetail.facilitySortFilterSettings = facilitySortFilterSettings
            medicationDetail.facilities = FacilitySortFilterHelper(facilitySortFilterSettings).getFacilitySearchResults(5)
        }

        // route to pass in good rx
        if (medicationDetail.goodRxInformation.runSearch) {
            // A GoodRx runSearch flag overrides every other outcome and starts a new search by
            // drug name, using an empty string when the request had no name.
            SearchManager().search(request.drugName ?: "")
        }
        else if (medicationDetail.goodRxInformation.fairPrice.isNotNullOrWhiteSpace()) {
            medicationDetail.goodRxInformation.let { xformedGoodRx ->
                if (xformedGoodRx.genericName.isNotNullOrWhiteSpace()) {
                    val genericGoodRxPharmacy = GoodRxPharmacy()
                    genericGoodRxPharmacy.isGeneric = true
                    genericGoodRxPharmacy.price = xformedGoodRx.genericFairPrice
                    genericGoodRxPharmacy.savingsPercent = xformedGoodRx.genericSavingsPercentage
                    genericGoodRxPharmacy.url = xformedGoodRx.genericUrl

                    // The generic entry is put at the top of the pharmacy list only when its
                    // price, savings percent and URL are all non-blank.
                    if (genericGoodRxPharmacy.price.isNotNullOrWhiteSpace() && genericGoodRxPharmacy.savingsPercent.isNotNullOrWhiteSpace() && genericGoodRxPharmacy.url.isNotNullOrWhiteSpace()) {
                        xformedGoodRx.pharmacies.add(0, genericGoodRxPharmacy)
                    }
                }

                // The generic entry is inserted before this loop, so it also gets the suffix; for
                // example "42" becomes "42%", while an empty value stays empty.
                for (pharmacy in xformedGoodRx.pharmacies) {
                    if (pharmacy.savingsPercent.isNotEmpty()) {
                        pharmacy.savingsPercent = "${pharmacy.savingsPercent}%"
                    }
                }

                val goodRxDetailFragment = GoodRxDetailFragment.newInstance(medicationDetail)
                MainActivity.instance?.loadFragment(goodRxDetailFragment)
            }
        }
        else if (medicationDetail.isValid) {
            val medicationDetailFragment = MedicationDetailFragment.newInstance(medicationDetail)
            MainActivity.instance?.loadFragment(medicationDetailFragment)
        }
        else {
            MainActivity.instance?.showAlert(R.string.no_information_found, R.string.please_choose_again)
        }
    }
}
