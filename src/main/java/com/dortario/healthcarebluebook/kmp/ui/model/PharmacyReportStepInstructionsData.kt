/*
 * Bundles the numbers, texts and button label for three pharmacy report instruction steps, with
 * defaults drawn from shared text resources except the fixed "Ok" label.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.learnMoreStep1Select
import unnamed.learnMoreStep2Confirm
import unnamed.learnMoreStep3PharmacyTech
import unnamed.number1
import unnamed.number2
import unnamed.number3

/**
 * Every property has a default, so decoding with kotlinx.serialization accepts missing keys and
 * fills them from these defaults.
 */
@Serializable
data class PharmacyReportStepInstructionsData(
    val step1Number: String = Text.number1,
    val step2Number: String = Text.number2,
    val step3Number: String = Text.number3,
    val step1Text: String = Text.learnMoreStep1Select,
    val step2Text: String = Text.learnMoreStep2Confirm,
    val step3Text: String = Text.learnMoreStep3PharmacyTech,
    val buttonText: String = "Ok"
)
