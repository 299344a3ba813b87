/*
 * Links the app's own login to Firebase: it signs in with a custom token, switches push messaging
 * and analytics on or off, and manages messaging topic subscriptions. A login round begins in
 * startLogin, which sets firebaseLoginInProgress and asks LoginManager for a token for the stored
 * access code. login signs in with a FirebaseLogin token and, on success, turns on messaging and
 * subscribes to the member id and, for unique individuals, the access code; the in-progress flag
 * is reset at the end of each subscribe call. Dynamic links pass from processDynamicLink to
 * processMobileAccessCode, which ignores the link, logs in straight away, or asks before switching
 * codes. Subscribed topics are kept in PreferencesManager so that logout can unsubscribe from each
 * one.
 */
package com.dortario.healthcarebluebook.utility.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.FirebaseLogin
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseManager {

    /**
     * The tag is the object's default toString text, made from its class name and identity hash
     * code.
     */
    val LOG_TAG = toString()
    /**
     * Stops startLogin from starting a second token request. It is set in startLogin and reset
     * only at the end of subscribe.
     */
    var firebaseLoginInProgress = false
    /**
     * Assigned only in initializeAnalytics. Callers check isInitialized first because reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // region Dynamic Links
    @JvmStatic
    fun processDynamicLink(mainActivity: MainActivity?, intent: Intent?) {
        // Does nothing unless both the activity and the intent are non-null. The listeners are
        // registered against the activity, so the Task API drops them when that activity stops.
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "processDynamicLink $intent")
        mainActivity?.let { act ->
            intent?.let { i ->
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(i)
                    .addOnCompleteListener(act) {
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dynamic link checking completed")
                    }
                    .addOnFailureListener(act) { e ->
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dynamic link failure", e)
                    }
                    .addOnSuccessListener(act) { linkData: PendingDynamicLinkData? ->
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dynamic link OnSuccessListener")
                        // The URL's "mac" query parameter is passed on as is. A link without that
                        // parameter passes null, which processMobileAccessCode only logs.
                        linkData?.let { lD ->
                            lD.link?.let { deepLink ->
                                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dynamic link $deepLink")
                                processMobileAccessCode(deepLink.getQueryParameter("mac"))
                            }
                        }
                        // Logging only: reports whether the link data itself was missing or only
                        // its URL.
                        linkData?.let { lD ->
                            lD.link?: run {
                                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "pendingDynamicLinkData.link was null")
                            }
                        }?: run {
                            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "pendingDynamicLinkData was null")
                        }
                    }
            }
        }
    }

    /**
     * For a non-blank incoming code there are three outcomes. If it equals the stored code,
     * ignoring case ("abc" matches "ABC"), nothing happens. If there is no stored code, the user
     * is logged in directly. If a different code is stored, showLoginAlert asks the user first.
     */
    private fun processMobileAccessCode(mobileAccessCode: String?) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "processMobileAccessCode '$mobileAccessCode'")
        val accessCode = PreferencesManager.accessCode
        if (mobileAccessCode.isNotNullOrWhiteSpace()) {
            mobileAccessCode?.let { dynamicLinkMobileAccessCode ->
                if (dynamicLinkMobileAccessCode.equals(accessCode, true)) {
                    // user is already logged in with this mobile access code so we don't need to pop alerts
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "already logged in with $dynamicLinkMobileAccessCode, so the dynamic link wasn't needed")
                }else if (accessCode.isNullOrWhiteSpace()) {
                    // user isn't logged in so we don't need to pop alerts
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "user not logged in")
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "need to login user $dynamicLinkMobileAccessCode")
                    bluebookLogin(dynamicLinkMobileAccessCode)
                }else {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "user already logged in with $accessCode")
                    // Reached only when a non-blank stored code differs from the incoming one, so
                    // the alert shows both codes.
                    showLoginAlert(accessCode, dynamicLinkMobileAccessCode)
                }
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dynamic link did not contain a mobile access code (mac)")
        }
    }

    /**
     * Shows a dialog naming both codes. Yes logs in with the incoming code; cancel keeps the
     * current code and only writes a log entry. Nothing is shown when MainActivity.instance is
     * null.
     */
    private fun showLoginAlert(currentMobileAccessCode: String, incomingMobileAccessCode: String) {
        MainActivity.instance?.apply {
            val message = getString(R.string.dynamic_link_relogin_text, currentMobileAccessCode, incomingMobileAccessCode)
            showAlert(
                titleId = R.string.dynamic_link_relogin_title,
                message = message ?: "",
                firstButtonTextId = R.string.yes,
                firstButtonAction = {
                    bluebookLogin(incomingMobileAccessCode)
                    HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "they decided to switch to the new mobile access code $incomingMobileAccessCode")
                },
                secondButtonTextId = R.string.btn_cancel,
                secondButtonAction = {
                    HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "they decided to keep their existing mobile access code $currentMobileAccessCode")
                }
            )
        }
    }

    /**
     * Switches to the Search tab before looking up its current fragment, then hands the code to
     * MobileAppSettingUtility for that fragment. If no activity or fragment is found, the login is
     * skipped without any message.
     */
    private fun bluebookLogin(mobileAccessCode: String) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "bluebookLogin '$mobileAccessCode'")
        MainActivity.instance?.changeTab(AppTab.Search, true)
        MainActivity.instance?.tabUtility?.getCurrentFragment(AppTab.Search)?.let { frag ->
            MobileAppSettingUtility(frag).logIn(mobileAccessCode)
        }
    }
    // endregion

    @JvmStatic
    fun printUserData() {
        // Logs the current user's creation and last sign-in timestamps. It logs "No Firebase user"
        // when either the user or its metadata is missing.
        val user = FirebaseAuth.getInstance().currentUser
        user?.apply {
            metadata?.apply {
                HcbbLog.log(
                    HcbbLog.DEBUG, LOG_TAG, "Firebase user:"
                            + "\nCreate Time:" + creationTimestamp
                            + "\nLast Sign-in Time:" + lastSignInTimestamp
                )
            }?: run {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "No Firebase user")
            }
        }?: run {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "No Firebase user")
        }
    }

    @JvmStatic
    fun startLogin() {
        // While a round is running, repeated calls are only logged. The flag stays set until
        // subscribe runs.
        if (!firebaseLoginInProgress) {
            firebaseLoginInProgress = true
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "startLogin")
            val user = FirebaseAuth.getInstance().currentUser
            // This check only logs. The token request below is made whether or not a Firebase user
            // is already signed in.
            user?.apply {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Firebase user logged in")
            }?: run {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Firebase user NOT logged in")
            }
            val accessCode = PreferencesManager.accessCode
            // Requests a custom token for the access code stored in preferences. The matching
            // sign-in step is login, which takes a FirebaseLogin carrying such a token.
            LoginManager().getFirebaseToken(accessCode)
        }else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "firebase login in progress so we're not going to do it again")
        }
    }

    @JvmStatic
    fun login(login: FirebaseLogin) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "login")
        // Sign-in is asynchronous, so everything below runs later, in the completion listener.
        FirebaseAuth.getInstance().signInWithCustomToken(login.token).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Firebase login successful")
                PreferencesManager.loggedIntoFirebase = true
                turnOnFirebaseMessaging()
                // Reports the successful sign-in for the stored access code, together with the
                // registration id from the login payload.
                LoginManager().updateFirebaseLoginStatus(PreferencesManager.accessCode, login.registrationId)
                MainActivity.instance?.apply {
                    NotificationUtility.setupNotificationChannel(this)
                }
                // We want to subscribe to the user's unique member id
                val uniqueMemberId = PreferencesManager.uniqueMemberId
                // Each subscribe call also records its topic and resets firebaseLoginInProgress.
                // For example, a unique individual with both values set ends up with two topics.
                if (uniqueMemberId.isNotNullOrWhiteSpace()) {
                    subscribe(uniqueMemberId)
                }
                // We also want to subscribe to individuals' access codes
                if (PreferencesManager.isUniqueIndividual && PreferencesManager.accessCode.isNotNullOrWhiteSpace())
                    subscribe(PreferencesManager.accessCode)

            } else {
                HcbbLog.log(
                    HcbbLog.ERROR, LOG_TAG, "Firebase login did not succeed for unique member id ${PreferencesManager.uniqueMemberId}",
                    task.exception, true
                )
                PreferencesManager.loggedIntoFirebase = false
            }
        }
    }

    @JvmStatic
    fun logout() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "logout")
        // Order: unsubscribe from every recorded topic, sign out, then disable messaging
        // auto-init, and only after all of that clear the stored flag.
        try {
            unsubscribe()
            FirebaseAuth.getInstance().signOut()
            turnOffFirebaseMessaging()
            PreferencesManager.loggedIntoFirebase = false
        }catch (e: Exception) {
            // If any step throws, the logged-in flag is cleared only when Firebase reports no
            // current user. Otherwise it stays as it was.
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Firebase logout did not succeed", e)
            val user = FirebaseAuth.getInstance().currentUser
            if (user == null) {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "No current user; setting logged into firebase to false")
                PreferencesManager.loggedIntoFirebase = false
            }
        }
    }

    /**
     * Needs to be called every time a new screen is created
     */
    @JvmStatic
    fun setCurrentScreen(fragmentName: String) {
        // Creates the analytics instance on first use. If MainActivity.instance is also null, the
        // event below is skipped by the same null check.
        if (!::firebaseAnalytics.isInitialized) {
            initializeAnalytics()
        }
        MainActivity.instance?.apply {
            val bundle = Bundle()
            // Both the screen name and the class are the fragment name, sent as the standard
            // screen_view event.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    @JvmStatic
    fun initializeAnalytics(context: Context? = MainActivity.instance) {
        // With a null context nothing happens and firebaseAnalytics stays unassigned. Otherwise
        // collection follows the stored preference.
        context?.let { cxt ->
            firebaseAnalytics = FirebaseAnalytics.getInstance(cxt)
            // firebaseAnalytics is already assigned at this point, so
            // turnOn/turnOffFirebaseAnalytics skip their own initialization and do not call back
            // into this method.
            if (PreferencesManager.allowsFirebaseAnalytics)
                turnOnFirebaseAnalytics()
            else
                turnOffFirebaseAnalytics()
        }
    }

    @JvmStatic
    fun turnOnFirebaseMessaging(context: Context? = MainActivity.instance) {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // Auto-init lets Firebase Messaging create its registration token automatically.
        firebaseMessaging.setAutoInitEnabled(true)
        // The notification channel needs a context, so it is skipped when none is available.
        context?.let {
            NotificationUtility.setupNotificationChannel(it)
        }
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "turned on firebase messaging")
        logFirebaseInstanceId()
    }

    @JvmStatic
    fun turnOffFirebaseMessaging() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.setAutoInitEnabled(false)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "turned off firebase messaging")
    }

    @JvmStatic
    fun turnOnFirebaseAnalytics() {
        // On first use this relies on MainActivity.instance being non-null, because
        // initializeAnalytics with the default context does nothing without it.
        if (!::firebaseAnalytics.isInitialized) {
            initializeAnalytics()
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "turned on firebase analytics")
        logFirebaseInstanceId()
    }

    @JvmStatic
    fun turnOffFirebaseAnalytics() {
        if (!::firebaseAnalytics.isInitialized) {
            initializeAnalytics()
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "turned off firebase analytics")
    }

    /**
     * subscribeToTopic returns a task that is not awaited, so the topic is recorded in preferences
     * as soon as the request is made, which lets logout undo it. If an exception is thrown, it is
     * logged with the stored access code. In both cases firebaseLoginInProgress is then cleared.
     */
    private fun subscribe(topic: String) {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
            PreferencesManager.addFirebaseSubscribedTopic(topic)
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Subscribed to Firebase topic = $topic")
        } catch (e: Exception) {
            HcbbLog.log(
                HcbbLog.ERROR, LOG_TAG, "error subscribing mobileAccessCode '${PreferencesManager.accessCode}' to topic '$topic'",
                e, true
            )
        }
        firebaseLoginInProgress = false
    }

    /**
     * The topic is removed from the stored list right after the request is made; the request's
     * result is not awaited.
     */
    private fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        PreferencesManager.removeFirebaseSubscribedTopic(topic)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Unsubscribed from Firebase topic = $topic", null, true)
    }

    /**
     * Walks the topic list stored in preferences, undoing every topic that subscribe recorded.
     */
    private fun unsubscribe() {
        PreferencesManager.firebaseSubscribedTopics.forEach { topic ->
            unsubscribe(topic)
        }
    }

    /**
     * The token is fetched asynchronously and logged only on success; failures produce no log
     * entry.
     */
    private fun logFirebaseInstanceId() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnSuccessListener { token ->
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "FirebaseInstanceId = $token")
        }
    }

}
