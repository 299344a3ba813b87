/*
 * Builds the display model for an out-of-pocket estimate tile from one member-accumulators call.
 * getOutOfPocketEstimate stores the caller's flags and names in fields, runs the request in a
 * coroutine, and turns any exception into an error string on the response. On success, getUiData
 * fills a fresh OutOfPocketEstimateData through a fixed chain of setters that all read the shared
 * outOfPocketEstimate, names and flags. Later setters read flags set by earlier ones, so the order
 * inside getUiData matters. Any error, or a missing estimate, yields an error-tile model instead.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.model.OutOfPocketEstimate
import com.dortario.healthcarebluebook.kmp.model.enumeration.AccumulatorType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.accumulatorLink
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedAnesthesiaCost
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedFacilityCost
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedPlanCost
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedProfessionalCost
import com.dortario.healthcarebluebook.kmp.resources.strings.importantDisclaimers
import com.dortario.healthcarebluebook.kmp.resources.strings.inNetworkTitle
import com.dortario.healthcarebluebook.kmp.resources.strings.notReported
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfNetworkAlert
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfNetworkAlertPlural
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfNetworkTitle
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketBalances
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateAccumulatorNotAvailable
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateAveragePricePreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateAveragePricePreamblePlural
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateCostPreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateCostPreamblePlural
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateError
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateErrorButtonText
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateServiceLimit
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateTitle
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateTitlePlural
import com.dortario.healthcarebluebook.kmp.resources.strings.selectFacility
import com.dortario.healthcarebluebook.kmp.ui.model.AccumulatorData
import com.dortario.healthcarebluebook.kmp.ui.model.OutOfPocketEstimateData
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberAccumulatorsRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberAccumulatorsResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete

import io.ktor.client.plugins.HttpRequestTimeoutException

import kotlinx.coroutines.launch

/**
 * Keeps per-call state in mutable fields, so every getOutOfPocketEstimate call overwrites what the
 * previous call left. Calls that overlap on one instance would share these fields.
 */
@Suppress("unused", "UnusedPrivateProperty", "ComplexMethod", "LongParameterList")
class KmpOutOfPocketEstimateManager : KtorfitManager() {
    /**
     * When false, the breakdown costs, member cost, plan cost and accumulators are all left out.
     */
    private var customerHasAccumulatorOopEstimate: Boolean = false
    /**
     * Lets the caller show the accumulator-unavailable message even when the estimate has no
     * error.
     */
    private var forceAccumulatorNotAvailable: Boolean = false
    /**
     * Recomputed in getUiData. It is true only when both a facility and a professional name are
     * present.
     */
    private var usePlural: Boolean = false
    private var procedureName: String = ""
    private var facilityName: String = ""
    private var professionalName: String = ""
    /**
     * Replaced by the server's estimate on success. The setters also change it: null costs become
     * zero, the service-limit text gets a colon, and the disclaimers are sorted.
     */
    private var outOfPocketEstimate: OutOfPocketEstimate = OutOfPocketEstimate()
    /**
     * Replaced at the start of each getUiData. The private setters write into it, and it is the
     * object returned.
     */
    private var data: OutOfPocketEstimateData = OutOfPocketEstimateData()

    @Suppress("TooGenericExceptionCaught")
    suspend fun getOutOfPocketEstimate(
        customerHasAccumulatorOopEstimate: Boolean,
        procedureName: String,
        facilityName: String = "",
        professionalName: String = "",
        request: GetMemberAccumulatorsRequest,
        forceAccumulatorNotAvailable: Boolean = false
    ): OutOfPocketEstimateData {
        // These must be stored before getUiData runs, because every setter reads them from the
        // fields and not from parameters.
        this.customerHasAccumulatorOopEstimate = customerHasAccumulatorOopEstimate
        this.forceAccumulatorNotAvailable = forceAccumulatorNotAvailable
        this.procedureName = procedureName
        this.facilityName = facilityName
        this.professionalName = professionalName

        val apiService = getHcbbMobileService()
        // Starts as an empty response, so a failed call still has an errors list the catch blocks
        // can append to.
        var response: GetMemberAccumulatorsResponse = GetMemberAccumulatorsResponse()
        // The launched block only assigns response or appends to its errors. It returns nothing,
        // so the outcome is read from the captured variable after the job finishes.
        val job = coroutineScope.launch {
            try {
                val procedureId: String = request.procedureId
                val professionalId: Long? = request.professionalId
                val facilityId: Long? = request.facilityId
                val accessCode: String = request.accessCode
                val zipCode: String = request.zipCode
                val source: String = request.source
                val authenticationToken: String = request.authenticationToken
                response = apiService.getMemberAccumulators(
                    mobileAccessCode = accessCode,
                    procedureId = procedureId,
                    facilityId = facilityId,
                    professionalId = professionalId,
                    source = source,
                    zipCode = zipCode,
                    authenticationToken = authenticationToken
                )
            } catch (e: HttpRequestTimeoutException) {
                // A timeout is recorded as text and never rethrown. A non-empty errors list is
                // what sends the code down the error branch below.
                response.errors.add(element = "request timed out: " + e)
            } catch (e: Exception) {
                response.errors.add("unknown error: " + e)
            }
        }
        // response is read only after waitUntilComplete returns on the job, so the value checked
        // below is whatever the coroutine left in it.
        job.waitUntilComplete()
        val result: GetMemberAccumulatorsResponse = response

        // handle api success
        if (result.errors.isEmpty() == true
            && result.outOfPocketEstimate != null
        ) {
            // Only here is the field replaced. On the error branch it keeps the value from the
            // previous call, which getUiData is not asked to use.
            outOfPocketEstimate = result.outOfPocketEstimate
            return getUiData()
        } else {
            HcbbLog.log("errors: " + result.errors)

            // request failed, return error widget data
            val data = OutOfPocketEstimateData()
            data.showTileError = true
            data.tileError = Text.outOfPocketEstimateError
            data.tileErrorButton = Text.outOfPocketEstimateErrorButtonText
            return data
        }
    }

    private fun getUiData(): OutOfPocketEstimateData {
        data = OutOfPocketEstimateData()
        // Example: facility "A" and professional "" gives false, so singular titles and preambles
        // are used. Both non-blank gives true.
        usePlural = ((facilityName.isNotBlank() == true) && (professionalName.isNotBlank() == true))
        setTileTitle()
        // Runs before setAccumulators on a freshly created data object, so it sees the accumulator
        // flags as constructed. The accumulator setters assign the same titles themselves when
        // they show a list.
        setNetworkTitles()
        setOutOfNetworkWarning()
        setServiceLimitMax()
        setAveragePrice()
        data.showFacility = (facilityName.isNotBlank() == true)
        if (data.showFacility) {
            data.facility = facilityName
        }
        data.showProfessional = (professionalName.isNotBlank() == true)
        if (data.showProfessional) {
            data.professional = professionalName
        }
        // Runs after the name flags but before the accumulator and link steps. handleNullCost
        // inside it must come before the cost setters compare against -1.
        setBreakdownCosts()
        setOutOfPocketCostData()

        // Accumulators are considered only for customers with the accumulator estimate. An
        // estimate error or the forced flag shows the not-available text instead of the lists.
        if (customerHasAccumulatorOopEstimate == true) {
            if (outOfPocketEstimate.hasError == true || forceAccumulatorNotAvailable == true) {
                // api response has errors or accumulators are forced unavailable
                data.showAccumulatorError = true
                data.accumulatorError = Text.outOfPocketEstimateAccumulatorNotAvailable
            } else {
                setAccumulators()
            }
        }

        // Disclaimers must be set before setLinkText, which reads showDisclaimers along with the
        // accumulator flags set just above.
        setDisclaimerTexts()
        setLinkText()
        return data
    }

    private fun setTileTitle() {
        data.tileTitle = if (usePlural == true) Text.outOfPocketEstimateTitlePlural else Text.outOfPocketEstimateTitle
    }

    private fun setNetworkTitles() {
        if (data.showInNetworkAccumulators == true) {
            data.inNetworkTitle = Text.inNetworkTitle
        }
        if (data.showOutOfNetworkAccumulators == true) {
            data.outOfNetworkTitle = Text.outOfNetworkTitle
        }
    }

    private fun setServiceLimitMax() {
        // The service-limit row is skipped when the max count is 999 or the description is blank.
        // isNotBlank also guarantees last() below has a character to read.
        if ((outOfPocketEstimate.serviceLimitMaxCount != 999) &&
            (outOfPocketEstimate.serviceLimitDescription.isNotBlank() == true)
        ) {
            // ensure ':' is trailing service limit description
            if (outOfPocketEstimate.serviceLimitDescription.last() != ':') {
                // This writes back into the stored estimate. Because of the trailing-colon check,
                // running the step again does not add a second colon.
                outOfPocketEstimate.serviceLimitDescription = outOfPocketEstimate.serviceLimitDescription + ":"
            }
            data.showServiceLimit = true
            data.serviceLimitLabel = outOfPocketEstimate.serviceLimitDescription
            // Plain text replacement, not String.format. For example, remaining 3 and max 10 turn
            // the template's "%1d" into "3" and "%2d" into "10".
            data.serviceLimit =
                Text.outOfPocketEstimateServiceLimit
                    .replace(
                        "%1d", outOfPocketEstimate.serviceLimitRemainingCount.toString()
                    ).replace(
                        "%2d", outOfPocketEstimate.serviceLimitMaxCount.toString()
                    )
        }
    }

    private fun setAveragePrice() {
        // The average-price row is always shown. Only its value text varies across the three
        // branches below.
        data.showAveragePrice = true
        val label: String =
            if (usePlural == true) {
                Text.outOfPocketEstimateAveragePricePreamblePlural.replace(
                    "%s",
                    procedureName
                )
            } else {
                Text.outOfPocketEstimateAveragePricePreamble.replace(
                    "%s",
                    procedureName
                )
            }
        data.averagePriceLabel = label
        // The procedure name is also passed separately so the UI can bold that part of the
        // preamble.
        data.averagePriceLabelTextToBold = procedureName

        // determine if average price is present
        if (outOfPocketEstimate.procedureCost > 0) {
            data.averagePrice = outOfPocketEstimate.procedureCost.formattedPrice
        } else if (facilityName.isNotBlank() == true) {
            // procedureCost is 0 or less AND user has selected a facility
            data.averagePrice = Text.notReported
        } else {
            // procedureCost is 0 or less AND user has NOT selected a facility
            data.averagePrice = Text.selectFacility
        }
    }

    private fun setBreakdownCosts() {
        // Null costs are turned into zero before the setters below compare them. That means a null
        // cost and an explicit 0 both display as "not reported".
        handleNullCost()
        setFacilityPriceData()
        setProfessionalPriceData()
        setAnesthesiaPriceData()
        setHealthPlanCostData()
    }

    private fun handleNullCost() {
        // Writes into the stored estimate, so these fields hold non-null values for the rest of
        // getUiData.
        outOfPocketEstimate.facilityCost = outOfPocketEstimate.facilityCost ?: 0
        outOfPocketEstimate.professionalCost = outOfPocketEstimate.professionalCost ?: 0
        outOfPocketEstimate.anesthesiaCost = outOfPocketEstimate.anesthesiaCost ?: 0
        outOfPocketEstimate.planCost = outOfPocketEstimate.planCost ?: 0.0f
    }

    private fun setFacilityPriceData() {
        if (customerHasAccumulatorOopEstimate == true && outOfPocketEstimate.hasError == false) {
            // A negative cost hides the row entirely, while zero shows "not reported". For
            // example, -1 gives no row, 0 gives "not reported", and 250 gives the formatted price.
            if (outOfPocketEstimate.facilityCost > -1) {
                data.facilityPrice =
                    if (outOfPocketEstimate.facilityCost.equals(0)) Text.notReported else outOfPocketEstimate.facilityCost.formattedPrice
                data.facilityPriceLabel = Text.estimatedFacilityCost
                data.showFacilityPrice = true
            }
        }
    }

    private fun setProfessionalPriceData() {
        if (customerHasAccumulatorOopEstimate == true && outOfPocketEstimate.hasError == false) {
            // Same rules as the facility row: a negative value hides it, zero shows "not
            // reported", and anything else shows a formatted price.
            if (outOfPocketEstimate.professionalCost > -1) {
                data.professionalPrice =
                    if (outOfPocketEstimate.professionalCost.equals(0)) Text.notReported else outOfPocketEstimate.professionalCost.formattedPrice
                data.professionalPriceLabel = Text.estimatedProfessionalCost
                data.showProfessionalPrice = true
            }
        }
    }

    private fun setAnesthesiaPriceData() {
        if (customerHasAccumulatorOopEstimate == true && outOfPocketEstimate.hasError == false) {
            // Same rules as the facility row, applied to the anesthesia cost.
            if (outOfPocketEstimate.anesthesiaCost > -1) {
                data.anesthesiaPrice =
                    if (outOfPocketEstimate.anesthesiaCost.equals(0)) Text.notReported else outOfPocketEstimate.anesthesiaCost.formattedPrice
                data.anesthesiaPriceLabel = Text.estimatedAnesthesiaCost
                data.showAnesthesiaPrice = true
            }
        }
    }

    private fun setHealthPlanCostData() {
        // Unlike the breakdown rows, the plan cost also requires hasEstimatedOop. It is shown even
        // when the value is zero.
        if (customerHasAccumulatorOopEstimate == true &&
            outOfPocketEstimate.hasEstimatedOop == true &&
            outOfPocketEstimate.hasError == false
        ) {
            // -1.0, also the value when the server leaves the plan cost out, shows "not reported".
            val cost: String =
                if (outOfPocketEstimate.planCost.equals(-1.0f)) Text.notReported else outOfPocketEstimate.planCost.formattedPrice
            data.showHealthPlanCost = true
            data.healthPlanCostLabel = Text.estimatedPlanCost
            data.healthPlanCost = cost
        }
    }

    private fun setOutOfPocketCostData() {
        // Uses the same three conditions as the plan cost, so the member cost and plan cost rows
        // appear together or not at all.
        if (customerHasAccumulatorOopEstimate == true &&
            outOfPocketEstimate.hasEstimatedOop == true &&
            outOfPocketEstimate.hasError == false
        ) {
            val label: String =
                if (usePlural == true) Text.outOfPocketEstimateCostPreamblePlural else Text.outOfPocketEstimateCostPreamble
            data.showEstimatedMemberCost = true
            data.estimatedMemberCostLabel = label
            data.estimatedMemberCost = outOfPocketEstimate.estimatedOop.formattedPrice
        }
    }

    private fun setAccumulators() {
        // getUiData already checks this flag before calling, so the repeated check matters only if
        // this method is called from elsewhere.
        if (customerHasAccumulatorOopEstimate == true) {
            setInNetworkAccumulators()
            setOutOfNetworkAccumulators()
        }
    }

    private fun setInNetworkAccumulators() {
        val accumulators = ArrayList<AccumulatorData>()
        var accumulator = AccumulatorData()

        // Each candidate decides through AccumulatorData.showAccumulator whether it is kept. The
        // list keeps this fixed order: individual deductible, individual out-of-pocket, family
        // deductible, family out-of-pocket.
        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.IndividualDeductible,
                max = outOfPocketEstimate.individualDeductible,
                spent = outOfPocketEstimate.individualDeductibleSpent,
                remaining = outOfPocketEstimate.individualDeductibleRemaining
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.IndividualOutOfPocket,
                max = outOfPocketEstimate.individualOopMax,
                spent = outOfPocketEstimate.individualOopSpent,
                remaining = outOfPocketEstimate.individualOopRemaining
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.FamilyDeductible,
                max = outOfPocketEstimate.familyDeductible,
                spent = outOfPocketEstimate.familyDeductibleSpent,
                remaining = outOfPocketEstimate.familyDeductibleRemaining
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.FamilyOutOfPocket,
                max = outOfPocketEstimate.familyOopMax,
                spent = outOfPocketEstimate.familyOopSpent,
                remaining = outOfPocketEstimate.familyOopRemaining
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        // Only a non-empty list turns on the in-network section and its title. Otherwise the
        // section stays at the defaults of the fresh data object.
        if (accumulators.isNotEmpty() == true) {
            data.inNetworkAccumulators = accumulators.toList()
            data.showInNetworkAccumulators = true
            data.inNetworkTitle = Text.inNetworkTitle
        }
    }

    private fun setOutOfNetworkAccumulators() {
        val accumulators = ArrayList<AccumulatorData>()
        var accumulator = AccumulatorData()

        // Unlike the in-network list, the remaining amount here is computed as max minus spent.
        // For example, a max of 1000 and spent of 250 gives a remaining of 750.
        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.IndividualOutOfNetworkDeductible,
                max = outOfPocketEstimate.individualOutOfNetworkDeductibleMax,
                spent = outOfPocketEstimate.individualOutOfNetworkDeductibleSpent,
                remaining = outOfPocketEstimate.individualOutOfNetworkDeductibleMax - outOfPocketEstimate.individualOutOfNetworkDeductibleSpent
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.IndividualOutOfNetworkOutOfPocket,
                max = outOfPocketEstimate.individualOutOfNetworkOopMax,
                spent = outOfPocketEstimate.individualOutOfNetworkOopSpent,
                remaining = outOfPocketEstimate.individualOutOfNetworkOopMax - outOfPocketEstimate.individualOutOfNetworkOopSpent
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.FamilyOutOfNetworkDeductible,
                max = outOfPocketEstimate.familyOutOfNetworkDeductibleMax,
                spent = outOfPocketEstimate.familyOutOfNetworkDeductibleSpent,
                remaining = outOfPocketEstimate.familyOutOfNetworkDeductibleMax - outOfPocketEstimate.familyOutOfNetworkDeductibleSpent
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        accumulator =
            AccumulatorData(
                accumulatorType = AccumulatorType.FamilyOutOfNetworkOutOfPocket,
                max = outOfPocketEstimate.familyOutOfNetworkOopMax,
                spent = outOfPocketEstimate.familyOutOfNetworkOopSpent,
                remaining = outOfPocketEstimate.familyOutOfNetworkOopMax - outOfPocketEstimate.familyOutOfNetworkOopSpent
            )
        if (accumulator.showAccumulator == true) {
            accumulators.add(accumulator)
        }

        // An empty list leaves the out-of-network section off, which also affects whether
        // setLinkText finds any accumulators shown.
        if (accumulators.isNotEmpty() == true) {
            data.outOfNetworkAccumulators = accumulators.toList()
            data.showOutOfNetworkAccumulators = true
            data.outOfNetworkTitle = Text.outOfNetworkTitle
        }
    }

    private fun setDisclaimerTexts() {
        // This is the estimate's own list, so sortBy below reorders it in place. The loop that
        // follows reads the sorted order.
        val accumulatorDisclaimers = outOfPocketEstimate.accumulatorDisclaimers

        // sort the disclaimers by sort order
        if (accumulatorDisclaimers.size > 1) {
            accumulatorDisclaimers.sortBy { it.sortOrder }
        }

        // populate disclaimers data object
        val disclaimers = ArrayList<String>()
        // Blank texts are dropped after sorting, so the remaining disclaimers keep their sort
        // order. If none remain, showDisclaimers keeps the value of the fresh data object.
        for (disclaimer in outOfPocketEstimate.accumulatorDisclaimers) {
            if (disclaimer.text.isNotBlank() == true) {
                disclaimers.add(disclaimer.text)
            }
        }
        if (disclaimers.isNotEmpty() == true) {
            data.showDisclaimers = true
            data.disclaimers = disclaimers.toList()
        }
    }

    private fun setLinkText() {
        var linkText = ""
        var linkScreenTitle = ""

        // The result is 1 only when the customer has the accumulator estimate and at least one
        // accumulator list was shown. Otherwise it is 0.
        val areAccumulatorsShown: Int =
            if (
                ((data.showInNetworkAccumulators == false) &&
                    (data.showOutOfNetworkAccumulators == false)) ||
                ((customerHasAccumulatorOopEstimate == false))
            ) {
                0
            } else {
                1
            }
        // Disclaimers with accumulators give the accumulator link, the balances screen title and a
        // disclaimers heading. Disclaimers alone link to "important disclaimers". Accumulators
        // alone link to the balances screen. With neither, no link fields are set.
        if (data.showDisclaimers == true) {
            data.showLink = true
            linkText = Text.importantDisclaimers
            linkScreenTitle = Text.importantDisclaimers
            if (areAccumulatorsShown == 1) {
                linkText = Text.accumulatorLink
                linkScreenTitle = Text.outOfPocketBalances
                data.showDisclaimersTitle = true
                data.disclaimersTitle = Text.importantDisclaimers
            }
        } else if (areAccumulatorsShown == 1) {
            data.showLink = true
            linkText = Text.outOfPocketBalances
            linkScreenTitle = Text.outOfPocketBalances
        }

        // When no link is shown, the link texts on data stay at the values from the fresh object.
        if (data.showLink == true) {
            data.linkText = linkText
            data.linkScreenTitle = linkScreenTitle
        }
    }

    private fun setOutOfNetworkWarning() {
        // Only an explicit false triggers the warning. The plural alert is used when both a
        // facility and a professional are named.
        if (outOfPocketEstimate.isInNetwork == false) {
            data.showOutOfNetworkWarning = true
            data.outOfNetworkWarning = if (usePlural) Text.outOfNetworkAlertPlural else Text.outOfNetworkAlert
        }
    }
}
