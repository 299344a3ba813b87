/*
 * Carries out the debug actions of a settings screen. It resets preferences and the zip code,
 * expires the signed-in user's authentication, toggles failure-simulation flags held in
 * OutOfPocketEstimateTileUtility and SettingsFragment, reverts branding, and emails a logcat dump.
 * sendErrorReport writes the logcat buffer to a file in the app's external files folder. It then
 * starts an email intent from the parent fragment, with that file attached and device details as
 * the body. clearLog empties the logcat buffer and deletes that same file. Each toggle flips its
 * flag and then shows an alert for the new state.
 */
package com.dortario.healthcarebluebook.utility

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showToast
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.confirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.disableAccumulatorsNotAvailableConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.disableOutOfPocketEstimateFailureConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.disableRxSwitchSubmitFailureConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.disableUseAppZipConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.enableAccumulatorsNotAvailableConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.enableOutOfPocketEstimateFailureConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.enableRxSwitchSubmitFailureConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.enableUseAppZipConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.preferencesClearedConfirmation
import com.dortario.healthcarebluebook.kmp.resources.strings.registeredUserRequiresLogin
import com.dortario.healthcarebluebook.kmp.resources.strings.zipCodeClearedConfirmation
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.Authentication
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Calendar
import java.util.Date

@Suppress("DEPRECATION")
class DebugUtility(private val parentFragment: SettingsFragment, private val parentActivity: Activity?) {

    val logTag: String = DebugUtility::class.java.simpleName

    fun sendErrorReport() {
        // Null only when MainActivity or its external files folder is unavailable. A file whose
        // write failed is still returned, and sendLogcatMail's length check then decides.
        val logFile: File? = saveLogFile()
        if (logFile != null) {
            sendLogcatMail(logFile)
        }
    }

    fun clearLog() {
        try {
            // exec starts the clear command without waiting for it to finish.
            Runtime.getRuntime().exec("logcat -c ")
            MainActivity.instance?.getExternalFilesDir(null)?.let {
                val logFolder = File(it.absolutePath + "/bluebookLogs")
                if (logFolder.exists()) {
                    val logFile = File(logFolder, "bluebook_logcat.txt")
                    // The toast appears only if the folder and the file both exist; otherwise
                    // nothing is shown.
                    if (logFile.exists()) {
                        val result: Boolean = logFile.delete()
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "result of log file delete: $result")
                        MainActivity.showToast("Log cleared")
                    }
                }
            }
        }
        catch (_: IOException) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "unable to clear log")
            MainActivity.showToast("Error clearing log")
        }
    }

    fun resetAppPreferences() {
        PreferencesManager.instance.clearAll()
        PreferencesManager.instance.printAll()
        MobileAppSettingUtility.logOut()
        MainActivity.showToast(Text.preferencesClearedConfirmation)
    }

    fun resetZipCode() {
        // Clears the zip code together with its display text and the two pricing flags stored with
        // it.
        PreferencesManager.zipCode = ""
        PreferencesManager.cityStateZipCodeDisplay = ""
        PreferencesManager.zipHasMedicarePricing = false
        PreferencesManager.isMarketplaceZip = false
        MainActivity.showToast(Text.zipCodeClearedConfirmation)
    }

    fun expireUserAuthentication() {
        val calendar = Calendar.getInstance()
        // Both timestamps are set to one calendar year before now, and the in-memory
        // authentication is replaced with a new Authentication.
        calendar.add(Calendar.YEAR, -1)
        val expirationDate: Date = calendar.time

        PreferencesManager.registeredUserLastAuthenticated = expirationDate
        PreferencesManager.registeredUserInfoLastAccessed = expirationDate
        AuthenticationCollection.userAuthentication = Authentication()

        MainActivity.showToast(Text.registeredUserRequiresLogin)
    }

    fun toggleOutOfPocketEstimateRetry() {
        // The flag is flipped first, so the message chosen below describes the new state.
        OutOfPocketEstimateTileUtility.failFirstProfessionalTileLoad =
            !OutOfPocketEstimateTileUtility.failFirstProfessionalTileLoad
        val confirmationText: String =
            if (OutOfPocketEstimateTileUtility.failFirstProfessionalTileLoad)
                Text.enableOutOfPocketEstimateFailureConfirmation
            else
                Text.disableOutOfPocketEstimateFailureConfirmation
        MainActivity.instance?.showAlert(
            0,
            0,
            Text.confirmation,
            confirmationText)
    }

    fun toggleOutOfPocketAccumulatorNotAvailable() {
        // Same flip-then-confirm order as the other toggles, applied to the accumulator flag.
        OutOfPocketEstimateTileUtility.forceAccumulatorNotAvailable =
            !OutOfPocketEstimateTileUtility.forceAccumulatorNotAvailable
        val confirmationText: String =
            if (OutOfPocketEstimateTileUtility.forceAccumulatorNotAvailable)
                Text.enableAccumulatorsNotAvailableConfirmation
            else
                Text.disableAccumulatorsNotAvailableConfirmation
        MainActivity.instance?.showAlert(
            0,
            0,
            Text.confirmation,
            confirmationText)
    }

    fun toggleSwitchSubmitFailure() {
        // This flag and the one below live on SettingsFragment's companion, so they persist across
        // instances of this class.
        SettingsFragment.forcePharmacySwitchSubmitFailure = !SettingsFragment.forcePharmacySwitchSubmitFailure
        val confirmationText: String =
            if (SettingsFragment.forcePharmacySwitchSubmitFailure)
                Text.enableRxSwitchSubmitFailureConfirmation
            else
                Text.disableRxSwitchSubmitFailureConfirmation
        MainActivity.instance?.showAlert(
            0,
            0,
            Text.confirmation,
            confirmationText)
    }

    fun toggleAppZipForRxCoupons() {
        SettingsFragment.useAppZipForRxCoupons = !SettingsFragment.useAppZipForRxCoupons
        val confirmationText: String =
            if (SettingsFragment.useAppZipForRxCoupons)
                Text.enableUseAppZipConfirmation
            else
                Text.disableUseAppZipConfirmation
        MainActivity.instance?.showAlert(
            0,
            0,
            Text.confirmation,
            confirmationText)
    }

    fun initiateBrandingUpdate() {
        MainActivity.showToast("Branding change initiated")
    }

    fun revertBranding() {
        // Resets the title image, then deletes the cached branding downloads.
        MainActivity.instance?.setTitleImage()
        DownloadManagerUtility.deleteCache(DownloadManagerUtility.DownloadSubPath.Branding)
        MainActivity.showToast("Revert branding initiated")
    }

    private fun getDebugInformation(): String {
        val debugInformation = StringBuilder("")

        // Example: access code "ABC" and zip "12345" give "ABC, 12345" as the first line. With
        // only a zip, the line starts with ", 12345".
        if (PreferencesManager.accessCode.isNotNullOrWhiteSpace()) {
            debugInformation.append(PreferencesManager.accessCode)
        }

        if (PreferencesManager.zipCode.isNotNullOrWhiteSpace()) {
            debugInformation.append(", ").append(PreferencesManager.zipCode)
        }

        // The appended device fields come from android.os.Build, one per line.
        debugInformation.append("\nApp Version4.8.5release_13\nBrand: ")
        debugInformation.append(Build.BRAND)
        debugInformation.append("\nDevice: ").append(Build.DEVICE)
        debugInformation.append("\nHardware: ").append(Build.HARDWARE)
        debugInformation.append("\nManufacturer: ").append(Build.MANUFACTURER)
        debugInformation.append("\nModel: ").append(Build.MODEL)
        debugInformation.append("\nOS Version: ").append(Build.VERSION.SDK_INT)
        debugInformation.append("\nOS Release: ").append(Build.VERSION.RELEASE)

        return debugInformation.toString()
    }

    private fun saveLogFile(): File? {
        MainActivity.instance?.getExternalFilesDir(null)?.let {
            val logFolder = File(it.absolutePath + "/bluebookLogs")
            // mkdirs creation is only logged; a failed creation surfaces later as an IOException
            // from createNewFile.
            if (!logFolder.exists()) {
                val result = logFolder.mkdirs()
                HcbbLog.log(HcbbLog.DEBUG, logTag, if (result) "directory creation was successful" else "directory was not created")
            }

            val logFile: File = File(logFolder, "bluebook_logcat.txt")
            try {
                if (!logFile.exists()) {
                    // The return value is ignored; the exists check below decides whether to
                    // write.
                    logFile.createNewFile()
                }

                if (logFile.exists()) {
                    // "logcat -d" dumps the current buffer and exits, so reading ends when
                    // readLine returns null.
                    val logProcess = Runtime.getRuntime().exec("logcat -d")
                    val bufferedReader: BufferedReader = BufferedReader(
                            InputStreamReader(logProcess.inputStream))

                    val logContent = StringBuilder()
                    try {
                        var line = bufferedReader.readLine()
                        while (line != null) {
                            logContent.append(line).append("\n")
                            line = bufferedReader.readLine()
                        }
                    } finally {
                        bufferedReader.close()
                        logProcess.destroy()
                    }

                    val result = logContent.toString()

                    // The stream is opened without append, so each report overwrites the previous
                    // dump.
                    val fileOutputStream = FileOutputStream(logFile)
                    val writer = OutputStreamWriter(fileOutputStream)

                    writer.write(result)
                    writer.flush()
                    writer.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                MainActivity.showToast("Error getting log file; make sure the app has storage permissions in the OS settings.",
                    Toast.LENGTH_LONG)
            }

            return logFile
        }

        return null
    }

    private fun sendLogcatMail(logFile: File) {
        // A missing or zero-length file is not sent, only logged.
        if (logFile.exists() && logFile.length() > 0) {

            // ACTION_SENDTO with a mailto: data URI lets only email apps handle the intent; the
            // attachment and body are added as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.type = "message/rfc822"
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(logFile))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bluebook Error Report (Android)")
            emailIntent.putExtra(Intent.EXTRA_TEXT, getDebugInformation())
            // Null both when parentActivity is null and when no app can handle the intent; both
            // cases log the same message.
            if (parentActivity?.let { emailIntent.resolveActivity(it.packageManager) } != null) {
                try {
                    // Started through the fragment. Any exception from the launch is caught and
                    // logged instead of propagated.
                    parentFragment.startActivity(emailIntent)
                } catch (_: Exception) {
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "couldn't start activity to email the log")
                }

            } else {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "unable to email log file because no email program is available")
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "unable to email log file because the file doesn't exist or is empty")
        }
    }
}
