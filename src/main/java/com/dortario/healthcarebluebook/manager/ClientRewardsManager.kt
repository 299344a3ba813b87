/*
 * Fetches the client's incentive details from the secure web service, turns the response into a
 * ClientRewardsDetail and opens ClientRewardsFragment with it. getClientRewards starts the call
 * and creates a result-set GUID, and processClientRewardsResponse uses that GUID in the procedure
 * sort/filter settings and in every SortFilterHelper lookup. The detail is assembled in order: an
 * example reward from getExampleReward, the filtered "more information" content modules, the
 * procedure list, then the reward flags.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.model.ClientRewardsDetail
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.IncentiveDetails
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.ClientRewardsRequest
import com.dortario.healthcarebluebook.webservices.model.ClientRewardsResponse

class ClientRewardsManager: RetrofitManager() {

    fun getClientRewards() {
        val webservice = getHcbbSecureWebService(registerProcedureListTypeAdapter = true)
        val clientRewardsParams = ClientRewardsRequest()

        val service = webservice.getIncentiveDetail(clientRewardsParams.customerCode, clientRewardsParams.source, clientRewardsParams.zipCode)
        // The GUID is generated once per request and captured by the response lambda, so the
        // procedure query, the amount clearing and the three reward-flag checks all refer to the
        // same result set.
        val resultSetGuid = SearchResult.generateResultSetGuid()
        callWebApi(service, processResponse = { response ->
            processClientRewardsResponse(response, resultSetGuid)
        })
    }

    private fun processClientRewardsResponse(response: ClientRewardsResponse, resultSetGuid: String) {
        val clientRewardsDetail = ClientRewardsDetail()
        clientRewardsDetail.screenTitle = response.incentiveHeaderTitle
        clientRewardsDetail.explanation = response.incentiveHeaderDesc
        clientRewardsDetail.exampleIncentiveDetails = getExampleReward(response)
        val moduleCollection = ModuleCollection()
        moduleCollection.modules = getNonNullArrayList(response.contentModules)
        val contentModules = ArrayList<ContentModule>()
        // Only modules for the ClientRewardMoreInformation location are considered; a module is
        // kept only if it has non-blank formatted content and ends up with a non-blank title, and
        // one that equals a module already added is skipped.
        val modulesForMoreInfo = moduleCollection.whereLocation(ModuleLocation.ClientRewardMoreInformation)
        for (module in modulesForMoreInfo) {
            if (module.contentFormatted.isNotNullOrWhiteSpace()) {
                if (module.title.isBlank()) {
                    // A blank title is replaced by the first text found in the formatted HTML; if
                    // that is also blank, the module is dropped by the check below.
                    module.title = HtmlUtility.getFirstText(module.contentFormatted)
                }
                if (module.title.isNotNullOrWhiteSpace() && !contentModules.contains(module)) {
                    contentModules.add(module)
                }
            }
        }
        clientRewardsDetail.contentModules = contentModules
        // Procedures are sorted by name and shown in a grid, and the no-results text invites the
        // user to search rewardable procedures.
        val sortFilterSettings = SortFilterSettings(SortType.Procedure)
        sortFilterSettings.resultSetGuid = resultSetGuid
        sortFilterSettings.sortBy = SortBy.Name
        sortFilterSettings.wrapInGridView = true
        sortFilterSettings.noResultsFoundMessageResourceId = R.string.search_rewardable_procedures
        clientRewardsDetail.procedureSortFilterSettings = sortFilterSettings
        clientRewardsDetail.procedures = SortFilterHelper.getProcedureSearchResults(sortFilterSettings, 5)
        // For EngagePlus rewards the procedure amounts are cleared after the procedure list is
        // fetched but before the flags below are computed, so those flag checks run against the
        // cleared result set.
        if (clientRewardsDetail.exampleIncentiveDetails.incentiveValueType == IncentiveValueType.EngagePlus) {
            SortFilterHelper.clearProcedureRewardAmounts(resultSetGuid)
        }
        clientRewardsDetail.showPreferredProviderReward = SortFilterHelper.hasPreferredProviderRewardProcedures(resultSetGuid)
        clientRewardsDetail.showTier1Reward = SortFilterHelper.hasTier1RewardProcedures(resultSetGuid)
        clientRewardsDetail.showTier2Reward = SortFilterHelper.hasTier2RewardProcedures(resultSetGuid)
        // If there is no MainActivity instance, the detail is built but no fragment is shown.
        MainActivity.instance?.loadFragment(ClientRewardsFragment.newInstance(clientRewardsDetail))
    }

    /**
     * The structured reward fields are copied only when the type id is positive and both the value
     * and its display text are non-blank; otherwise formattedAmount falls back to incentiveAmount
     * and the type fields keep their defaults.
     */
    private fun getExampleReward(response: ClientRewardsResponse) : IncentiveDetails {
        val exampleReward = IncentiveDetails()
        if (response.incentiveValueTypeId > 0 && response.incentiveValue.isNotNullOrWhiteSpace() && response.incentiveValueTypeDisplay.isNotNullOrWhiteSpace()) {
            exampleReward.incentiveValue = response.incentiveValue
            exampleReward.incentiveValueTypeId = response.incentiveValueTypeId
            exampleReward.incentiveValueType = IncentiveValueType.fromInt(response.incentiveValueTypeId)
            exampleReward.incentiveValueTypeDisplay = response.incentiveValueTypeDisplay
            exampleReward.formattedAmount = response.incentiveValue
            // Dollars or CostShare with value "50" gives "$50", EngagePlus gives just "$", and any
            // other type keeps the raw value, for example "50".
            if (exampleReward.incentiveValueType == IncentiveValueType.Dollars || exampleReward.incentiveValueType == IncentiveValueType.CostShare) {
                exampleReward.formattedAmount = "$${exampleReward.formattedAmount}"
            }
            else if (exampleReward.incentiveValueType == IncentiveValueType.EngagePlus) {
                exampleReward.formattedAmount = "$"
            }
        }
        else {
            exampleReward.formattedAmount = response.incentiveAmount
        }
        // The remaining tile fields are copied for every response, and the type and tier are
        // always set to None and Green whichever branch ran.
        exampleReward.detailsContent = response.incentiveTileLink
        exampleReward.type = IncentiveType.None
        exampleReward.title = response.incentiveTileTitle
        exampleReward.header = response.incentiveTileHeader
        exampleReward.supportRequestLinkText = response.incentiveTileHeaderSupportFormLinkText
        exampleReward.teaser = response.incentiveTileDesc
        exampleReward.incentiveTierTypeId = 3
        exampleReward.incentiveTierType = IncentiveTierType.Green
        return exampleReward
    }

}
