/*
 * Records the running application object in a companion field as it is constructed, turns logging
 * on only for debuggable builds, and tracks through lifecycle callbacks whether MainActivity is in
 * the foreground. The companion also holds shared flags, and getInstance hands out the stored
 * application as a Context, which initPreferencesManager passes to PreferencesManager.
 */
package com.dortario.healthcarebluebook

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.HcbbLog

class BluebookApplication : Application(), Application.ActivityLifecycleCallbacks {
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // True only when the debuggable bit is set in the application flags; the next line hands
        // the result to HcbbLog as its on/off switch.
        isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        HcbbLog.logEnabled = isDebuggable
        // Registering itself makes the lifecycle overrides below receive events for every activity
        // in the process.
        registerActivityLifecycleCallbacks(this)
    }

    fun initPreferencesManager() {
        val appContext = getInstance()
        // A null context is only logged; the init call below still runs with it.
        if (null != appContext) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "context in initPreferencesManager: $appContext"
            )
        } else {
            HcbbLog.log(
                HcbbLog.ERROR,
                LOG_TAG,
                "context was null; this is a very weird problem."
            )
        }

        PreferencesManager.instance.init(appContext)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "finished initPreferencesManager")
    }

    /**
     * Only MainActivity changes isActive: created, started and resumed set it true, while paused,
     * stopped and destroyed set it false, so other activities never affect it.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            isActive = true
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity) {
            isActive = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            isActive = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            isActive = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            isActive = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            isActive = false
        }
    }

    companion object {
        private const val LOG_TAG = "BluebookApplication"
        var isActive: Boolean = false
        private var instance: BluebookApplication? = null
        var resetAboutStack: Boolean = false
        var resetSearchStack: Boolean = false
        var isDebuggable: Boolean = false

        /**
         * If no instance has been recorded yet, constructing one runs the init block, which stores
         * it.
         */
        fun getInstance(): Context? {
            if (null == instance) {
                instance = BluebookApplication()
            }

            return instance
        }
    }
}
