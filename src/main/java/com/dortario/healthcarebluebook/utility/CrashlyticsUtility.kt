/*
 * Keeps a set of string context values, mirrors each one into a Firebase Crashlytics custom key,
 * and turns Crashlytics collection on or off. Every property setter calls setString with its key
 * before storing the value locally, so the local copy is updated even when the key is not sent.
 * setString sends keys only while PreferencesManager.allowsFirebaseAnalytics is true, and it logs
 * any exception instead of throwing. Turning collection on clears all values, then reloads the
 * access code and zip code from preferences; turning it off only clears them.
 */
package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.jvm.JvmStatic

object CrashlyticsUtility {

    private const val LOG_TAG: String = "CrashlyticsUtility"

    private const val KEY_MOBILE_ACCESS_CODE  = "mobile_access_code"
    var mobileAccessCode: String = ""
       get() = field

        set(value) {
           setString(KEY_MOBILE_ACCESS_CODE, value)
           field = value
       }

    private const val KEY_ZIP_CODE = "zip_code"
    var zipCode: String = ""
        get() = field

        set(value) {
            setString(KEY_ZIP_CODE, value)
            field = value
        }

    private const val KEY_SEARCH_TERM = "search_term"
    var searchTerm: String = ""
        get() = field

        set(value) {
            setString(KEY_SEARCH_TERM, value)
            field = value
        }

    private const val KEY_PROCEDURE_ID = "procedure_id"
    @JvmStatic
    var procedureId: String = ""
        get() = field

        set(value) {
            setString(KEY_PROCEDURE_ID, value)
            field = value
        }

    private const val KEY_FACILITY_ID = "facility_id"
    @JvmStatic
    var facilityId: String = ""
        get() = field

        set(value) {
            setString(KEY_FACILITY_ID, value)
            field = value
        }

    private const val KEY_PROFESSIONAL_ID = "professional_id"
    @JvmStatic
    var professionalId: String = ""
        get() = field

        set(value) {
            setString(KEY_PROFESSIONAL_ID, value)
            field = value
        }

    private const val KEY_CATCH_ALL = "catch_all"
    @JvmStatic
    var catchAll: String = ""
        get() = field

        set(value) {
            setString(KEY_CATCH_ALL, value)
            field = value
        }

    /**
     * Always throws a RuntimeException, producing a crash for Crashlytics to report.
     */
    fun forceCrash() {
        throw RuntimeException("CrashlyticsUtility.forceCrash was called to force a crash for testing purposes.")
    }

    /**
     * Values are cleared before the defaults are set so the defaults are not wiped. Clearing goes
     * through the setters, so each key is also sent as an empty string when analytics is allowed.
     */
    fun turnOnCrashlytics() {
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        clearAllCustomValues()
        setDefaultCustomValues()
        HcbbLog.log(LogType.INFO, LOG_TAG,"turned on Firebase Crashlytics")
    }

    fun turnOffCrashlytics() {
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = false
        clearAllCustomValues()
        HcbbLog.log(LogType.INFO, LOG_TAG, "turned off Firebase Crashlytics; will take effect on an app restart")
    }

    @JvmStatic
    fun setDefaultCustomValues() {
        CrashlyticsUtility.mobileAccessCode =  PreferencesManager.accessCodeForWebServices
        CrashlyticsUtility.zipCode = PreferencesManager.zipCode
    }

    /**
     * Adds the message to the Crashlytics log and, when a throwable is given, records it as a
     * non-fatal exception. Unlike the custom keys, this is not gated on allowsFirebaseAnalytics.
     */
    fun log(message: String, tr: Throwable? = null) {
       FirebaseCrashlytics.getInstance().log(message)
       if (tr != null) {
           FirebaseCrashlytics.getInstance().recordException(tr)
       }
    }

    private fun clearAllCustomValues() {
        mobileAccessCode = ""
        zipCode= ""
        searchTerm = ""
        procedureId = ""
        facilityId = ""
        professionalId = ""
        catchAll = ""
    }

    /**
     * Exceptions from Crashlytics are logged and swallowed, so a failed key never breaks the
     * caller's setter.
     */
    private fun setString(key: String, value: String)  {
        try {
            if (PreferencesManager.allowsFirebaseAnalytics) {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                HcbbLog.log(LogType.INFO, LOG_TAG, "setString $key to $value")
            } else {
                HcbbLog.log(LogType.INFO, LOG_TAG, "firebase analytics is turned off, so we won't set $key to $value")
            }
        } catch (e: Exception) {
            HcbbLog.log(LogType.INFO, LOG_TAG, "setString $key to $value failed; we don't know if we care; we'll just log it for now", e)
        }
    }
}
