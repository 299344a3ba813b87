/*
 * Holds the display state for the second step of a pharmacy report, which is serializable with
 * kotlinx.serialization. Its labels default to shared text resources, and its var flags choose
 * which sections are shown.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.doctorPharmacyInformation
import unnamed.incorrectDoctorPharmacyInformation
import unnamed.number2
import unnamed.pleaseSelectAlternativeMedication
import unnamed.verify

/**
 * Default arguments are evaluated on each constructor call, so every instance gets its own
 * confirmations list. The generated copy() is shallow and shares that list with the original.
 */
@Serializable
data class PharmacyReportStep2Data(
    val stepNumber: String = Text.number2,
    val stepHeader: String = Text.verify,
    var showStepSubheader: Boolean = false,
    val stepSubheader: String = Text.pleaseSelectAlternativeMedication,
    var showMemberContactInformation: Boolean = false,
    val memberContactInformationData: PharmacyMemberContactInformationData = PharmacyMemberContactInformationData(),
    var showDoctorHeaders: Boolean = false,
    val doctorHeader: String = Text.doctorPharmacyInformation,
    var doctorSubHeader: String = Text.incorrectDoctorPharmacyInformation,
    var customerSupportPhoneNumber: String = "",
    val switchConfirmationsData: ArrayList<PharmacySwitchConfirmationData> = arrayListOf()
) {
    /**
     * Callers can toggle flags or fill the list on the returned instance without affecting later
     * reads.
     */
    companion object {
        // A fresh instance on every access, since the data holds mutable state.
        val initial: PharmacyReportStep2Data
            get() = PharmacyReportStep2Data()
    }
}
