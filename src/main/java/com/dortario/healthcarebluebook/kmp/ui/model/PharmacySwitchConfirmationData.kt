/*
 * Holds the drug, doctor and pharmacy details for confirming a pharmacy switch as a serializable
 * data class whose var fields can be filled in after construction. Both headers default to values
 * from Text, and every other field defaults to an empty string.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.patientPharmacyInformation
import unnamed.prescribingDoctorInformation

/**
 * When decoding, any property missing from the input takes its default shown here.
 */
@Serializable
data class PharmacySwitchConfirmationData(var drugName: String = "",
                                          val doctorHeader: String = Text.prescribingDoctorInformation,
                                          var doctorContactInformation: String = "",
                                          var doctorName: String = "",
                                          val pharmacyHeader: String = Text.patientPharmacyInformation,
                                          var pharmacyContactInformation: String = "",
                                          var pharmacyName: String = "",
                                          var originalDrugNationalDrugCode: String = "",
                                          var altDrugGenericProductId: String = "",
                                          var altDrugNationalDrugCode: String = ""){
 companion object {
     /**
      * Blanks both headers, so this differs from the no-argument constructor, which fills them
      * from Text.
      */
     fun getInitial(): PharmacySwitchConfirmationData = PharmacySwitchConfirmationData(doctorHeader = "", pharmacyHeader = "")
 }
}
