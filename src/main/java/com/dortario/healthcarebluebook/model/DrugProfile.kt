/*
 * Holds one drug's profile as lists of text paragraphs per topic, plus structured dosage entries,
 * several kinds of warnings and a controlled-substance schedule, and can be passed around as
 * Serializable. Properties marked @SerializedName take their values from the named JSON keys
 * instead of their own names. Every property starts at an empty, zero or false default.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Detailed drug profile data.
 */
class DrugProfile : HcbbModel, Serializable {
    var isCustomerSuppressed: Boolean = false
    var isFavorite: Boolean = false
    var isHidden: Boolean = false

    var genericName: String = ""
    var pronunciation: String = ""
    var brandNames: ArrayList<String> = arrayListOf()

    /**
     * Each question-style key maps to a list, so one topic can carry several paragraphs.
     */
    @SerializedName("HowShouldITakeThisDrug")
    var dosageHowToTakeTexts: ArrayList<String> = arrayListOf()
    @SerializedName("WhatHappensIfIMissADose")
    var dosageMissDoseTexts: ArrayList<String> = arrayListOf()
    @SerializedName("WhatHappensIfIOverdose")
    var dosageOverdoseTexts: ArrayList<String> = arrayListOf()
    @SerializedName("WhatShouldIAvoid")
    var dosageAvoidText: ArrayList<String> = arrayListOf()
    @SerializedName("WhatIsThisDrug")
    var usages: ArrayList<String> = arrayListOf()
    @SerializedName("WhatShouldIDoBeforeTakingThisDrug")
    var beforeTakingTexts: ArrayList<String> = arrayListOf()
    var sideEffects: ArrayList<String> = arrayListOf()
    @SerializedName("WhatOtherDrugsWillAffect")
    var interactions: ArrayList<String> = arrayListOf()
    var therapeuticCategories: ArrayList<String> = arrayListOf()
    var dosages: ArrayList<DrugProfileDosage> = arrayListOf()

    /**
     * Zero until the input supplies an id.
     */
    var drugId: Long = 0
    var imageUrl: String = ""
    var theMostImportantInformation: ArrayList<String> = arrayListOf()

    // warnings
    var warnings: ArrayList<DrugWarning> = arrayListOf()
    /**
     * Pregnancy and lactation warnings use the same DrugWarning shape as the general list.
     */
    var pregnancyWarnings: ArrayList<DrugWarning> = arrayListOf()
    var lactationWarnings: ArrayList<DrugWarning> = arrayListOf()
    /**
     * The default instance keeps this property non-null if nothing assigns it.
     */
    @SerializedName("CsaSchedule")
    var controlledSubstanceActSchedule: ControlledSubstanceActSchedule = ControlledSubstanceActSchedule()

    companion object {
        // Pins the Java serialization version instead of relying on a computed one; changing it
        // makes earlier serialized instances fail to deserialize.
        private const val serialVersionUID = 1072L
    }
}
