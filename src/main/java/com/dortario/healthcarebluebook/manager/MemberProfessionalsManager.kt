/*
 * Keeps a member's saved list of professionals in step with the server and the screens that show
 * it. Fetching runs on its own IO coroutine: it checks connectivity, gets an authentication token,
 * calls KmpMemberProfessionalManager, and switches to the main thread to refresh the list fragment
 * or open a new one. Add, edit and remove each build an UpdateMemberProfessionalRequest, told
 * apart by which flag is set and which ids are filled. Each sends it through the inherited
 * callWebApi, and a response handler then updates whichever fragments the caller passed. After a
 * successful change, MainActivity syncs the professional's link on both the Settings and Search
 * tabs.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.fragments.MemberProfessionalFormFragment
import com.dortario.healthcarebluebook.fragments.MemberProfessionalsFragment
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.kmp.manager.KmpMemberProfessionalManager
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsResponse
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API
import com.dortario.healthcarebluebook.webservices.model.AndroidMemberProfessional
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberProfessionalRequest
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberProfessionalResponse
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declares no fields, so calls share no state here. Each call builds its own request, and only the
 * fragments passed in as arguments get UI updates.
 */
class MemberProfessionalsManager : RetrofitManager() {

    /**
     * With no fragment, the result opens a new MemberProfessionalsFragment. With a fragment, that
     * fragment is refreshed in place.
     */
    fun getMemberProfessionals(memberProfessionalsFragment: MemberProfessionalsFragment? = null) {
        // These preferences are read on the calling thread before the coroutine starts, so the
        // request uses the values as they were at call time.
        val accessCodeForWebServices = PreferencesManager.accessCodeForWebServices
        val zipCode = PreferencesManager.zipCode
        val source = API.SOURCE

        // When offline, only the internet warning is shown. No progress dialog appears and no
        // request is sent.
        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            // Each fetch creates its own scope and cancels it in the finally block, so no job from
            // this scope outlives the call.
            val coroutineScope =
                CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                try {
                    val authenticationToken =
                        AuthenticationManager().getAuthenticationTokenForKmp()
                    // A blank token ends the attempt through handleError, and the request is never
                    // built.
                    if (authenticationToken.isBlank()) {
                        // Skips the error callback if the scope was already cancelled.
                        if (isActive) {
                            // handleError and the fragment calls run on the main thread because
                            // they drive UI.
                            withContext(Dispatchers.Main) {
                                handleError("authentication failed")
                            }
                        }
                    } else {
                        val request = GetMemberProfessionalsRequest(
                            accessCodeForWebServices,
                            zipCode,
                            source,
                            authenticationToken
                        )
                        HcbbLog.log(
                            "MemberProfessionalsManager",
                            "calling KmpMemberProfessionalManager().getMemberProfessionals"
                        )

                        // The manager is created fresh for each fetch rather than kept on this
                        // class.
                        val kmpMemberProfessionalManager = KmpMemberProfessionalManager()
                        val response = kmpMemberProfessionalManager.getMemberProfessionals(request)
                        // If the scope was cancelled during the network call, the response is
                        // dropped without touching the UI.
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                // errorFound decides from response.errors alone. Any error there
                                // means the list is never shown.
                                if (errorFound(response.errors)) {
                                    handleError("getMemberProfessionals call via KMP failed")
                                } else {
                                    HcbbLog.log(
                                        "MemberProfessionalsManager",
                                        "Got " + response.memberProfessionals.size + " doctors from KMP!"
                                    )
                                    // Passes on the caller's fragment so the handler can choose
                                    // between refreshing it and loading a new screen.
                                    processGetMemberMessagesResponse(
                                        response,
                                        memberProfessionalsFragment
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and reported to the user through handleError.
                    HcbbLog.log(
                        "MemberProfessionalsManager",
                        "exception calling Kmp getMemberProfessionals"
                    )
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            handleError("exception calling Kmp getMemberProfessionals")
                        }
                    }
                } finally {
                    // finally runs after success, reported errors and caught exceptions alike, so
                    // the dialog is hidden and the scope cancelled on every path.
                    ProgressDialogUtility.hideProgressDialog()
                    coroutineScope.cancel()
                }
            }
        } else {
            MainActivity.instance?.showAlert(
                R.string.warning_internet_title,
                R.string.warning_internet
            )
        }
    }

    /**
     * Sets addProfessional and sends no memberProfessionalId. The reply goes to
     * processUpdateMemberProfessionalResponse, which may ask the form or detail fragment to
     * confirm a suggested address.
     */
    fun addMemberProfessional(
        memberProfessional: MemberProfessional,
        memberProfessionalFormFragment: MemberProfessionalFormFragment? = null,
        professionalDetailFragment: ProfessionalDetailFragment? = null
    ) {
        val capiService = getHcbbMobileService()
        val updateMemberProfessionalRequest = UpdateMemberProfessionalRequest()
        updateMemberProfessionalRequest.addProfessional = true
        updateMemberProfessionalRequest.specialty = memberProfessional.specialty
        updateMemberProfessionalRequest.practiceName = memberProfessional.practice
        updateMemberProfessionalRequest.firstName = memberProfessional.firstName
        updateMemberProfessionalRequest.middleName = memberProfessional.middleName
        updateMemberProfessionalRequest.lastName = memberProfessional.lastName
        updateMemberProfessionalRequest.address1 = memberProfessional.addressLine1
        updateMemberProfessionalRequest.address2 = memberProfessional.addressLine2
        updateMemberProfessionalRequest.city = memberProfessional.city
        updateMemberProfessionalRequest.state = memberProfessional.state
        updateMemberProfessionalRequest.zip = memberProfessional.zipCode

        // The directory id of the professional is sent as analyticsProfessionalId.
        updateMemberProfessionalRequest.analyticsProfessionalId =
            memberProfessional.hcbbProfessionalId

        callWebApi(
            capiService.updateMemberProfessional(updateMemberProfessionalRequest),
            false
        ) {
            // Passes the user's own input along so that, on an address mismatch, its name,
            // specialty and practice can be merged with the server's suggested address.
            processUpdateMemberProfessionalResponse(
                it,
                memberProfessional,
                memberProfessionalFormFragment,
                professionalDetailFragment
            )
        }
    }

    /**
     * Same fields as addMemberProfessional, but with editProfessional set and memberProfessionalId
     * filled, so the server can find the saved entry.
     */
    fun editMemberProfessional(
        memberProfessional: MemberProfessional,
        memberProfessionalFormFragment: MemberProfessionalFormFragment? = null,
        professionalDetailFragment: ProfessionalDetailFragment? = null
    ) {
        val capiService = getHcbbMobileService()
        val updateMemberProfessionalRequest = UpdateMemberProfessionalRequest()
        updateMemberProfessionalRequest.editProfessional = true
        updateMemberProfessionalRequest.specialty = memberProfessional.specialty
        updateMemberProfessionalRequest.practiceName = memberProfessional.practice
        updateMemberProfessionalRequest.firstName = memberProfessional.firstName
        updateMemberProfessionalRequest.middleName = memberProfessional.middleName
        updateMemberProfessionalRequest.lastName = memberProfessional.lastName
        updateMemberProfessionalRequest.address1 = memberProfessional.addressLine1
        updateMemberProfessionalRequest.address2 = memberProfessional.addressLine2
        updateMemberProfessionalRequest.city = memberProfessional.city
        updateMemberProfessionalRequest.state = memberProfessional.state
        updateMemberProfessionalRequest.zip = memberProfessional.zipCode

        updateMemberProfessionalRequest.analyticsProfessionalId =
            memberProfessional.hcbbProfessionalId
        updateMemberProfessionalRequest.memberProfessionalId = memberProfessional.id

        callWebApi(
            capiService.updateMemberProfessional(updateMemberProfessionalRequest),
            false
        ) {
            processUpdateMemberProfessionalResponse(
                it,
                memberProfessional,
                memberProfessionalFormFragment,
                professionalDetailFragment
            )
        }
    }

    /**
     * Works with either a MemberProfessional or a Professional. If both are given, the
     * MemberProfessional id wins. If neither is given, the request goes out with no
     * memberProfessionalId set.
     */
    fun removeMemberProfessional(
        memberProfessional: MemberProfessional? = null,
        professional: Professional? = null,
        professionalDetailFragment: ProfessionalDetailFragment? = null,
        memberProfessionalFormFragment: MemberProfessionalFormFragment? = null
    ) {
        val capiService = getHcbbMobileService()
        val memberProfessionalRequest = UpdateMemberProfessionalRequest()
        memberProfessionalRequest.deleteProfessional = true

        if (memberProfessional != null)
            memberProfessionalRequest.memberProfessionalId = memberProfessional.id
        else if (professional != null)
            memberProfessionalRequest.memberProfessionalId = professional.memberProfessionalId

        // Unlike add and edit, no second argument is passed, so callWebApi's default applies here.
        callWebApi(
            capiService.updateMemberProfessional(memberProfessionalRequest)
        ) {
            processRemoveMemberMessagesResponse(
                it,
                professional,
                memberProfessional,
                memberProfessionalFormFragment,
                professionalDetailFragment
            )
        }
    }

    /**
     * getNonNullArrayList turns response.memberProfessionals into an ArrayList, which is then
     * handed to the fragment or to newInstance.
     */
    private fun processGetMemberMessagesResponse(
        response: GetMemberProfessionalsResponse,
        memberProfessionalsFragment: MemberProfessionalsFragment?
    ) {
        val memberProfessionalsManager = getNonNullArrayList(response.memberProfessionals)
        if (memberProfessionalsFragment != null) {
            memberProfessionalsFragment.refreshUI(memberProfessionalsManager)
        } else {
            MainActivity.instance?.loadFragment(
                MemberProfessionalsFragment.newInstance(
                    memberProfessionalsManager
                )
            )
        }
    }

    /**
     * Has two outcomes. A success with a direct address match closes or confirms the screen and
     * syncs tab links. Anything else is handled as address verification, offering the server's
     * first suggested address or a could-not-verify alert.
     */
    private fun processUpdateMemberProfessionalResponse(
        response: UpdateMemberProfessionalResponse,
        userInputMemberProfessional: MemberProfessional?,
        memberProfessionalFormFragment: MemberProfessionalFormFragment?,
        professionalDetailFragment: ProfessionalDetailFragment?
    ) {
        val success: Boolean = response.success
        val directAddressMatch: Boolean = response.directAddressMatch
        val memberProfessional: AndroidMemberProfessional? = response.professional
        // Falls back to analyticsProfessionalId when hcbbProfessionalId is 0. For example,
        // hcbbProfessionalId 0 and analyticsProfessionalId 4521 give 4521. A null professional
        // gives 0, which skips the sync below.
        var professionalID: Long = memberProfessional?.hcbbProfessionalId ?: 0L
        if (professionalID == 0L) professionalID = memberProfessional?.analyticsProfessionalId ?: 0L
        // A null professional gives myDoctorID 0.
        val myDoctorID: Long = memberProfessional?.id ?: 0L

        // success alone is not enough. Without directAddressMatch the else branch treats the reply
        // as a request to verify the address.
        if (success && directAddressMatch) {
            if (professionalDetailFragment != null) {
                // With both fragments present, the form is popped first, then the detail fragment
                // shows its alert. In that case returnToDoctorsList is not called.
                if (memberProfessionalFormFragment != null)
                    MainActivity.instance?.onBackPressed()
                // A success reply without a professional object shows the data error alert instead
                // of the success alert.
                if (memberProfessional != null)
                    professionalDetailFragment.showMyDoctorAddSuccessAlert()
                else
                    MainActivity.instance?.showDataErrorAlert()
            } else if (memberProfessionalFormFragment != null) {
                memberProfessionalFormFragment.returnToDoctorsList()
            }

            // Both tabs are synced with the same ids, so a detail screen open on either tab
            // reflects the new link.
            if (professionalID > 0) {
                MainActivity.instance?.syncProfessionalDetailMemberProfessionalLinks(
                    fromAppTab = AppTab.Settings,
                    hcbbProfessionalId = professionalID,
                    myDoctorId = myDoctorID
                )
                MainActivity.instance?.syncProfessionalDetailMemberProfessionalLinks(
                    fromAppTab = AppTab.Search,
                    hcbbProfessionalId = professionalID,
                    myDoctorId = myDoctorID
                )
            }
        } else {
            // Starts from an empty MemberProfessional and fills it only when a suggested address
            // and the user's input are both available.
            val memberProfessionalToAddOrEdit = MemberProfessional()
            var addressVerficationWasSuccessful: Boolean = false
            val arrayListOfAddressMatches =
                getNonNullArrayList(response.addressMatches)
            // Only the first suggested address is used. Without user input there are no name
            // fields to copy, so the reply counts as unverified.
            if (arrayListOfAddressMatches.size > 0 && userInputMemberProfessional != null) {
                val addressMatch = arrayListOfAddressMatches[0]
                // Builds a single line from the number and the street, separated by a space. For
                // example, "12" and "Oak St" give "12 Oak St".
                memberProfessionalToAddOrEdit.addressLine1 =
                    addressMatch.streetNumber + " " + addressMatch.street
                memberProfessionalToAddOrEdit.city = addressMatch.city
                memberProfessionalToAddOrEdit.state = addressMatch.state
                memberProfessionalToAddOrEdit.zipCode = addressMatch.zipCode
                memberProfessionalToAddOrEdit.latitude = addressMatch.latitude
                memberProfessionalToAddOrEdit.longitude = addressMatch.longitude

                // The server supplies the address fields and the user's input supplies the
                // identity fields, so the fragment gets one record to confirm.
                memberProfessionalToAddOrEdit.firstName = userInputMemberProfessional.firstName
                memberProfessionalToAddOrEdit.middleName = userInputMemberProfessional.middleName
                memberProfessionalToAddOrEdit.lastName = userInputMemberProfessional.lastName
                memberProfessionalToAddOrEdit.specialty = userInputMemberProfessional.specialty
                memberProfessionalToAddOrEdit.practice = userInputMemberProfessional.practice
                memberProfessionalToAddOrEdit.hcbbProfessionalId =
                    userInputMemberProfessional.hcbbProfessionalId
                addressVerficationWasSuccessful = true
            }
            // Here the form fragment takes precedence over the detail fragment, the reverse of the
            // success branch.
            if (memberProfessionalFormFragment != null) {
                if (addressVerficationWasSuccessful)
                    memberProfessionalFormFragment.verifyAddress(memberProfessionalToAddOrEdit)
                else
                    memberProfessionalFormFragment.showCouldntVerifyAddressAlert()
            } else if (professionalDetailFragment != null) {
                if (addressVerficationWasSuccessful)
                    professionalDetailFragment.verifyAddress(memberProfessionalToAddOrEdit)
                else
                    professionalDetailFragment.couldntVerifyAddress()
            }
        }
    }

    /**
     * Only success decides the outcome here. No address handling applies to a removal.
     */
    private fun processRemoveMemberMessagesResponse(
        response: UpdateMemberProfessionalResponse,
        professional: Professional? = null,
        memberProfessional: MemberProfessional? = null,
        memberProfessionalFormFragment: MemberProfessionalFormFragment? = null,
        professionalDetailFragment: ProfessionalDetailFragment?
    ) {
        val success = response.success
        // professional.professionalId is preferred, then memberProfessional.hcbbProfessionalId.
        // For example, a null professional and a memberProfessional with hcbbProfessionalId 77
        // give 77. If neither is present the id is 0 and no sync runs.
        val professionalID: Long = professional?.professionalId ?: memberProfessional?.hcbbProfessionalId ?: 0L

        // The form fragment is checked first. If neither fragment is given, no UI feedback is
        // shown, though a successful removal still syncs the tabs.
        if (memberProfessionalFormFragment != null) {
            if (success)
                memberProfessionalFormFragment.returnToDoctorsList()
            else
                MainActivity.instance?.showDataErrorAlert()
        } else if (professionalDetailFragment != null) {
            if (success)
                professionalDetailFragment.showMyDoctorRemoveSuccessAlert()
            else
                professionalDetailFragment.showMyDoctorRemoveFailureAlert()
        }
        // A myDoctorId of 0 clears the link on both tabs. This sync runs only when the
        // removal succeeded.
        if (success && professionalID > 0) {
            MainActivity.instance?.syncProfessionalDetailMemberProfessionalLinks(
                fromAppTab = AppTab.Settings,
                hcbbProfessionalId = professionalID,
                myDoctorId = 0
            )
            MainActivity.instance?.syncProfessionalDetailMemberProfessionalLinks(
                fromAppTab = AppTab.Search,
                hcbbProfessionalId = professionalID,
                myDoctorId = 0
            )
        }
    }
}
