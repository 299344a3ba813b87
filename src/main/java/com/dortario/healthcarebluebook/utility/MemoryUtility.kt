package com.dortario.healthcarebluebook.utility

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ComponentCallbacks2
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.autocomplete.ProfessionalAutoCompleteUtility
import com.dortario.healthcarebluebook.utility.autocomplete.ZipCodeAutoCompleteUtility
import kotlin.jvm.JvmStatic

/**
 * This class is used to handle memory related callbacks
 */
object MemoryUtility {

    const val logTag = "MemoryUtility"

    /**
     * When called prints out current memory information about the app
     */
    fun printMemory() {
        // Without a MainActivity instance, nothing is logged.
        val mainActivity = MainActivity.instance
        if (mainActivity != null) {
            val thisProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(thisProcessInfo)
            var memoryInfoString = getAppProcessInfoPrettyPrint(thisProcessInfo)
            HcbbLog.log(HcbbLog.DEBUG, logTag, memoryInfoString)
            val mi = ActivityManager.MemoryInfo()
            mainActivity.getActivityManager().getMemoryInfo(mi)
            memoryInfoString = getMemoryInfoPrettyPrint(mi)
            HcbbLog.log(HcbbLog.DEBUG, logTag, memoryInfoString)
            HcbbLog.log(HcbbLog.DEBUG, logTag, "heap memory: " + mainActivity.getActivityManager().memoryClass)
            HcbbLog.log(HcbbLog.DEBUG, logTag, "large heap memory: " + mainActivity.getActivityManager().largeMemoryClass)
        }
    }

    /**
     * this method returns if the memory is critically low (either the low memory exception threshold is hit,
     * or the amount of memory left is less than the required memory)
     *
     * @param minimumMemoryRequired the amount of free memory needed in mb
     * @return true if a low memory condition is reached, false if still have the required memory free
     */
    @JvmStatic
    fun isMemoryLow(minimumMemoryRequired: Int = 100): Boolean {
        // Starting at true means a missing MainActivity reports memory as low, so callers hold
        // back rather than allocate.
        var lowMemory = true
        val mainActivity = MainActivity.instance
        if (mainActivity != null) {
            val memInfo = ActivityManager.MemoryInfo()
            mainActivity.getActivityManager().getMemoryInfo(memInfo)
            val freeMemory = memInfo.availMem - memInfo.threshold
            // Free memory is measured above the system threshold, not from zero. For example,
            // availMem 350 MB and threshold 200 MB give 150 MB, which is not low at the default of
            // 100. Integer division truncates, so 99.9 MB counts as 99 and is low.
            lowMemory = memInfo.lowMemory || freeMemory / 1024 / 1024 < minimumMemoryRequired
        }
        return lowMemory
    }

    /**
     * This method should be run to check for a low memory device
     *
     * Checks:
     * 1) if running on a low memory device and if we are, disable professional type ahead
     * 2) checks the apps heap size (memory class), if it's less than 100 mb, disables professional type ahead
     */
    @JvmStatic
    fun checkForLowMemoryDevice() {
        // Both outcomes write the preference, so a device that no longer qualifies gets
        // professional type ahead turned back on. Without MainActivity the stored value is left
        // unchanged.
        HcbbLog.log(HcbbLog.DEBUG, logTag, "checkForLowMemoryDevice")
        var disableProfessionalTypeAhead = false
        val mainActivity = MainActivity.instance
        if (mainActivity != null) {
            // check if we should disable professional type ahead based on device specific memory info
            if (mainActivity.getActivityManager().isLowRamDevice) {
                // running on a low memory device, turn off professional type ahead
                disableProfessionalTypeAhead = true
            } else if (mainActivity.getActivityManager().memoryClass < 100) {
                // memoryClass is the per-app heap limit in megabytes. Any heap under 100 MB
                // disables the feature even on devices not flagged as low RAM.
                disableProfessionalTypeAhead = true
            }
            if (disableProfessionalTypeAhead) {
                HcbbLog.log(HcbbLog.WARN, logTag, "Low Ram Device. Disabling professional type ahead")
                PreferencesManager.useProfessionalTypeAhead = false
            } else {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "not a low ram device")
                PreferencesManager.useProfessionalTypeAhead = true
            }
        }
    }

    /**
     * helper method to release type ahead memory
     */
    private fun releaseTypeAheadMemory() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "releaseTypeAheadMemory")
        ProfessionalAutoCompleteUtility.clearProfessionals()
        ZipCodeAutoCompleteUtility.clearZipCodes()
    }

    /**
     * This method gets the process info out as a string
     *
     * @param memoryInfo the information about the process
     * @return a pretty print string of the information
     */
    private fun getAppProcessInfoPrettyPrint(memoryInfo: RunningAppProcessInfo): String {
        // pretty print
        var returnString = "appProcessInfo:"
        // Values with no matching constant print as "Unknown" rather than failing.
        returnString += "; importance: " + getImportanceString(memoryInfo.importance)
        returnString += "; lastTrimLevel: " + getTrimLevelString(memoryInfo.lastTrimLevel)
        return returnString
    }

    /**
     * This method gets the trim level as a readable string
     *
     * @param trimLevel the trim level to get information about
     * @return the trim level as a readable string
     */
    private fun getTrimLevelString(trimLevel: Int): String {
        var trimLevelString = "Unknown"
        when (trimLevel) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> trimLevelString = "TRIM_MEMORY_RUNNING_MODERATE"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> trimLevelString = "TRIM_MEMORY_RUNNING_LOW"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> trimLevelString = "TRIM_MEMORY_RUNNING_CRITICAL"
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> trimLevelString = "TRIM_MEMORY_UI_HIDDEN"
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> trimLevelString = "TRIM_MEMORY_BACKGROUND"
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> trimLevelString = "TRIM_MEMORY_MODERATE"
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> trimLevelString = "TRIM_MEMORY_COMPLETE"
        }
        return trimLevelString
    }

    /**
     * This method gets the importance as a readable string
     *
     * @param importance the importance to get information about
     * @return the importance as a readable string
     */
    private fun getImportanceString(importance: Int): String {
        var importanceString = "Unknown"
        when (importance) {
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> importanceString = "IMPORTANCE_FOREGROUND"
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> importanceString = "IMPORTANCE_FOREGROUND_SERVICE"
            RunningAppProcessInfo.IMPORTANCE_VISIBLE -> importanceString = "IMPORTANCE_VISIBLE"
            RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE -> importanceString = "IMPORTANCE_PERCEPTIBLE"
            RunningAppProcessInfo.IMPORTANCE_SERVICE -> importanceString = "IMPORTANCE_SERVICE"
            RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING -> importanceString = "IMPORTANCE_TOP_SLEEPING"
            RunningAppProcessInfo.IMPORTANCE_CACHED -> importanceString = "IMPORTANCE_CACHED"
            RunningAppProcessInfo.IMPORTANCE_GONE -> importanceString = "IMPORTANCE_GONE"
        }
        return importanceString
    }

    /**
     * This method returns information about the memory info of the process
     *
     * @param memoryInfo the information to convert to a string
     * @return a pretty print display of the memory information
     */
    private fun getMemoryInfoPrettyPrint(memoryInfo: MemoryInfo): String {
        // pretty print
        var returnString = "memoryInfo:"
        // Each figure is whole megabytes, truncated by integer division.
        returnString += "; total memory (mb): " + memoryInfo.totalMem / 1024 / 1024
        returnString += "; available memory: " + memoryInfo.availMem / 1024 / 1024
        returnString += "; low memory threshold: " + memoryInfo.threshold / 1024 / 1024
        returnString += "; memory until threshold: " + (memoryInfo.availMem - memoryInfo.threshold) / 1024 / 1024
        returnString += "; is low on memory: " + memoryInfo.lowMemory
        return returnString
    }

    /**
     * This method is called when the system's overall memory is low and the app's process is nowhere as a threshold to be cleaned up
     */
    @JvmStatic
    fun onLowMemory() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onLowMemory: calling onTrimMemory callback trim level: TRIM_MEMORY_COMPLETE")
        // 80 is the value of ComponentCallbacks2.TRIM_MEMORY_COMPLETE, as the log line says, so
        // the release branch always runs.
        onTrimMemory(80)
    }

    @JvmStatic
    /**
     * This method is called when the system determines it is a good point free memory
     * @param trimLevel the trim level suggested by the system (note: this gets called periodically and also
     * when the app goes into the background)
     */
    fun onTrimMemory(trimLevel: Int) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onTrimMemory callback called with trim level: " + getTrimLevelString(trimLevel))
        // TRIM_MEMORY_RUNNING_MODERATE and TRIM_MEMORY_UI_HIDDEN are only logged. Type ahead
        // caches survive those levels and are cleared at every listed level.
        when (trimLevel) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE, ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL, ComponentCallbacks2.TRIM_MEMORY_BACKGROUND, ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> releaseTypeAheadMemory()
        }
    }
}
