/*
 * Extends a procedure list item with price strings, reward and facility flags, a pill background
 * id and an alert list, all starting at empty, false or zero defaults.
 */
package com.dortario.healthcarebluebook.model

import java.util.ArrayList

class Procedure : ProcedureListItem {
    var highPrice = ""
    var fairPrice = ""
    var lowPrice = ""
    var rewardAmount = ""
    var hasReward = false
    var pillBackgroundId = 0
    var hasFacilityQuality = false
    var hasFacilityCost = false

    constructor() : super() {}
    /**
     * Copies the eleven listed fields from an existing list item; prices, reward, flags, pill
     * background and alerts keep their defaults, so callers must set them afterwards.
     */
    constructor(procedureListItem: ProcedureListItem) : this() {
        displayName = procedureListItem.displayName
        procedureId = procedureListItem.procedureId
        majorGroup = procedureListItem.majorGroup
        minorGroup = procedureListItem.minorGroup
        majorGroupId = procedureListItem.majorGroupId
        minorGroupId = procedureListItem.minorGroupId
        costIndicator = procedureListItem.costIndicator
        facilityQualityIndicator = procedureListItem.facilityQualityIndicator
        facilityCostIndicator = procedureListItem.facilityCostIndicator
        professionalQualityIndicator = procedureListItem.professionalQualityIndicator
        rankId = procedureListItem.rankId
    }

    /**
     * Starts empty for every new instance, including copies made from a list item.
     */
    var alerts = ArrayList<String>()

    companion object {
        private const val serialVersionUID = 1000L
    }
}
