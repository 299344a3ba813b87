/*
 * Carries the web API reply for one medication's detail view as a mutable data class built on
 * HcbbWebApiResponse; because every field has a default, it can be constructed with no arguments.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.DrugDetail
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.GoodRxInformation
import com.dortario.healthcarebluebook.model.MedicationSettings
import com.dortario.healthcarebluebook.model.PricePhrase

import java.util.ArrayList

/**
 * Lists start empty and the nested GoodRxInformation and MedicationSettings start null, so a
 * section left unset reads as empty or null rather than failing.
 */
data class MedicationDetailResponse(

    var contentModules: ArrayList<ContentModule> = ArrayList(),
    var drugDetails: ArrayList<DrugDetail> = ArrayList(),
    var goodRxInformation: GoodRxInformation? = null,
    var fairPriceFeeDetails: String = "",
    var hasCustomMedicationTile: Boolean = false,
    var isCoreProcedure: String = "",
    var isNcctData: Boolean = false,
    var language: Int = 0,
    var medicationSettings: MedicationSettings? = null,
    var ncctProcedureType: Int = 0,
    var phrases: ArrayList<PricePhrase> = ArrayList(),
    var pharmacies: ArrayList<FacilitySearchResult> = ArrayList()
) :
    HcbbWebApiResponse()
