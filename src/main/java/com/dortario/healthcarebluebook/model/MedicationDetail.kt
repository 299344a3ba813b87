/*
 * Serializable model of one medication's search result, bundling the chosen MedicationSettings,
 * brand and generic DrugDetail, facility results with their sort settings, content modules and
 * GoodRx data. isValid reads across these fields. Without a custom tile, it needs valid settings
 * and at least one drug name.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import java.io.Serializable

@Deprecated("old med module")
class MedicationDetail : HcbbModel, Serializable{
    companion object {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 1056L
    }

    var resultSetGuid: String = ""
    var facilities: ArrayList<FacilitySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)
    var facilitySortByPreference: SortBy = SortBy.Distance
    var facilitySortFilterSettings: SortFilterSettings = SortFilterSettings()
    /**
     * Chooses the isValid branch: when true, the custom tile's content and image path must both be
     * non-blank.
     */
    var hasCustomMedicationTile: Boolean = false
    var medicationSettings = MedicationSettings()
    var medicationId:String = ""
    var medicationName:String = ""

    /**
     * Either this or genericDrug must have a non-empty drugName for either tile branch of isValid
     * to pass.
     */
    var brandDrug: DrugDetail = DrugDetail()
    var contentModules: ModuleCollection? = null
    var customMedicationTile: ContentModule? = ContentModule()
    var customMedicationTileImagePath: String = ""
    var customMedicationTileLink: String = ""
    var employerModules: ArrayList<ContentModule> = ArrayList()
        get() = getNonNullArrayList(field)
    var genericDrug: DrugDetail = DrugDetail()
    /**
     * A non-blank fairPrice makes isValid true on its own, whatever the other fields hold.
     */
    var goodRxInformation: GoodRxInformation = GoodRxInformation()
    var moreInformationModules: ArrayList<ContentModule> = ArrayList()
        get() = getNonNullArrayList(field)

    // Otherwise falls back to a complete custom tile or a GoodRx fair price
    val isValid: Boolean
        get() = !(hasCustomMedicationTile || !medicationSettings.isValid ||
                brandDrug.drugName.length <= 0 && genericDrug.drugName.length <= 0) ||
                (hasCustomMedicationTile && customMedicationTile?.content.isNotNullOrWhiteSpace() &&
                        customMedicationTileImagePath.isNotNullOrWhiteSpace() &&
                        (brandDrug.drugName.length > 0 || genericDrug.drugName.length > 0)) ||
                goodRxInformation.fairPrice.isNotNullOrWhiteSpace()
}
