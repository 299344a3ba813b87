/*
 * Identifies where a content module sits by numeric locationId, and is serialized through
 * ModuleLocationSerializer rather than by enum name. The companion resolves raw ids with fromInt,
 * falling back to NotSpecified. getGenericLocation collapses certain screen-specific placements
 * into the shared Custom, MoreInformation or EmployerInformation entries.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import com.dortario.healthcarebluebook.kmp.webservices.serializer.ModuleLocationSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ModuleLocationSerializer::class)
enum class ModuleLocation(val locationId: Int) {
    PharmacyReport(-8),
    IncentiveDetail(-7),
    FacilityProcedureDetail(-6),
    ProfessionalProcedureDetail(-5),
    ProcedureDetail(-4),
    MedicationDetail(-3),
    FacilityInfo(-2),
    Custom(-1),
    NotSpecified(0),
    MoreInformation(27),
    EmployerInformation(28),
    FacilityInfoCustom(29),
    FacilityInfoMoreInformation(30),
    MedicationDetailCustom(31),
    MedicationDetailEmployerInformation(32),
    ProcedureDetailCustom(33),
    ProcedureDetailEmployerInformation(34),
    ProcedureDetailMoreInformation(35),
    ProfessionalProcedureDetailMoreInformation(36),
    MedicationDetailMoreInformation(38),
    FacilityProcedureDetailMoreInformation(39),
    ClientRewardMoreInformation(40),
    ResourcesScreen(46),
    RxSavingsReportPageBottom(67),
    FacilityProcedureDetailCustom(68),
    ProfessionalProcedureDetailCustom(69),
    HelpScreen(70),
    SearchResultsCustom(78),
    ProfessionalCustom(79);

    companion object {
        /**
         * Ids are unique but not contiguous (37 and 41 to 45 are absent, for example), so lookups
         * go through this map rather than by ordinal; an id such as 37 yields NotSpecified.
         */
        private val map = ModuleLocation.entries.associateBy { it.locationId }
        fun fromInt(type: Int): ModuleLocation {
            val mod = map[type]
            return mod ?: ModuleLocation.NotSpecified
        }

        // replace more specific location with a generic location
        fun getGenericLocation(location: ModuleLocation): ModuleLocation {
            // Only the listed placements are remapped, and others such as
            // FacilityProcedureDetailCustom, ProfessionalProcedureDetailCustom,
            // SearchResultsCustom and ProfessionalCustom come back unchanged. For example,
            // ProcedureDetailCustom (33) becomes Custom (-1), while FacilityProcedureDetailCustom
            // (68) stays as it is.
            return when (location) {
                ModuleLocation.FacilityInfoCustom -> ModuleLocation.Custom
                ModuleLocation.FacilityInfoMoreInformation -> ModuleLocation.MoreInformation
                ModuleLocation.MedicationDetailCustom -> ModuleLocation.Custom
                ModuleLocation.MedicationDetailEmployerInformation -> ModuleLocation.EmployerInformation
                ModuleLocation.ProcedureDetailCustom -> ModuleLocation.Custom
                ModuleLocation.ProcedureDetailEmployerInformation -> ModuleLocation.EmployerInformation
                ModuleLocation.ProcedureDetailMoreInformation -> ModuleLocation.MoreInformation
                ModuleLocation.ProfessionalProcedureDetailMoreInformation -> ModuleLocation.MoreInformation
                ModuleLocation.FacilityProcedureDetailMoreInformation -> ModuleLocation.MoreInformation
                else -> location
            }
        }
    }
}
