/*
 * Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics). The served library, once the app
 * turns collection on, fetches its settings from Google's servers and sends its reports there, so its registrar is
 * left out of the manifest and this class takes its name. It keeps the collection flag, the custom keys, the log
 * and the recorded exceptions in this process and writes them to logcat. Only the members the app calls are here.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /** On by default, as Firebase's data collection is; the app sets it from the analytics preference. */
    var isCrashlyticsCollectionEnabled: Boolean = true

    val customKeys: MutableMap<String, String> = LinkedHashMap()
    val logs: MutableList<String> = ArrayList()
    val exceptions: MutableList<Throwable> = ArrayList()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs.add(message)
        Log.d(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
        Log.w(TAG, "non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
