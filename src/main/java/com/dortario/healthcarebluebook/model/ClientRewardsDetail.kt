/*
 * Carries reward flags, example incentive figures, content modules and a procedure list with its
 * sort and filter settings for a client rewards screen, all in one serializable object.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class ClientRewardsDetail: HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID = 1000L
    }

    var showPreferredProviderReward: Boolean = false
    var showTier1Reward: Boolean = false
    var showTier2Reward: Boolean = false
    var exampleIncentiveDetails = IncentiveDetails()
    var screenTitle: String = ""
    var explanation: String = ""
    /**
     * Reads pass through getNonNullArrayList instead of returning the field directly, and
     * procedures below works the same way.
     */
    var contentModules: ArrayList<ContentModule> = arrayListOf()
        get() = getNonNullArrayList(field)
    var resultSetGuid: String = ""
    var procedureSortFilterSettings = SortFilterSettings()
    var procedures: ArrayList<ProcedureListItem> = arrayListOf()
        get() = getNonNullArrayList(field)
}
