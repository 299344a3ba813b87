package com.dortario.healthcarebluebook.fragments

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.LoginType
import java.util.Calendar
import java.util.Date

abstract class LoginRequiredFragment : HcbbFragment() {
    protected var authorizationRequired = true      // indicates  if the view requires authorization or not
    protected var resumeAllowed = true              // indicates if the view may proceed after resuming
    protected open var loginType = LoginType.Undefined     // type of login

    /**
     * onResume()
     * verify the user login if required
     */
    override fun onResume() {
        super.onResume()

        // check authorization
        if (authorizationRequired) {
            // Subclasses must set authorizationRequired before onResume runs for it to take
            // effect.
            checkAuthorization()
        } else {
            // authorization is not required
            resumeAllowed = true
        }
    }

    /**
     * check if user is authenticated; if authentication has expired the login screen is displayed
     */
    private fun checkAuthorization() {
        // get timeout in minutes
        val timeout = PreferencesManager.registeredUserInfoAccessTimeout

        // calculate timeout date
        val earliestDate = Calendar.getInstance()
        // With a timeout of 30 and the time now 10:00, earliestDate is 9:30, so an authentication
        // or an access after 9:30 passes.
        earliestDate.add(Calendar.MINUTE, -timeout)

        // get last authentication date
        val lastAuthentication = Calendar.getInstance()
        lastAuthentication.time = PreferencesManager.registeredUserLastAuthenticated

        val lastAccessedDate = Calendar.getInstance()
        lastAccessedDate.time = PreferencesManager.registeredUserInfoLastAccessed

        // check last authentication date with timeout
        if (PreferencesManager.isRegisteredUser && (lastAuthentication.compareTo(earliestDate) > 0 || lastAccessedDate.compareTo(earliestDate) > 0)) {
            // authentication is ok, timeout has time left
            PreferencesManager.registeredUserInfoLastAccessed = Date()
            // The last accessed time was just reset to now, so each successful resume extends the
            // window by another full timeout.
            resumeAllowed = true
        } else {
            // Subclasses can check resumeAllowed to skip their own resume work while the login
            // view is loaded.
            resumeAllowed = false

            // display login view
            val activity = MainActivity.instance
            // Without an activity no login view is shown, but resumeAllowed still stays false.
            if (activity != null) {
                val fragment = LoginFragment.newInstance(loginType)
                fragment.appTab = appTab
                activity.loadFragment(fragment)
            }
        }
    }
}
