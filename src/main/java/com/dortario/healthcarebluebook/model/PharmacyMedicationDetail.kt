/*
 * Holds one pharmacy drug's details and turns its raw dosage records and drug profile into
 * structures the UI can show. populateDosagesByForm groups the dosage records by form into sorted,
 * normalized dosage lists, and quantities looks up the quantity choices for a chosen form and
 * dosage. populateInformationModules removes duplicate profile texts, then builds HTML
 * ContentModules in a fixed order: uses, before taking, dosage, side effects, warnings and
 * interactions. The module builders take string resources from MainActivity.instance, so modules
 * are built only while that instance is set.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PharmacyMedicationDetail : HcbbModel, Serializable {
    var drug: Drug = Drug()
    /**
     * Gson fills this from the JSON key "DrugProfile" instead of the property name.
     */
    @SerializedName("DrugProfile")
    var profile: DrugProfile = DrugProfile()
    var drugDosages: ArrayList<DrugDosage> = ArrayList()
    var forms: List<String> = listOf()
    /**
     * A linked map keeps forms in the order they first appear in drugDosages.
     */
    var dosagesByForm: MutableMap<String, List<String>> = linkedMapOf()
    var informationModules: ArrayList<ContentModule> = ArrayList()
    var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = ArrayList()
    var currentMedicationNameText = ""
    var currentMedicationCostText = ""
    var currentMedicationForm = ""
    var currentMedicationDosage = ""
    var currentMedicationQuantityWithForm = ""
    var currentMedicationQuantity = 0
    var healthPlanType =
        HealthPlanType.Unknown
    var isFavorite = false
    var isHidden = false

    constructor() {
    }

    /**
     * Assigns references field by field, so the lists, map and profile are shared with the source
     * object, and mutating them through either object affects both.
     */
    constructor(other: PharmacyMedicationDetail) {
        drug = other.drug
        profile = other.profile
        isFavorite = other.isFavorite
        isHidden = other.isHidden
        drugDosages = other.drugDosages
        forms = other.forms
        dosagesByForm = other.dosagesByForm
        informationModules = other.informationModules
        savingsOpportunities = other.savingsOpportunities
        currentMedicationNameText = other.currentMedicationNameText
        currentMedicationCostText = other.currentMedicationCostText
        currentMedicationForm = other.currentMedicationForm
        currentMedicationDosage = other.currentMedicationDosage
        currentMedicationQuantityWithForm = other.currentMedicationQuantityWithForm
        currentMedicationQuantity = other.currentMedicationQuantity
        healthPlanType = other.healthPlanType
    }

    /**
     * Rebuilds forms and dosagesByForm from drugDosages; call it again whenever drugDosages
     * changes. For example, tablet records "20 mg" and "10 mg" with unit "mg" give forms
     * ["tablet"] and dosagesByForm {tablet=["10 mg", "20 mg"]}.
     */
    fun populateDosagesByForm() {
        dosagesByForm = linkedMapOf()
        forms = drugDosages.distinctBy { it.form }.map { it.form }

        for (form in forms) {
            val dosages =
                drugDosages
                    .filter { it.form == form }
                    .sortedBy {
                        // Numeric part of the dosage; unparsable values sort as 0
                        try {
                            // "10 mg" minus the suffix "mg" trims to "10" and sorts as 10; "2.5
                            // mg" fails toInt and sorts as 0, ahead of whole numbers.
                            it.dosage.removeSuffix(it.dosageUnit).trim().toInt()
                        } catch (e: Exception) {
                            0
                        }
                    }
                    .distinctBy { it.dosage }
                    .map { it.dosage.trim().lowercase() }
                    .filter { it.isNotBlank() }
            // A form whose dosages are all blank gets no map entry.
            if(dosages.isNotEmpty()){
                dosagesByForm[form] = dosages
            }
        }
        // Drop forms that ended up without dosages.
        forms = forms.filter { dosagesByForm.containsKey(it) }
    }

    /**
     * Clears and refills informationModules; modules with no content are skipped, so the list may
     * hold fewer than six entries.
     */
    fun populateInformationModules() {
        pruneProfileLists()
        informationModules = ArrayList()
        // Without an activity the profile lists are already pruned but the module list stays
        // empty.
        val mainActivity = MainActivity.instance ?: return

        getContentModule(
            R.string.rx_uses,
            R.string.rx_uses_content_title,
            profile.usages,
            mainActivity
        )?.also {
            informationModules.add(
                it
            )
        }
        getContentModule(
            R.string.rx_before_taking,
            R.string.rx_before_taking_content_title,
            profile.beforeTakingTexts,
            mainActivity
        )?.also {
            informationModules.add(
                it
            )
        }
        getDosageContentModule(mainActivity)?.also { informationModules.add(it) }
        getContentModule(
            R.string.rx_side_effects,
            contentStrings = profile.sideEffects,
            mainActivity = mainActivity
        )?.also { informationModules.add(it) }
        getWarningsContentModule(mainActivity)?.also { informationModules.add(it) }
        getContentModule(
            R.string.rx_interactions,
            contentStrings = profile.interactions,
            mainActivity = mainActivity
        )?.also { informationModules.add(it) }
    }

    /**
     * Replaces each profile list with a new list that keeps only the first occurrence of each
     * entry, in the original order.
     */
    private fun pruneProfileLists() {
        profile.usages = ArrayList(profile.usages.distinct())
        profile.beforeTakingTexts = ArrayList(profile.beforeTakingTexts.distinct())
        profile.dosageHowToTakeTexts = ArrayList(profile.dosageHowToTakeTexts.distinct())
        profile.dosageMissDoseTexts = ArrayList(profile.dosageMissDoseTexts.distinct())
        profile.dosageOverdoseTexts = ArrayList(profile.dosageOverdoseTexts.distinct())
        profile.dosageAvoidText = ArrayList(profile.dosageAvoidText.distinct())
        profile.sideEffects = ArrayList(profile.sideEffects.distinct())
        profile.warnings = ArrayList(profile.warnings.distinct())
        profile.pregnancyWarnings = ArrayList(profile.pregnancyWarnings.distinct())
        profile.lactationWarnings = ArrayList(profile.lactationWarnings.distinct())
        profile.interactions = ArrayList(profile.interactions.distinct())
    }

    /**
     * Form must match exactly, dosage ignoring case, and the first matching record wins;
     * quantities are returned ordered by their keys read as integers, e.g. keys "90" and "30" give
     * the value for 30 first. A key that is not an integer string makes toInt throw.
     */
    fun quantities(form: String, dosage: String): List<String> {
        val matchingDosages =
            drugDosages.firstOrNull {
                it.form == form && it.dosage.lowercase() == dosage.lowercase()
            }
                ?: return emptyList()
        return matchingDosages.quantities
            ?.toSortedMap(compareBy { it.toInt().toFloat() })
            ?.values
            ?.toList()
            ?: emptyList()
    }

    /**
     * Returns null when the list is empty or the resolved title or body is blank. contentTitleRes
     * defaults to titleRes, so side effects and interactions reuse their tab title as the content
     * heading.
     */
    private fun getContentModule(
        titleRes: Int,
        contentTitleRes: Int = titleRes,
        contentStrings: ArrayList<String>,
        mainActivity: MainActivity
    ): ContentModule? {
        if (contentStrings.isNotEmpty()) {
            val title = mainActivity.getString(titleRes)
            val contentTitle = mainActivity.getString(contentTitleRes)
            val htmlHeader = "<h2>${drug.name}</h2><h2>$contentTitle</h2>"
            val htmlBody = getContentStringsHtml(contentStrings)
            val formattedContent = htmlHeader + htmlBody
            if (htmlBody.isNotBlank() && title.isNotBlank()) {
                return ContentModule().apply {
                    this.title = title
                    contentFormatted = formattedContent
                }
            }
        }
        return null
    }

    private fun getContentStringsHtml(contentStrings: ArrayList<String>): String {
        // A single string gets an opening paragraph tag only, while several strings are each
        // wrapped in their own paragraph.
        return if (contentStrings.size == 1) {
            "<p>${replaceNewLineWithHtml(contentStrings[0])}"
        } else {
            val htmlBody = StringBuilder()
            for (contentString in contentStrings)
                htmlBody.append("<p>${replaceNewLineWithHtml(contentString)}</p>")
            htmlBody.toString()
        }
    }

    /**
     * Builds one module when any of the four dosage lists has text; each empty list contributes no
     * subsection.
     */
    private fun getDosageContentModule(mainActivity: MainActivity): ContentModule? {
        if (profile.dosageHowToTakeTexts.isNotEmpty() ||
            profile.dosageMissDoseTexts.isNotEmpty() ||
            profile.dosageOverdoseTexts.isNotEmpty() ||
            profile.dosageAvoidText.isNotEmpty()
        ) {
            val title = mainActivity.getString(R.string.rx_dosage)
            val htmlHeader = "<h2>${drug.name}</h2><h2>$title</h2>"
            val htmlBody =
                htmlHeader +
                    getDosageHtml(
                        R.string.rx_dosage_how_to_take,
                        profile.dosageHowToTakeTexts,
                        mainActivity
                    ) +
                    getDosageHtml(
                        R.string.rx_dosage_missed_dose,
                        profile.dosageMissDoseTexts,
                        mainActivity
                    ) +
                    getDosageHtml(R.string.rx_dosage_overdose, profile.dosageOverdoseTexts, mainActivity) +
                    getDosageHtml(R.string.rx_dosage_avoid, profile.dosageAvoidText, mainActivity)
            if (htmlBody.isNotBlank() && title.isNotBlank()) {
                return ContentModule().apply {
                    this.title = title
                    contentFormatted = htmlBody
                }
            }
        }
        return null
    }

    private fun getDosageHtml(
        titleRes: Int,
        contentStrings: ArrayList<String>?,
        mainActivity: MainActivity
    ): String {
        // A null or empty list yields an empty string, so the caller can concatenate every
        // subsection unconditionally.
        return if (contentStrings?.isNotEmpty() == true) {
            val title = mainActivity.getString(titleRes)
            val htmlHeader = "<h3>$title</h3>"
            val htmlBody = StringBuilder()
            for (contentString in contentStrings)
                htmlBody.append("<p>${replaceNewLineWithHtml(contentString)}</p>")
            htmlHeader + htmlBody.toString()
        } else {
            ""
        }
    }

    private fun getWarningsContentModule(
        mainActivity: MainActivity
    ): ContentModule? {
        // General, pregnancy and lactation warnings are appended in that order under one heading,
        // without separate subheadings.
        if (profile.warnings.isNotEmpty() ||
            profile.pregnancyWarnings.isNotEmpty() ||
            profile.lactationWarnings.isNotEmpty()
        ) {
            val title = mainActivity.getString(R.string.rx_warnings)
            val htmlHeader = "<h2>${drug.name}</h2><h2>$title</h2>"
            val htmlBody = StringBuilder()
            htmlBody.append(htmlHeader)
                .append(getWarningsHtml(profile.warnings))
                .append(getWarningsHtml(profile.pregnancyWarnings))
                .append(getWarningsHtml(profile.lactationWarnings))
            if (htmlBody.isNotBlank() && title.isNotBlank()) {
                return ContentModule().apply {
                    this.title = title
                    contentFormatted = htmlBody.toString()
                }
            }
        }
        return null
    }

    private fun getWarningsHtml(warnings: ArrayList<DrugWarning>?): String {
        val warningsHtml = StringBuilder()
        // A null list yields an empty string.
        if (warnings != null) {
            for (warning in warnings) {
                val warningHtml = getWarningHtml(warning)
                if (warningHtml.isNotBlank()) {
                    warningsHtml.append(warningHtml)
                }
            }
        }
        return warningsHtml.toString()
    }

    private fun getWarningHtml(warning: DrugWarning): String {
        // A warning with a blank clinical description is dropped even if it has a severity;
        // otherwise a non-blank severity becomes an h3 above the description.
        return if (warning.clinicalDescription.isBlank()) {
            ""
        } else {
            val body = StringBuilder()
            if (warning.severity.isNotBlank()) {
                body.append("<h3>${replaceNewLineWithHtml(warning.severity)}</h3>")
            }
            body.append(replaceNewLineWithHtml(warning.clinicalDescription))
            body.toString()
        }
    }

    private fun replaceNewLineWithHtml(str: String): String {
        // Double newlines must be replaced first; otherwise they would become two line breaks.
        // Example: "a\n\nb\nc" becomes "a<p>b<br>c".
        return str.replace("\n\n", "<p>").replace("\n", "<br>")
    }

    companion object {
        /**
         * Fixed version id checked by Java serialization when a serialized instance is read back.
         */
        private const val serialVersionUID = 1056L
    }
}
