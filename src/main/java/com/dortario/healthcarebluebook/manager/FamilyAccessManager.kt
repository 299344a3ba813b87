/*
 * Runs the family-access web calls: each public entry point reads the web-service access code and
 * other values from PreferencesManager and API.SOURCE, turns any null into an empty string, checks
 * connectivity, and starts the work on a new IO coroutine scope. The called task functions and
 * helper classes get that scope, and some also get this manager, so they can report back through
 * it. Fetched data comes back through handleFamilyAccessData, which sends errors to handleError
 * and good data to the fragment. When offline, most entry points show a "no internet" alert, while
 * the preference setter does nothing.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.fragments.KmpManager
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessData
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is optional; without one the calls still run, but fetched data has nowhere to be
 * shown.
 */
class FamilyAccessManager(
    private val familyAccessFragment: FamilyAccessFragment? = null
) : KmpManager() {
    /**
     * Runs in the background without a progress dialog or an offline alert, so when offline the
     * call is simply dropped.
     */
    fun setHaveFamilyAccessMembersPreference() {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        val uniqueMemberId: String? = PreferencesManager.uniqueMemberId
        val zipCode: String? = PreferencesManager.zipCode
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            // A new scope is made on every call and is not tied to any lifecycle; nothing in this
            // class cancels it.
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                setHaveFamilyAccessMembersPreferenceTask(uniqueMemberId ?: "",
                    accessCodeForWebServices ?: "", zipCode ?: "", source ?: "", coroutineScope)
            }
        }
    }

    fun getFamilyAccessData() {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        val uniqueMemberId: String? = PreferencesManager.uniqueMemberId
        val zipCode: String? = PreferencesManager.zipCode
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            // The dialog is shown on the calling thread before the background work starts, so the
            // user sees it even when the request fails at once.
            ProgressDialogUtility.showProgressDialog()
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                // fetchFamilyAccessData reports a failed authentication itself and hands the data
                // to handleFamilyAccessData on the main thread.
                fetchFamilyAccessData(uniqueMemberId ?: "",
                    accessCodeForWebServices ?: "", zipCode ?: "", source ?: "", coroutineScope)
            }
        } else {
            // Show "No internet" alert dialog
            MainActivity.instance?.showAlert(
                titleId = R.string.warning_internet_title,
                messageId = R.string.warning_internet
            )
        }
    }

    /**
     * Unlike the other entry points, this one also passes the grantor's name and email and whether
     * this is a resend (false by default) on to the request.
     */
    fun requestFamilyAccess(accessRecipientAccountId: Long,
                            accessGrantorName: String,
                            accessGrantorEmailAddress: String,
                            accessGrantorUniqueId: String,
                            dataTargetUniqueId: String,
                            dataTargetName: String,
                            isResendRequest: Boolean = false) {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        // Only the web-service access code and SOURCE are taken from global state.
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                // Inside launch, this is the coroutine's own scope, so the helper gets both that
                // scope and the outer one made above, plus this manager via
                // this@FamilyAccessManager.
                FamilyAccessManagerRequestFamilyAccess(accessRecipientAccountId, accessGrantorUniqueId,
                    accessGrantorEmailAddress, dataTargetUniqueId, accessCodeForWebServices ?: "", source ?: "",
                    accessGrantorName, dataTargetName, isResendRequest, this@FamilyAccessManager, coroutineScope)
                    .requestFamilyAccess(this)
            }
        } else {
            // Show "No internet" alert dialog
            MainActivity.instance?.showAlert(
                titleId = R.string.warning_internet_title,
                messageId = R.string.warning_internet
            )
        }
    }

    /**
     * Takes only IDs and the recipient's name; the access code and source are read from global
     * state at call time, not when the dialog that led here was opened.
     */
    fun giveFamilyAccess(accessRecipientAccountId: Long,
                         accessRecipientName: String,
                         accessGrantorUniqueId: String,
                         dataTargetUniqueId: String) {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                // The recipient name is passed last, after the access code and source, so the
                // argument order differs from this method's own parameter order.
                giveFamilyAccessJob(accessRecipientAccountId, accessGrantorUniqueId,
                    dataTargetUniqueId, accessCodeForWebServices ?: "", source ?: "", accessRecipientName, coroutineScope)
            }
        } else {
            // Show "No internet" alert dialog
            MainActivity.instance?.showAlert(
                titleId = R.string.warning_internet_title,
                messageId = R.string.warning_internet
            )
        }
    }

    /**
     * isDenyRequest defaults to false and is passed to the removal helper unchanged; the rest of
     * the flow is the same as giveFamilyAccess.
     */
    fun removeFamilyAccess(accessRecipientAccountId: Long,
                           accessRecipientName: String,
                           accessGrantorUniqueId: String,
                           dataTargetUniqueId: String,
                           isDenyRequest: Boolean = false) {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                // As in requestFamilyAccess, the helper receives this manager, the outer scope and
                // the launching coroutine's scope.
                FamilyAccessManagerRemoveFamilyAccess(accessRecipientAccountId, accessGrantorUniqueId,
                    dataTargetUniqueId, accessCodeForWebServices ?: "", source ?: "", accessRecipientName, isDenyRequest, this@FamilyAccessManager, coroutineScope)
                    .removeFamilyAccess(this)
            }
        } else {
            // Show "No internet" alert dialog
            MainActivity.instance?.showAlert(
                titleId = R.string.warning_internet_title,
                messageId = R.string.warning_internet
            )
        }
    }

    /**
     * Both account lists go out in a single request, one for accounts to gain access and one for
     * accounts to lose it; empty lists are passed as they are.
     */
    fun setFamilyAccessForMinor(accessGrantorUniqueId: String,
                                dataTargetName: String,
                                dataTargetUniqueId: String,
                                giveAccessToAccountIds: List<Long>,
                                removeAccessFromAccountIds: List<Long>) {
        val accessCodeForWebServices: String? = PreferencesManager.accessCodeForWebServices
        val source: String? = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                // This resolves to an overload with eight parameters, including the access code,
                // source and scope, not to this five-parameter method, so it does not recurse.
                setFamilyAccessForMinor(accessGrantorUniqueId, dataTargetName,
                    dataTargetUniqueId, giveAccessToAccountIds, removeAccessFromAccountIds, accessCodeForWebServices ?: "", source ?: "", coroutineScope)
            }
        } else {
            // Show "No internet" alert dialog
            MainActivity.instance?.showAlert(
                titleId = R.string.warning_internet_title,
                messageId = R.string.warning_internet
            )
        }
    }

    /**
     * With no fragment, the data is dropped without any error.
     */
    internal fun processFamilyAccessData(familyAccessData: FamilyAccessData) {
        familyAccessFragment?.refreshUi(familyAccessData)
    }

    /**
     * Runs on the main thread. A result carrying alert data can still be an error, so it is
     * checked before any UI refresh.
     */
    internal fun handleFamilyAccessData(manager: FamilyAccessManager, familyAccessData: FamilyAccessData) {
        // The checks go through the manager argument rather than this, so the instance that
        // started the fetch is the one that handles the error or refreshes its fragment.
        if (manager.errorFound(familyAccessData.alertData)) {
            HcbbLog.log(logTag = logTag, logMessage = "getFamilyAccessData call via KMP failed")
            manager.handleError(familyAccessData.alertData)
        } else {
            HcbbLog.log(logTag = logTag, logMessage = "Got familyAccessData from KMP!")
            manager.processFamilyAccessData(familyAccessData)
        }
    }

    internal fun processFamilyAccessAlertData(alertData: AlertData) {
        // Shows the server-supplied title, body and first button; only the RefreshCurrentScreen
        // action has an effect here, and it starts a new fetch, which checks connectivity and
        // shows the progress dialog again.
        MainActivity.instance?.showAlert(
                title = alertData.title,
                message = alertData.body,
                firstButtonText = alertData.button1Text,
                firstButtonAction = {
                    if (alertData.button1Action == AlertButtonAction.RefreshCurrentScreen) {
                        // Re-fetching goes back through the full getFamilyAccessData path, so an
                        // offline device gets the "no internet" alert instead.
                        getFamilyAccessData()
                    }
                }
        )
    }

    companion object {
        /**
         * Shared by all instances as the tag for the HcbbLog messages above.
         */
        private const val logTag = "FamilyAccessManager"
    }
}
