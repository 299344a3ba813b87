/*
 * Describes a content module read from JSON and decides whether it can be shown and where. Gson
 * fills the fields using the names given in SerializedName. Computed properties then classify the
 * module: isValid needs a positive id and the enabled flag, and the three Pon checks pair the
 * module type with its location list. located matches a screen location either directly or through
 * its generic form. Equality and hashing use only id.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ContentModule : HcbbModel, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1060L
        /**
         * Orders modules ascending by sortOrder: when x has 2 and y has 5 the result is -3, so x
         * sorts first.
         */
        var sortOrderComparator: Comparator<ContentModule> = Comparator { x: ContentModule, y: ContentModule ->
            x.sortOrder - y.sortOrder
        }
    }

    var id: Long = 0

    /**
     * The JSON key TypeId fills type, and the other SerializedName fields map their keys the same
     * way.
     */
    @SerializedName("TypeId")
    var type: ModuleType = ModuleType.Unknown

    @SerializedName("Locations")
    var moduleLocations: ArrayList<ModuleLocation> = arrayListOf()
        get() {
            return getNonNullArrayList(field)
        }

    var title: String = ""

    @SerializedName("Enabled")
    var isEnabled: Boolean = false

    @SerializedName("Expandable")
    var isExpandable: Boolean = false

    @SerializedName("DefaultExpanded")
    var isDefaultExpanded: Boolean = false

    var sortOrder: Int = 0
    var content: String = ""
    var contentFormatted: String = ""

    val isValid: Boolean
        get() = id > 0 && isEnabled

    /**
     * Needs non-blank formatted content as well as one of the three Pon placements, so an enabled
     * module with empty contentFormatted fails.
     */
    val isValidPonModule: Boolean
        get() = isValid && contentFormatted.isNotNullOrWhiteSpace() && (isTilePon || isBenefitPon || isProgramPon)

    /**
     * Any module type except Benefits and Programs qualifies if the module sits in one of these
     * four more-information locations.
     */
    val isTilePon: Boolean
        get() = type != ModuleType.Benefits && type != ModuleType.Programs && (
            moduleLocations.contains(ModuleLocation.MoreInformation) ||
            moduleLocations.contains(ModuleLocation.FacilityInfoMoreInformation) ||
            moduleLocations.contains(ModuleLocation.ProcedureDetailMoreInformation) ||
            moduleLocations.contains(ModuleLocation.ProfessionalProcedureDetailMoreInformation)
    )

    /**
     * Uses the same location set as isProgramPon and differs only in the required type, so a
     * module can match at most one of the two.
     */
    val isBenefitPon: Boolean
        get() = type == ModuleType.Benefits && (
            moduleLocations.contains(ModuleLocation.EmployerInformation) ||
            moduleLocations.contains(ModuleLocation.MedicationDetailEmployerInformation) ||
            moduleLocations.contains(ModuleLocation.ProcedureDetailEmployerInformation)
    )

    val isProgramPon: Boolean
        get() = type == ModuleType.Programs && (
            moduleLocations.contains(ModuleLocation.EmployerInformation) ||
            moduleLocations.contains(ModuleLocation.MedicationDetailEmployerInformation) ||
            moduleLocations.contains(ModuleLocation.ProcedureDetailEmployerInformation)
    )

    /**
     * Reading this property can change title, so it is not a pure check. SubmitFeedback modules
     * need only a title and ignore content.
     */
    val hasTitleAndContentFormatted: Boolean
        get() = if (type == ModuleType.SubmitFeedback) {
            title.isNotNullOrWhiteSpace()
        } else {
            // A blank title is filled in from the first text of the formatted content before it is checked.
            if (contentFormatted.isNotNullOrWhiteSpace()) {
                if (title.isNullOrWhiteSpace()) {
                    title = HtmlUtility.getFirstText(contentFormatted)
                }
                if (title.isNotNullOrWhiteSpace()) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

    @JvmOverloads
    fun located(location: ModuleLocation, matchGenericLocation: Boolean = true): Boolean =
        moduleLocations.contains(location) || (matchGenericLocation && moduleLocations.contains(ModuleLocation.getGenericLocation(location)))

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Because javaClass is compared, a ContentModule and a ContentModule62 with the same id
        // are not equal.
        other == null || javaClass != other.javaClass -> false
        other is ContentModule -> id == other.id
        else -> false
    }

    /**
     * Folds the high 32 bits of id into the low 32 bits the same way Long hashes, so equal ids
     * give equal hashes.
     */
    override fun hashCode(): Int = (id xor (id ushr 32)).toInt()

    override fun toString(): String {
        return "ContentModule(id=$id, type=$type, moduleLocations=$moduleLocations, title='$title', isEnabled=$isEnabled, isExpandable=$isExpandable, isDefaultExpanded=$isDefaultExpanded, sortOrder=$sortOrder, content='$content', contentFormatted='$contentFormatted')"
    }


}
