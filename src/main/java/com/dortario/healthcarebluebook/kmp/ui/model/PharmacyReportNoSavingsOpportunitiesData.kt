/*
 * Bundles four display strings, each defaulting to a value from Text, so callers can build an
 * instance with no arguments or override any single string.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.alreadyGettingBestPrice
import unnamed.checkBackTomorrow
import unnamed.dontHaveSavingsReport
import unnamed.dontMissOutOnSavings

/**
 * When decoding, any field missing from the input falls back to its Text default; when encoding,
 * kotlinx.serialization leaves default-valued fields out unless encodeDefaults is enabled.
 */
@Serializable
data class PharmacyReportNoSavingsOpportunitiesData(
    val alreadyGettingBestPrice: String = Text.alreadyGettingBestPrice,
    val dontHaveSavingsReport: String = Text.dontHaveSavingsReport,
    val dontMissOutOnSavings: String = Text.dontMissOutOnSavings,
    val checkBackTomorrow: String = Text.checkBackTomorrow,
)
