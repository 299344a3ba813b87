/*
 * Holds the labels and visibility flags for the confirmation step of the pharmacy report form.
 * Every label except the fixed "Cancel" defaults to a Text resource. The show flags and the
 * subheader are mutable so the step can be changed in place, while the other labels stay fixed.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.confirm
import unnamed.confirmHeader
import unnamed.confirmSwitchDisclaimer
import unnamed.notes
import unnamed.number3
import unnamed.pleaseSelectAlternativeMedication

/**
 * Serializable UI description for step 3 (confirmation) of the pharmacy report form.
 */
@Serializable
data class PharmacyReportStep3Data(
    val stepNumber: String = Text.number3,
    val stepHeader: String = Text.confirmHeader,
    var showStepSubheader: Boolean = false,
    var stepSubheader: String = Text.pleaseSelectAlternativeMedication,
    var showNotes: Boolean = false,
    val notesLabel: String = Text.notes,
    var showDisclaimer: Boolean = false,
    val disclaimer: String = Text.confirmSwitchDisclaimer,
    var showSubmitButton: Boolean = false,
    val submitButtonText: String = Text.confirm,
    var showCancelButton: Boolean = false,
    val cancelButtonText: String = "Cancel",
) {
    /**
     * Every show flag starts false, so a new instance displays only the step number and header
     * until callers enable the other parts.
     */
    companion object {
        // A fresh instance on every access, since the state is mutable.
        val initial: PharmacyReportStep3Data
            get() = PharmacyReportStep3Data()
    }
}
