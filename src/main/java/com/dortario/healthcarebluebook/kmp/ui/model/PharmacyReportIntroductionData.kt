package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.completeThreeSteps
import unnamed.completeThreeStepsHeader
import unnamed.discussWithYourDoctor
import unnamed.discussWithYourDoctorHeader
import unnamed.learnMore
import unnamed.saveBySwitching

/**
 * A data class representing the introduction section of a pharmacy report.
 *
 * @property saveBySwitching Text informing users about potential savings by switching.
 * @property discussHeader Header text about discussing with your doctor.
 * @property discussText Body text about discussing with your doctor.
 * @property stepsHeader Header text about completing three steps.
 * @property stepsText Body text about completing three steps.
 * @property learnMoreText The learn more text.
 * @property stepInstructionsData The step instructions shown with this section.
 * @property savingsAmount The savings amount shown as [maxSavingsText].
 */
@Serializable
public data class PharmacyReportIntroductionData(
  var saveBySwitching: String = Text.saveBySwitching,
  public val discussHeader: String = Text.discussWithYourDoctorHeader,
  public val discussText: String = Text.discussWithYourDoctor,
  public val stepsHeader: String = Text.completeThreeStepsHeader,
  public val stepsText: String = Text.completeThreeSteps,
  public val learnMoreText: String = Text.learnMore,
  public val stepInstructionsData: PharmacyReportStepInstructionsData = PharmacyReportStepInstructionsData()
) {
  // Serialized, but not part of equals/hashCode/toString/copy.
  internal var savingsAmount: Int = 0

  /**
   * Recomputed from savingsAmount on every read and never stored, so it is not serialized. Because
   * savingsAmount sits outside the constructor, copy() leaves it at 0 in the new instance, and two
   * instances with different amounts still compare equal. Until savingsAmount is set, this formats
   * 0.
   */
  public val maxSavingsText: String
    get() = savingsAmount.formattedPrice
}
