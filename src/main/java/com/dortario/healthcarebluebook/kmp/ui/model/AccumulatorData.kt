/*
 * Turns an accumulator's maximum, spent and remaining amounts into serializable display text and
 * visibility flags. The secondary constructor fills the formatted strings, the bold substrings and
 * the bar percentage, while the primary constructor's defaults describe a hidden accumulator.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.model.enumeration.AccumulatorType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.remaining
import com.dortario.healthcarebluebook.kmp.resources.strings.spent
import com.dortario.healthcarebluebook.kmp.resources.strings.unlimited
import kotlinx.serialization.Serializable

@Serializable
data class AccumulatorData(
    var type : AccumulatorType = AccumulatorType.Undefined,
    var maximum: String = "",
    var maximumTextToBold: String = "",
    var spent: String = "",
    var spentTextToBold: String = "",
    var showRemaining: Boolean = false,
    var remaining: String = "",
    var remainingTextToBold: String = "",
    var showProgressBar: Boolean = false,
    var barPercentage: Int = 0,
    var showAccumulator: Boolean = false
) : BluebookData() {

    companion object {
        val initial: OutOfPocketEstimateData
            get() = OutOfPocketEstimateData()
    }

    constructor(accumulatorType: AccumulatorType, max: Float, spent:Float, remaining: Float):this() {
        // A maximum of zero or below leaves every field at its default, so nothing is shown.
        showAccumulator = max > 0.0F
        if (showAccumulator) {
            this.type = accumulatorType
            this.spent = spent.formattedPrice + " " + Text.spent
            this.spentTextToBold = spent.formattedPrice
            // 999999 stands for an unlimited maximum
            if (max == 999999.0F) {
                // The first "%s" in the type's maximum template receives the value.
                this.maximum = this.type.maximumText.replace(
                    "%s",
                    Text.unlimited
                )
                this.maximumTextToBold = Text.unlimited
            } else {
                this.maximum = this.type.maximumText.replace(
                    "%s",
                    max.formattedPrice
                )
                this.maximumTextToBold = max.formattedPrice
                // Truncates toward zero: spent 250 against max 1000 gives 25, and spending beyond
                // max yields more than 100.
                this.barPercentage = ((spent / max)*100).toInt()
                showProgressBar = true
                this.showRemaining = true
                // Uses the remaining value as passed in rather than deriving it from max minus
                // spent.
                this.remaining = remaining.formattedPrice + " " + Text.remaining
                this.remainingTextToBold = remaining.formattedPrice
            }
        }
    }
}
