/*
 * Room entity for the type_ahead table, whose rows TypeAheadDao matches by type_id and by a
 * display_name prefix. Each secondary constructor turns one web-service type-ahead model into a
 * row. It picks typeId from AutoCompleteType and replaces null strings with "" so the non-null
 * String columns hold empty text. Fields a model lacks keep their defaults, and rowId stays 0 so
 * Room generates it on insert.
 */
package com.dortario.healthcarebluebook.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteType
import com.dortario.healthcarebluebook.webservices.model.ConditionTypeAhead
import com.dortario.healthcarebluebook.webservices.model.FacilityTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProcedureTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalPracticeTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalSpecialtyTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalTypeAhead

/**
 * The TypeAhead entity.
 */
@Entity(tableName = "type_ahead")
data class TypeAhead(
    @PrimaryKey(autoGenerate = true) var rowId: Long = 0,

    @ColumnInfo(name = "type_id") var typeId: Int? = 0,

    @ColumnInfo(name = "id") var id: Long? = 0,

    @ColumnInfo(name = "procedure_id") var procedureId: String = "",

    @ColumnInfo(name = "display_name") var displayName: String = "",

    @ColumnInfo(name = "synonyms")  var synonyms: String = "",

    @ColumnInfo(name = "dataset") var dataset: String = "",

    @ColumnInfo(name = "is_rewardable_procedure") var isRewardableProcedure: Boolean? = false,

    @ColumnInfo(name = "health_plan_network_ids") var healthPlanNetworkIds: String = "",

    @ColumnInfo(name = "is_office_visit") var isOfficeVisit: Boolean? = false
)
{
    /**
     * No id is set here, so procedure rows keep id 0 and are identified by procedureId instead.
     */
    constructor(procedure: ProcedureTypeAhead) : this(){
        this.procedureId = procedure.procedureId ?: ""
        this.displayName = procedure.displayName ?: ""
        this.dataset = procedure.dataset ?: ""
        this.isRewardableProcedure = procedure.hasRewards
        this.isOfficeVisit = procedure.isOfficeVisit
        // The office-visit flag wins over the dataset. A procedure with isOfficeVisit true gets
        // OfficeVisit even when its dataset would map to another type.
        this.typeId = when {
            procedure.isOfficeVisit -> AutoCompleteType.OfficeVisit
            else -> AutoCompleteType.fromDataset(procedure.dataset)
        }.typeId
    }

    /**
     * Only the type and name are filled in, so id, synonyms and network ids keep their defaults.
     */
    constructor(condition: ConditionTypeAhead) : this(){
        this.typeId = AutoCompleteType.Condition.typeId
        this.displayName = condition.displayName ?: ""
    }

    constructor(facility: FacilityTypeAhead) : this(){
        // Facility codes 3, 12, 14 and 15 map to the named facility types. Any other code falls
        // through to OtherFacility.
        this.typeId = when (facility.type) {
            3 -> AutoCompleteType.Hospital.typeId
            12 -> AutoCompleteType.UrgentCareFacility.typeId
            14 -> AutoCompleteType.SurgeryCenterFacility.typeId
            15 -> AutoCompleteType.RadiologyCenterFacility.typeId
            else -> AutoCompleteType.OtherFacility.typeId
        }
        this.id = facility.facilityId
        this.displayName = facility.displayName ?: ""
        // joinToString uses its default ", " separator, so networks [4, 9] are stored as "4, 9". A
        // null list is stored as "".
        this.healthPlanNetworkIds = facility.healthPlanNetworks?.joinToString() ?: ""
    }

    constructor(professional: ProfessionalTypeAhead) : this(){
        this.typeId = AutoCompleteType.Professional.typeId
        this.id = professional.professionalId
        this.displayName = professional.displayName ?: ""
        this.healthPlanNetworkIds = professional.healthPlanNetworks?.joinToString() ?: ""
    }

    constructor(specialty: ProfessionalSpecialtyTypeAhead) : this(){
        this.typeId = AutoCompleteType.Specialty.typeId
        // The specialty id is widened to Long to fit the shared id column. Synonyms are stored so
        // that getTypeAheadSpecialties can match the search text anywhere inside them.
        this.id = specialty.specialtyId.toLong()
        this.displayName = specialty.displayName ?: ""
        this.synonyms = specialty.synonyms ?: ""
    }

    /**
     * Practices get no id, so the column keeps its default of 0.
     */
    constructor(practice: ProfessionalPracticeTypeAhead) : this(){
        this.typeId = AutoCompleteType.Practice.typeId
        this.displayName = practice.displayName ?: ""
        this.healthPlanNetworkIds = practice.healthPlanNetworks?.joinToString() ?: ""
    }

}
