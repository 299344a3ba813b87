/*
 * Provides a base for the app's fragments: it logs every lifecycle callback under LOG_TAG, which
 * subclasses overwrite in their init blocks. onActivityCreated makes sure parentActivity is set,
 * then calls the subclass's setupView and then setCrashlyticsValues, in that order. onStart may
 * run the permission setup, onResume reports the screen name and refreshes navigation, and onPause
 * hides the keyboard. It also holds display flags, a cached root view and the tab a fragment
 * belongs to.
 */
package com.dortario.healthcarebluebook.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.PermissionsUtility
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager

abstract class HcbbFragment : Fragment() {
    var hasCustomTitle = false
    var hideTabs = false
    var hideTopBar = false
    var disableBackAction = false
    @JvmField
    protected var mainView: View? = null
    @JvmField
    var LOG_TAG = "HcbbFragment"

    var customTitleText: String = ""

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Replaces the value that the field initializer captured from MainActivity.instance at
        // construction.
        parentActivity = activity
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onAttach with activity: $activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onCreate with bundle: $savedInstanceState")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onCreateView with inflater '$inflater', viewgroup '$container', savedInstance state '$savedInstanceState'")

        // Subclasses override this, because the plain Fragment call returns null when no layout
        // was given to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to the main activity if neither the initializer nor onAttach supplied one.
        if (null == parentActivity) {
            parentActivity = MainActivity.instance
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "assigned parentActivity in onActivityCreated: $parentActivity")
        }
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onActivityCreated with bundle $savedInstanceState and parentActivity $parentActivity")
        // setupView runs first, so anything it sets up is in place before the crash-report keys
        // are written.
        setupView()
        setCrashlyticsValues()
    }

    override fun onStart() {
        super.onStart()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onStart")

        // The == true comparison treats a null geofencing preference as off, and subclasses can
        // set checkPermissions to false to skip this entirely.
        if (checkPermissions && (PreferencesManager.hasGeofencingNotifications == true || PreferencesManager.userHasRemotePushNotifications)) {
            //Only check permissions if the user wants geofence or push notifications
            PermissionsUtility.checkPermissionsAndSetUp()
        }
    }

    override fun onResume() {
        super.onResume()

        // Failures while reporting the screen or logging are ignored, so the navigation update
        // still runs.
        try {
            FirebaseManager.setCurrentScreen(LOG_TAG)
        } catch (e: Exception) {
        }
        try {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onResume")
        } catch (e: Exception) {
        }
        // Nothing happens here if no MainActivity instance exists.
        MainActivity.instance?.updateNavigation(this)
    }

    override fun onPause() {
        super.onPause()
        Global.hideKeyboard(this)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onDetach")
    }

    /**
     * Does nothing by default; subclasses override this to react to settings.
     */
    open fun processMobileAppSettings(settings: MobileAppSettings) {

    }

    protected abstract fun setupView()

    protected abstract fun setCrashlyticsValues()

    protected fun basicCreateView(rootLayoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates only on the first call without attaching to the container, and later calls
        // return the same cached view.
        if (mainView == null) {
            mainView = inflater.inflate(rootLayoutId, container, false)
        }

        return mainView
    }

    /**
     * Does nothing by default; subclasses override this to add their own back handling.
     */
    open fun onBackPressed() {

    }

    protected var parentActivity: Activity? = MainActivity.instance
    @JvmField
    var appTab = AppTab.Undefined
    protected var checkPermissions = true

    protected fun closeKeyboard(controllingView: View) {
        // The safe cast makes this a no-op when there is no MainActivity or the service is not an
        // InputMethodManager.
        val inputManager = MainActivity.instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(controllingView.windowToken, 0)
    }

}
