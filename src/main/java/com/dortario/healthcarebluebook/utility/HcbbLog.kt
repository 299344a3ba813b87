package com.dortario.healthcarebluebook.utility

import android.os.Build
import android.util.Log
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import kotlin.jvm.JvmStatic

/** A wrapper for logging to web services, crashlytics, and the console */
object HcbbLog {
    @JvmField
    var logEnabled = true   // turn off to stop writing logs to the console

    const val DEBUG = 1
    const val INFO = 2
    const val WARN = 3
    const val ERROR = 4

    const val maxWebServiceMessageLength = 1000

    /**
     * @param logType HcbbLog.DEBUG, HcbbLog.INFO, etc
     * @param logTag The tag for the log entry
     * @param logMessage The message for the log entry
     * @param exception The exception if there is one to write, if not null this will be logged also
     * @param logToWebServices Write this log entry to web services.
     * @param logToCrashlytics Should this log entry be mirrored to crashlytics
     */
    @JvmOverloads
    @JvmStatic
    fun log(logType: Int = DEBUG, logTag: String, logMessage: String?, exception: Throwable? = null, logToWebServices: Boolean = false, logToCrashlytics: Boolean = false) {
        val tag = "hcbb_$logTag"

        if (logEnabled && logMessage != null && logMessage.isNotNullOrWhiteSpace()) {
            when (logType) {
                DEBUG -> if (exception == null)
                    Log.d(tag, logMessage)
                else
                    Log.d(tag, logMessage, exception)
                INFO -> Log.i(tag, logMessage)
                WARN -> Log.w(tag, logMessage)
                ERROR -> if (exception == null)
                    Log.e(tag, logMessage)
                else
                    Log.e(tag, logMessage + "\n" + exception.localizedMessage, exception)
            }   // when (logType)
        }

        if (logToWebServices && logMessage != null && logMessage.isNotNullOrWhiteSpace()) {

            val msg = if (logMessage.length > maxWebServiceMessageLength - 50) logMessage.substring(0, maxWebServiceMessageLength - 50) else logMessage
            val message = getDebugInformation() + " " + msg + (if (exception != null) "\n" + exception.message else "")
            val elm = EventLogManager()
            elm.log(logType, message)
        }

        if (logToCrashlytics && logMessage != null && logMessage.isNotNullOrWhiteSpace()) {
            CrashlyticsUtility.log(logMessage, exception)
        }
    }

    /** The tag-and-message form: a DEBUG entry (Java has it from @JvmOverloads above) */
    @JvmName("logDebug")
    fun log(logTag: String, logMessage: String?) = log(DEBUG, logTag, logMessage)

    /**
     * Gets debug information to log
     */
    private fun getDebugInformation(): String {
        var debugInfo = ""

        val sb = StringBuilder(debugInfo)

        if (PreferencesManager.accessCode.isNotNullOrWhiteSpace()) sb.append(PreferencesManager.accessCode)
        if (PreferencesManager.zipCode.isNotNullOrWhiteSpace()) sb.append(", ${PreferencesManager.zipCode}")
        sb.append(" App Version4.8.5release_13")
        sb.append(" Brand: ${Build.BRAND}")
        sb.append(" Device: ${Build.DEVICE}")
        sb.append(" Hardware: ${Build.HARDWARE}")
        sb.append(" Manufacturer: ${Build.MANUFACTURER}")
        sb.append(" Model: ${Build.MODEL}")
        sb.append(" OS Version: ${Build.VERSION.SDK_INT}")
        sb.append(" OS Release: ${Build.VERSION.RELEASE}")

        debugInfo = sb.toString()
        return debugInfo
    }

}

/** The log types HcbbLog.log takes, by name */
object LogType {
    const val INFO = HcbbLog.INFO
}
