/*
 * Wraps the family-access web calls and turns their replies into UI-ready alert and screen data.
 * Every public method follows the same pattern. It builds a default response and launches the
 * service call on coroutineScope. Any exception is recorded in that response's errors list, and
 * the result is read only after waitUntilComplete returns. The member list from
 * getFamilyAccessData goes through a private pipeline. The pipeline converts raw members, removes
 * the logged-in user, chooses subscriber or dependent wording, and links minors with registered
 * adults. The give, remove and set methods return AlertData whose "%s" placeholder is filled with
 * a name from the request.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.model.FamilyAccessMember
import com.dortario.healthcarebluebook.kmp.model.FamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.model.enumeration.FamilyAccessDisplayText
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.accessStatusSubtitle
import com.dortario.healthcarebluebook.kmp.resources.strings.dependent
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessMemberGiveInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessMemberPreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessMemberRequestInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberGiveInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberPreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberRequestInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.giveAccess
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveAccessDenied
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveAccessRequestReceived
import com.dortario.healthcarebluebook.kmp.resources.strings.member
import com.dortario.healthcarebluebook.kmp.resources.strings.useMustBeRegistered
import com.dortario.healthcarebluebook.kmp.ui.model.AccessRecipientData
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.DataTargetUiData
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessData
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessMemberData
import com.dortario.healthcarebluebook.kmp.ui.model.MinorAccessRequestData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessDataRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessMembersResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.SetFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil

/**
 * Keeps no fields of its own, so the methods share no state between calls. Each one works only on
 * the request it is given and the locals it builds.
 */
class KmpFamilyAccessManager: KtorfitManager() {
    /*
     Whether the logged-in user has family access members other than themselves
    */
    suspend fun getHasFamilyAccessMembers(request: GetFamilyAccessDataRequest): Boolean {
        val mobile = getHcbbMobileService()

        // This default object is the one that collects errors when the call throws, because the
        // assignment inside the launched block never happens in that case.
        var response = GetFamilyAccessMembersResponse()

        // The launched job writes the captured var, and waitUntilComplete is called before the
        // method reads it. Reading response earlier could see the empty default.
        coroutineScope.launch {
            try {
                response = mobile.getFamilyAccessMembers(
                    uniqueId = request.uniqueId,
                    mobileAccessCode = request.accessCode,
                    source = request.source,
                    authenticationToken = request.authenticationToken
                )
            } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        var hasFamilyAccessMembers = false
        // The errors list is not consulted here, so the answer depends only on the returned member
        // list. The result is true only if the logged-in user appears in the list and at least one
        // other member remains. For example, a list of [self, spouse] gives true, [self] gives
        // false, and [spouse] without self gives false.
        if (response.familyAccessMembers.isNotEmpty()) {
            val loggedInUserFamilyAccessMember = response.familyAccessMembers
                .firstOrNull { it.uniqueId == request.uniqueId }
            if (loggedInUserFamilyAccessMember != null) {
                response.familyAccessMembers.remove(loggedInUserFamilyAccessMember)
                hasFamilyAccessMembers = response.familyAccessMembers.isNotEmpty()
            }
        }

        return hasFamilyAccessMembers
    }

    /**
     * Returns either a FamilyAccessData carrying only an error alert or the fully processed member
     * data. The caller can tell the two apart by alertData, or by hasMembers staying at its
     * default.
     */
    suspend fun getFamilyAccessData(request: GetFamilyAccessDataRequest): FamilyAccessData {
        val mobile = getHcbbMobileService()

        var response = GetFamilyAccessMembersResponse()
        val familyAccessData = FamilyAccessData()

        coroutineScope.launch {
            try {
                response = mobile.getFamilyAccessMembers(
                    uniqueId = request.uniqueId,
                    mobileAccessCode = request.accessCode,
                    source = request.source,
                    authenticationToken = request.authenticationToken
                )
            } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        // On a timeout or any other failure, no member processing happens and the screen gets the
        // generic data-error alert.
        if (response.errors.isNotEmpty()) {
            familyAccessData.alertData = AlertUtility.getDataErrorAlertData()
            return familyAccessData
        }

        return processFamilyAccessMembersResponse(response, request.uniqueId)
    }

    /*
     FAMILY ACCESS REQUEST
     */
    suspend fun requestFamilyAccess(request: RequestFamilyAccessRequest): AlertData {
        // Maps the request reply to an alert. Any recorded error, and any reply without success,
        // both give the same failure alert. Only the error case is also logged.
        val mobile = getHcbbMobileService()

        var response = RequestFamilyAccessResponse()

        coroutineScope.launch {
            try {
                response = mobile.requestFamilyAccess(
                    request = request
                )
            } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        if (response.errors.isNotEmpty()) {
            HcbbLog.log(response.errors.toString())
            return AlertUtility.getRequestFamilyAccessFailureAlertData()
        }

        return if (response.success) {
            val alertData = AlertUtility.getRequestFamilyAccessSuccessAlertData()
            // Every "%s" in the success body is replaced with the data target's name. If the body
            // has no placeholder, it is left unchanged.
            alertData.body = alertData.body.replace("%s",request.dataTargetName)

            val isResendRequest = request.isResendRequest
            // For a resend, the first button only dismisses the alert instead of doing whatever
            // action the stock success alert carries.
            if (isResendRequest) {
                alertData.button1Action = AlertButtonAction.JustDismissAlert
            }
            alertData
        } else {
            AlertUtility.getRequestFamilyAccessFailureAlertData()
        }
    }

    /**
     * Works like requestFamilyAccess, but fills the success body with the access recipient's name
     * and never changes the buttons.
     */
    suspend fun giveFamilyAccess(request: GiveFamilyAccessRequest):AlertData {
        val mobile = getHcbbMobileService()

        var response = GiveFamilyAccessResponse()

        coroutineScope.launch {
            try {
                response = mobile.giveFamilyAccess(
                    request = request
                )
            } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        if (response.errors.isNotEmpty()) {
            HcbbLog.log(response.errors.toString())
            return AlertUtility.getGiveFamilyAccessFailureAlertData()
        }

        return if (response.success) {
            val alertData = AlertUtility.getGiveFamilyAccessSuccessAlertData()
            alertData.body = alertData.body.replace("%s",request.accessRecipientName)
            alertData
        } else {
            AlertUtility.getGiveFamilyAccessFailureAlertData()
        }
    }

    /**
     * Serves both revoking granted access and denying a pending request. isDenyRequest picks
     * between the deny and remove alert families in every outcome.
     */
    suspend fun removeFamilyAccess(request: RemoveFamilyAccessRequest):AlertData {
        val mobile = getHcbbMobileService()

        var response = RemoveFamilyAccessResponse()

        coroutineScope.launch {
            try {
                response = mobile.revokeFamilyAccess(
                    request = request
                )
            } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        // Errors are logged and always produce a failure alert. Which failure alert depends only
        // on isDenyRequest.
        if (response.errors.isNotEmpty()) {
            HcbbLog.log(response.errors.toString())
            return if (request.isDenyRequest) {
                AlertUtility.getDenyFamilyAccessRequestFailureAlertData()
            } else {
                AlertUtility.getRemoveFamilyAccessFailureAlertData()
            }
        }

        // Success fills "%s" with the recipient's name. An unsuccessful reply gives the matching
        // failure alert without logging.
        return if (response.success) {
            if (request.isDenyRequest) {
                val alertData = AlertUtility.getDenyFamilyAccessRequestSuccessAlertData()
                alertData.body = alertData.body.replace("%s",request.accessRecipientName)
                alertData
            } else {
                val alertData = AlertUtility.getRemoveFamilyAccessSuccessAlertData()
                alertData.body = alertData.body.replace("%s",request.accessRecipientName)
                alertData
            }
        } else {
            if (request.isDenyRequest) {
                AlertUtility.getDenyFamilyAccessRequestFailureAlertData()
            } else {
                AlertUtility.getRemoveFamilyAccessFailureAlertData()
            }
        }
    }

    /**
     * Applies a batch of grants and removals for one data target and sums them up in a single
     * alert. It returns null when there is nothing to do, so callers must handle null as "no
     * alert".
     */
    suspend fun setFamilyAccessForMinor(setFamilyAccessRequest: SetFamilyAccessRequest): AlertData?{
        val mobile = getHcbbMobileService()

        var hasError = false
        // Both lists empty means no network call is made at all.
        if (setFamilyAccessRequest.giveAccessToAccountIds.isEmpty() &&
            setFamilyAccessRequest.removeAccessFromAccountIds.isEmpty()) {
            return null
        }

        // Each grant is sent one at a time and waited on before the next one starts. The grantor,
        // target, customer code and token are shared by all of them, and only the recipient
        // account id changes.
        for (accountId in setFamilyAccessRequest.giveAccessToAccountIds) {
            val request = GiveFamilyAccessRequest(
                accessRecipientAccountId = accountId.toLong(),
                accessGrantorUniqueId = setFamilyAccessRequest.accessGrantorUniqueId,
                dataTargetUniqueId = setFamilyAccessRequest.dataTargetUniqueId,
                customerCode = setFamilyAccessRequest.customerCode,
                source = setFamilyAccessRequest.source,
                authenticationToken = setFamilyAccessRequest.authenticationToken
            )

            var response = GiveFamilyAccessResponse()

            // As in the single-call methods, a thrown exception lands in this iteration's fresh
            // default response.
            coroutineScope.launch {
                try {
                    response = mobile.giveFamilyAccess(
                        request = request
                    )
                } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                    response.errors.add("request timed out: $e")
                } catch (e: Exception) {
                    response.errors.add("unknown error: $e")
                }
            }.waitUntilComplete()
            // A failure only sets the flag. The loop goes on, so later grants and every removal
            // are still tried even after one fails.
            if (response.errors.isNotEmpty() || !response.success) {
                hasError = true
            }
        }

        // Removals run only after all grants have finished. They use the same shared fields and
        // the same error flag.
        for (accountId in setFamilyAccessRequest.removeAccessFromAccountIds) {
            val request = RemoveFamilyAccessRequest(
                accessRecipientAccountId = accountId.toLong(),
                accessGrantorUniqueId = setFamilyAccessRequest.accessGrantorUniqueId,
                dataTargetUniqueId = setFamilyAccessRequest.dataTargetUniqueId,
                customerCode = setFamilyAccessRequest.customerCode,
                source = setFamilyAccessRequest.source,
                authenticationToken = setFamilyAccessRequest.authenticationToken
            )

            var response = RemoveFamilyAccessResponse()

            coroutineScope.launch {
                try {
                    response = mobile.revokeFamilyAccess(
                        request = request
                    )
                } catch (e: io.ktor.client.plugins.HttpRequestTimeoutException) {
                    response.errors.add("request timed out: $e")
                } catch (e: Exception) {
                    response.errors.add("unknown error: $e")
                }
            }.waitUntilComplete()
            if (response.errors.isNotEmpty() || !response.success) {
                hasError = true
            }
        }

        // One failure anywhere in either loop gives the single failure alert, with no detail on
        // which account failed. Only a clean run names the data target in the success body.
        return if (hasError) {
            AlertUtility.getSetFamilyAccessRequestFailureAlertData()
        } else {
            val alertData = AlertUtility.getSetFamilyAccessRequestSuccessAlertData()
            alertData.body = alertData.body.replace("%s",setFamilyAccessRequest.dataTargetName)
            alertData
        }
    }

    /*
     PRIVATE
     */
    private fun processFamilyAccessMembersResponse(
        response: GetFamilyAccessMembersResponse,
        loggedInUserUniqueId: String
    ): FamilyAccessData {
        // Starts empty. The data is returned unpopulated when there are no members, none survive
        // validation, the logged-in user is missing, or only the logged-in user is present.
        val familyAccessData = FamilyAccessData()

        var familyAccessMembers = arrayListOf<FamilyAccessMemberData>()
        if (response.familyAccessMembers.isNotEmpty()) {
            // Works on the converted list, which leaves out members that fail isValid. The
            // logged-in user must therefore be valid to be found here.
            val list = processFamilyAccessMembers(response)
            if (list.isNotEmpty()) {
                val loggedInUserFamilyAccessMemberData = list
                    .firstOrNull { it.uniqueId == loggedInUserUniqueId }

                if (loggedInUserFamilyAccessMemberData != null) {
                    // The logged-in user is taken out, so every flag and list below describes only
                    // the other members.
                    list.remove(loggedInUserFamilyAccessMemberData)
                    familyAccessMembers = list

                    // "Registered adult dependent" means not a minor, not the subscriber, and
                    // registered. The subscriber path uses the same rule again to build its list
                    // of possible recipients.
                    val haveMinorDependents = familyAccessMembers.any { it.isMinorDependent }
                    val haveRegisteredAdultDependents = familyAccessMembers.any {
                        !it.isMinorDependent && !it.isSubscriber && it.isRegistered
                    }

                    if (familyAccessMembers.isNotEmpty()) {
                        familyAccessData.hasMembers = true
                        // Access requests made by the logged-in user go out under their own
                        // account id.
                        familyAccessData.requestAccessData.accessRecipientAccountId = loggedInUserFamilyAccessMemberData.accountId

                        // The logged-in user's subscriber flag picks which wording and which
                        // minor-linking rules apply.
                        if (loggedInUserFamilyAccessMemberData.isSubscriber) {
                            processFamilyAccessDataForSubscriber(
                                familyAccessData,
                                haveMinorDependents,
                                haveRegisteredAdultDependents,
                                familyAccessMembers,
                                loggedInUserFamilyAccessMemberData,
                                response,
                            )
                        } else {
                            processFamilyAccessDataForDependent(
                                familyAccessData,
                                haveMinorDependents,
                                familyAccessMembers,
                                response,
                            )
                        }

                        // This runs after the role-specific step, so the registration notice can
                        // be added whichever role the user has.
                        setMustBeRegistered(familyAccessMembers, loggedInUserUniqueId, familyAccessData)

                        familyAccessData.members = familyAccessMembers
                    }
                }
            }
        }
        return familyAccessData
    }

    /**
     * Turns on the registration notice when any adult other than the logged-in user is
     * unregistered. Minors never trigger it, whatever their registration state.
     */
    private fun setMustBeRegistered(
        familyAccessMembers: ArrayList<FamilyAccessMemberData>,
        loggedInUserUniqueId: String,
        familyAccessData: FamilyAccessData,
    ) {
        val haveNonRegisteredMembers = familyAccessMembers.any {
            it.uniqueId != loggedInUserUniqueId &&
                    !it.isMinorDependent &&
                    !it.isRegistered
        }

        if (haveNonRegisteredMembers) {
            familyAccessData.showUserMustBeRegisteredText = true
            familyAccessData.userMustBeRegisteredText = Text.useMustBeRegistered
        }
    }

    /**
     * Sets up subscriber wording. Server text is used where it is non-blank, and the local
     * defaults fill the gaps. Minors get a give/remove section only when both minors and
     * registered adult dependents exist.
     */
    private fun processFamilyAccessDataForSubscriber(
        familyAccessData: FamilyAccessData,
        haveMinorDependents: Boolean,
        haveRegisteredAdultDependents: Boolean,
        familyAccessMembers: ArrayList<FamilyAccessMemberData>,
        loggedInUserFamilyAccessMemberData: FamilyAccessMemberData,
        response: GetFamilyAccessMembersResponse,
    ) {
        // A blank preamble from the server falls back to the stock subscriber preamble.
        familyAccessData.preamble = response.familyAccessMembersText.preamble
        if (familyAccessData.preamble.isBlank()) {
            familyAccessData.preamble = Text.familyAccessSubscriberPreamble
        }

        setAccessStatusInstructions(
            familyAccessData,
            response,
            Text.familyAccessSubscriberRequestInstructions
        )

        setGiveAccessInstructions(
            familyAccessData,
            response,
            Text.familyAccessSubscriberGiveInstructions
        )

        familyAccessData.column1Title = Text.dependent
        if (haveMinorDependents && haveRegisteredAdultDependents) {
            val registeredAdultDependents = familyAccessMembers
                .filter { !it.isMinorDependent && !it.isSubscriber && it.isRegistered }
            // Minors are changed in place in the shared list, so the later members assignment
            // carries these changes. The subscriber becomes their grantor, and the subscriber's
            // email replaces theirs.
            familyAccessMembers.forEach { member ->
                if (member.isMinorDependent) {
                    member.accessGrantorUniqueId = loggedInUserFamilyAccessMemberData.uniqueId
                    member.accessGrantorName = loggedInUserFamilyAccessMemberData.name
                    member.emailAddress = loggedInUserFamilyAccessMemberData.emailAddress
                    member.dataTargetUiData.showGiveRemoveAccessSection = true
                    member.dataTargetUiData.showGiveAccessText = true

                    val giveRemoveAccessMinorData = member.dataTargetUiData.giveRemoveAccessMinorData
                    // populateText runs first so that the "%s" in its instructions can then be
                    // replaced with the minor's name.
                    giveRemoveAccessMinorData.populateText()
                    giveRemoveAccessMinorData.instructions = giveRemoveAccessMinorData.instructions.replace("%s",member.name)

                    // Access requests are read from the raw response for this minor, matched by
                    // uniqueId. A minor with no raw match gets an empty list, so every adult shows
                    // unchecked with no status text.
                    val familyAccessMember = response.familyAccessMembers.firstOrNull { it.uniqueId == member.uniqueId }
                    val accessRequests = familyAccessMember?.accessRequests ?: emptyList()
                    // Adds one row for each registered adult dependent, so a minor with two such
                    // adults gets two rows.
                    registeredAdultDependents.forEach { registeredAdultDependent ->
                        giveRemoveAccessMinorData.membersWhoCouldHaveAccess.add(
                            getMinorAccessRequestData(registeredAdultDependent, accessRequests)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up dependent wording. When minors exist, it points them at the subscriber as grantor.
     * It does not build the give/remove section that the subscriber path creates.
     */
    private fun processFamilyAccessDataForDependent(
        familyAccessData: FamilyAccessData,
        haveMinorDependents: Boolean,
        familyAccessMembers: ArrayList<FamilyAccessMemberData>,
        response: GetFamilyAccessMembersResponse,
    ) {
        // These plain defaults are overwritten below by the versions with a bold prefix. Only the
        // preamble keeps its value from these first steps.
        familyAccessData.accessStatusInstructions = Text.familyAccessMemberRequestInstructions
        familyAccessData.giveAccessInstructions = Text.familyAccessMemberGiveInstructions
        familyAccessData.preamble = response.familyAccessMembersText.preamble
        if (familyAccessData.preamble.isBlank()) {
            familyAccessData.preamble = Text.familyAccessMemberPreamble
        }

        setAccessStatusInstructions(
            familyAccessData,
            response,
            Text.familyAccessMemberRequestInstructions
        )

        setGiveAccessInstructions(
            familyAccessData,
            response,
            Text.familyAccessMemberGiveInstructions
        )

        familyAccessData.column1Title = Text.member
        // If no subscriber is in the list, minors keep the grantor values they were given during
        // conversion, which are themselves.
        if (haveMinorDependents) {
            val subscriber = familyAccessMembers.firstOrNull { it.isSubscriber }
            if (subscriber != null) {
                familyAccessMembers.forEach {
                    if (it.isMinorDependent) {
                        it.accessGrantorUniqueId = subscriber.uniqueId
                        it.accessGrantorName = subscriber.name
                        it.emailAddress = subscriber.emailAddress
                    }
                }
            }
        }
    }

    /**
     * Builds "subtitle - instructions" text, taking each part from the server when non-blank and
     * from the defaults otherwise. The bold part is also stored by itself so the UI can style it.
     */
    private fun setAccessStatusInstructions(
        familyAccessData: FamilyAccessData,
        response: GetFamilyAccessMembersResponse,
        defaultInstructions: String
    ) {
        familyAccessData.accessStatusInstructionsTextToBold = response.familyAccessMembersText.requestInstructionsSubtitle
        if (familyAccessData.accessStatusInstructionsTextToBold.isBlank()) {
            familyAccessData.accessStatusInstructionsTextToBold = Text.accessStatusSubtitle
        }

        // Example: a blank server subtitle with server instructions "Tap a name" gives the stock
        // access-status subtitle, then " - ", then "Tap a name".
        val accessStatusInstructions = if (response.familyAccessMembersText.requestInstructions.isNotBlank()) {
            familyAccessData.accessStatusInstructionsTextToBold + " - " + response.familyAccessMembersText.requestInstructions
        } else {
            familyAccessData.accessStatusInstructionsTextToBold + " - " + defaultInstructions
        }

        familyAccessData.accessStatusInstructions = accessStatusInstructions
    }

    /**
     * Same pattern as setAccessStatusInstructions, but for the give-access subtitle and text, with
     * Text.giveAccess as the fallback subtitle.
     */
    private fun setGiveAccessInstructions(
        familyAccessData: FamilyAccessData,
        response: GetFamilyAccessMembersResponse,
        defaultInstructions: String
    ) {
        familyAccessData.giveAccessInstructionsTextToBold = response.familyAccessMembersText.giveInstructionsSubtitle
        if (familyAccessData.giveAccessInstructionsTextToBold.isBlank()) {
            familyAccessData.giveAccessInstructionsTextToBold = Text.giveAccess
        }

        val giveInstructions = if (response.familyAccessMembersText.giveInstructions.isNotBlank()) {
            familyAccessData.giveAccessInstructionsTextToBold + " - " + response.familyAccessMembersText.giveInstructions
        } else {
            familyAccessData.giveAccessInstructionsTextToBold + " - " + defaultInstructions
        }

        familyAccessData.giveAccessInstructions = giveInstructions
    }

    /**
     * Builds one checkbox row for an adult who could see a minor's data. The row's state comes
     * from the first matching request, following the order approved, denied, requested.
     */
    private fun getMinorAccessRequestData(
        registeredAdultDependent: FamilyAccessMemberData,
        minorAccessRequests: List<FamilyAccessRequest>
    ): MinorAccessRequestData {
        // Without a matching request, the row stays at its defaults and shows no status text.
        val minorAccessRequestData = MinorAccessRequestData(
            accessRecipientAccountId = registeredAdultDependent.accountId,
            accessRecipientName = registeredAdultDependent.name,
        )

        // the first request sent to this adult dependent decides the checked state and access text
        val adultDependentAccessRequest = minorAccessRequests.firstOrNull { it.accessRecipientAccountId == registeredAdultDependent.accountId }
        adultDependentAccessRequest?.let { request ->
            val requestedDate = getInstant(request.requestedDate)
            // The revoked date is what the UI shows as "denied". Dates that are unset or cannot be
            // parsed all come back as DISTANT_FUTURE, which means "not set".
            val approvedDate = getInstant(request.approvedDate)
            val deniedDate = getInstant(request.revokedDate)

            // Approval wins over everything. A request that has both approved and revoked dates
            // set shows as checked with no status text.
            minorAccessRequestData.isChecked = approvedDate != Instant.DISTANT_FUTURE
            if (!minorAccessRequestData.isChecked) {
                // hasn't been approved yet
                if (deniedDate != Instant.DISTANT_FUTURE) {
                    minorAccessRequestData.showAccessText = true
                    // Denied takes priority over requested. A request with requested and revoked
                    // dates set but no approval shows the denied text.
                    minorAccessRequestData.accessText = Text.giveRemoveAccessDenied
                } else {
                    if (requestedDate != Instant.DISTANT_FUTURE) {
                        minorAccessRequestData.showAccessText = true
                        minorAccessRequestData.accessText = Text.giveRemoveAccessRequestReceived
                    }
                }
            }
        }

        return minorAccessRequestData
    }

    /**
     * Converts every raw member in order and drops those for which processFamilyAccessMember
     * returns null. The result can therefore be shorter than the response list, or empty.
     */
    private fun processFamilyAccessMembers(response: GetFamilyAccessMembersResponse): ArrayList<FamilyAccessMemberData> {
        val familyAccessMembers = arrayListOf<FamilyAccessMemberData>()
        response.familyAccessMembers.forEach {
            val familyAccessMemberData = processFamilyAccessMember(it)
            if (familyAccessMemberData != null) {
                familyAccessMembers.add(familyAccessMemberData)
            }
        }
        return familyAccessMembers
    }

    /**
     * Maps one raw member to UI data. It returns null when the built object fails isValid, and
     * processFamilyAccessMembers drops those members silently.
     */
    private fun processFamilyAccessMember(familyAccessMember: FamilyAccessMember): FamilyAccessMemberData? {
        val familyAccessMemberData = FamilyAccessMemberData()

        familyAccessMemberData.uniqueId = familyAccessMember.uniqueId
        familyAccessMemberData.accountId = familyAccessMember.accountId
        familyAccessMemberData.isSubscriber = familyAccessMember.isSubscriber
        // The display name comes from dependentName for every member, subscriber included.
        familyAccessMemberData.name = familyAccessMember.dependentName
        // By default each member is their own grantor. The subscriber and dependent steps later
        // replace this for minors only.
        familyAccessMemberData.accessGrantorUniqueId = familyAccessMemberData.uniqueId
        familyAccessMemberData.accessGrantorName = familyAccessMemberData.name
        familyAccessMemberData.relationship = familyAccessMember.relationship
        // A birth date that is missing or cannot be parsed gives false, so such members are
        // handled as adults.
        familyAccessMemberData.isMinorDependent = isMinorDependent(familyAccessMember.birthDate)
        familyAccessMemberData.emailAddress = familyAccessMember.emailAddress

        // Registration needs both a non-blank email and a giveRemoveAccessId different from the
        // not-registered id. A blank email alone is enough to count as unregistered.
        familyAccessMemberData.isRegistered = familyAccessMember.emailAddress.isNotBlank() &&
                familyAccessMember.giveRemoveAccessId != FamilyAccessDisplayText.UserNotRegistered.id

        familyAccessMemberData.accessRecipientData = AccessRecipientData(familyAccessMember = familyAccessMember)

        familyAccessMemberData.dataTargetUiData = DataTargetUiData(
            familyAccessMember,
            familyAccessMemberData.isMinorDependent
        )

        return if (familyAccessMemberData.isValid()) {
            familyAccessMemberData
        } else {
            null
        }
    }

    /**
     * Works out the whole years from birth until now in UTC and treats under 18 as a minor.
     * Example: a birth date 17 years and 11 months ago gives years = 17, so the result is true.
     * Parse failures are swallowed and return false.
     */
    private fun isMinorDependent(birthDate: String): Boolean{
        var isMinorAccount = false
        try {
            var birthDateStr = birthDate
            // The server date may have no zone suffix, and Instant.parse needs one. Adding "Z"
            // reads the value as UTC.
            if (!birthDateStr.endsWith("Z")) {
                birthDateStr += "Z"
            }

            val birthDateInstant = Instant.parse(birthDateStr)
            // periodUntil counts only whole years completed. Someone whose 18th birthday is
            // tomorrow still gets 17.
            val age = birthDateInstant.periodUntil(Clock.System.now(), TimeZone.UTC).years
            // under 18 counts as a minor
            isMinorAccount = age < 18
        } catch (_: IllegalArgumentException) {
        }  catch (_: Error) {
        }

        return isMinorAccount
    }

    /**
     * Parses a server timestamp, returning DISTANT_FUTURE both for the unset value and for any
     * string that cannot be parsed. Callers compare against DISTANT_FUTURE to mean "absent".
     */
    private fun getInstant(dateString: String): Instant {
        // an unset date is sent as the minimum date value
        if (dateString == "0001-01-01T00:00:00") {
            return Instant.DISTANT_FUTURE
        }

        var instant = Instant.DISTANT_FUTURE
        try {
            // As in isMinorDependent, a missing zone suffix is taken as UTC by adding "Z" before
            // parsing.
            val dateStr = if (!dateString.endsWith("Z")) dateString + "Z" else dateString
            instant = Instant.parse(dateStr)
        } catch (_: IllegalArgumentException) {

        } catch (_: Error) {

        }
        return instant
    }
}
