/*
 * Downloads files through the platform DownloadManager into the app's external Downloads
 * directory, then passes each finished file's local URI to a callback the caller supplied.
 * startDownload checks free space and enqueues a request. It records the id and callback in a list
 * kept in the companion object and registers a completion receiver if none is held.
 * processActionDownloadComplete takes a completion intent and finds the matching record. It checks
 * the result with isSuccessfulDownload and getUriString, calls the callback, and unregisters the
 * receiver once the list is empty. deleteCache removes the downloads the manager lists, either all
 * of them or only those whose URI contains a subfolder name.
 */
package com.dortario.healthcarebluebook.utility

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.model.BrandingOption
import java.io.File

class DownloadManagerUtility {
    companion object {
        private const val logTag = "DownloadManagerUtility"
        /**
         * Minimum free space, in megabytes, that hasExternalStorageSpace requires before any
         * download is enqueued.
         */
        private const val SPACE_REQUIRED_IN_MB = 100
        /**
         * Shared by every instance because it lives in the companion object. startDownload adds
         * entries and processActionDownloadComplete removes them. When it becomes empty, the
         * receiver is unregistered.
         */
        private val downloadsInProgress = arrayListOf<DownloadModel>()
        /**
         * Non-null once startDownload has created and registered a receiver. It is reset to null
         * when the in-progress list empties, so the next download registers a new one.
         */
        private var downloadBroadcastReceiver: DownloadBroadcastReceiver? = null

        /**
         * Returns the manager's COLUMN_LOCAL_URI for the id. It returns an empty string when the
         * id is -1, the manager is unavailable, no row matches, or the column is null.
         */
        fun getUriString(downloadId: Long): String {
            var downloadLocation = ""
            if (downloadId != -1L) {
                val manager =
                    MainActivity.instance?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                manager?.let {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    // use closes the cursor even if reading a column throws.
                    it.query(query).use {
                        if (it.moveToFirst()) {
                            val uriString =
                                it.getString(it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            downloadLocation = uriString ?: ""
                        }
                    }
                }
            }
            return downloadLocation
        }

        /**
         * Returns true only when the status is STATUS_SUCCESSFUL and the local URI is non-empty
         * and FileUtility.fileUriExists accepts it. A missing row, an unavailable manager or an id
         * of -1 all give false.
         */
        fun isSuccessfulDownload(downloadId: Long): Boolean {
            var result = false
            if (downloadId != -1L) {
                val manager =
                    MainActivity.instance?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                manager?.let {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    it.query(query).use {
                        if (it.moveToFirst()) {
                            val status =
                                it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val uriString =
                                    it.getString(it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                        ?: ""
                                // The isNotEmpty check short-circuits, so the file lookup is
                                // skipped for an empty URI.
                                result = uriString.isNotEmpty() && FileUtility.fileUriExists(
                                    uriString
                                )
                                if (result) {
                                    HcbbLog.log(
                                        HcbbLog.DEBUG,
                                        logTag,
                                        "Download was successful and file can be found at $uriString"
                                    )
                                } else {
                                    HcbbLog.log(
                                        HcbbLog.DEBUG,
                                        logTag,
                                        "Download was successful but file could NOT be found at $uriString"
                                    )
                                }
                            } else {
                                // The reason column is read only for the warning log and does not
                                // affect the returned value.
                                val reason =
                                    it.getString(it.getColumnIndex(DownloadManager.COLUMN_REASON))
                                HcbbLog.log(
                                    HcbbLog.WARN,
                                    logTag,
                                    "Download was not successful. status: '$status'; status reason: '$reason'"
                                )
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * Asks the manager to remove matching downloads, which also deletes their downloaded
         * files. A DownloadSubPath.None argument matches every listed download. Any other value
         * matches downloads whose URI contains that value's name.
         */
        fun deleteCache(subPath : DownloadSubPath = DownloadSubPath.None) {
            val manager = MainActivity.instance?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            manager?.let {
                val cursor = it.query(DownloadManager.Query())
                val idIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                val downloadLocationIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                val downloadsToDelete = arrayListOf<Long>()
                while (cursor.moveToNext()) {
                    // A null URI becomes the text "null", so it can only match when subPath is
                    // None or the name occurs in that text.
                    val uriString = cursor.getString(downloadLocationIndex) ?: "null"
                    // The match is a plain substring test, so Branding selects any URI containing
                    // "Branding" anywhere in its path.
                    if (subPath == DownloadSubPath.None || uriString.contains(subPath.name)) {
                        downloadsToDelete.add(cursor.getLong(idIndex))
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "removing $uriString from the downloads folder")
                    }
                }
                cursor.close()
                if (downloadsToDelete.isNotEmpty()) {
                    // remove takes a vararg of longs, so the list is converted to a LongArray and
                    // spread.
                    val deleteList = downloadsToDelete.toTypedArray().toLongArray()
                    val deletedFiles = manager.remove(*deleteList)
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        logTag,
                        "deleted $deletedFiles files from the downloads folder"
                    )
                }
            }
        }
    }
    /**
     * Each name is used both as the subfolder name and as the default file name in startDownload.
     */
    enum class DownloadSubPath
    {
        None,
        Branding
    }
    /**
     * Saves the image as Branding/<option.id.name>.png and forwards the resulting location, or an
     * empty string on failure, to postDownloadAction.
     */
    fun downloadBrandingImage(
        option: BrandingOption,
        postDownloadAction: (downloadLocation: String) -> Unit
    ) {
        startDownload(
            option.value,
            DownloadSubPath.Branding,
            "${option.id.name}.png"
        ) { downloadLocation: String ->
            postDownloadAction(downloadLocation)
        }
    }

    /**
     * When fileName is left at its default, a Branding download is saved as "/Branding/Branding".
     */
    fun startDownload(
        link: String,
        downloadSubPath: DownloadSubPath,
        fileName: String = downloadSubPath.name,
        postDownloadAction: (downloadLocation: String) -> Unit,
    ) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "downloading $link")
        if (hasExternalStorageSpace()) {
            try {
                val downloadUri = Uri.parse(link)
                val request = DownloadManager.Request(downloadUri)
                // For example, Branding with "LOGO.png" gives "/Branding/LOGO.png", relative to
                // the app's external Downloads directory. None gives an empty subpath.
                val subPathFile =
                    if (downloadSubPath == DownloadSubPath.None) "" else "/${downloadSubPath.name}/${fileName}"
                request.setDestinationInExternalFilesDir(
                    MainActivity.instance,
                    Environment.DIRECTORY_DOWNLOADS,
                    subPathFile
                )
                // The download is hidden from the system Downloads UI, but a notification is shown
                // while it runs.
                request.setVisibleInDownloadsUi(false)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setTitle("Bluebook Download")
                request.setDescription("Bluebook logo download")
                val downloadManager =
                    MainActivity.instance?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                downloadManager?.let {
                    //as long as there is a download in progress we will keep the download broadcast receiver
                    //once all downloads are complete we will unregister
                    if (downloadBroadcastReceiver == null) {
                        HcbbLog.log(
                            HcbbLog.DEBUG,
                            logTag,
                            "no downloads currently in progress, so registering the broadcast receiver"
                        )
                        downloadBroadcastReceiver = DownloadBroadcastReceiver()
                        // On API 33 and above, registerReceiver needs an export flag, so the
                        // three-argument overload is used. Older versions use the two-argument
                        // overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            MainActivity.instance?.registerReceiver(
                                downloadBroadcastReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                Context.RECEIVER_EXPORTED
                            )
                        } else {
                            MainActivity.instance?.registerReceiver(
                                downloadBroadcastReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            )
                        }
                    }
                    // The receiver is registered before enqueueing, so a download that finishes
                    // quickly still produces a handled completion. If the manager is null, nothing
                    // is enqueued and the callback is never invoked.
                    val downloadId = downloadManager.enqueue(request)
                    downloadsInProgress.add(DownloadModel(downloadId, postDownloadAction))
                }
            } catch (ex: Exception) {
                // Any exception from parsing, building the request, registering or enqueueing ends
                // here, and the callback is not invoked.
                HcbbLog.log(
                    HcbbLog.ERROR,
                    logTag,
                    "something went wrong trying to download something",
                    ex
                )
            }
        } else {
            // When space is short, nothing is enqueued and postDownloadAction is never called.
            HcbbLog.log(HcbbLog.ERROR, logTag, "hasExternalStorageSpace was false")
        }
    }

    /**
     * Invokes the callback of the matching in-progress record, then removes that record. The
     * callback receives the local URI on success and an empty string otherwise.
     */
    fun processActionDownloadComplete(intent: Intent?) {
        intent?.let {
            // -1 is the fallback when the extra is missing, and such intents return before the
            // in-progress list is touched.
            val downloadId = it.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == -1L) {
                return
            }
            // An id that was not started here gives a null record. No callback runs, but the
            // intent still reaches the unregister check below.
            val downloadModel = downloadsInProgress.firstOrNull { x -> x.id == downloadId }
            val downloadManager =
                MainActivity.instance?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager?.let {
                downloadModel?.let { notNullDownloadModel ->
                    if (isSuccessfulDownload(downloadId)) {
                        val uriString = getUriString(downloadId)
                        HcbbLog.log(
                            HcbbLog.DEBUG,
                            logTag,
                            "completed downloadLocation: $uriString "
                        )
                        // Both branches pass an empty string when the URI is empty, so callers
                        // treat "" as failure.
                        if (uriString.isNotEmpty()) {
                            notNullDownloadModel.postDownloadAction(uriString)
                        } else {
                            notNullDownloadModel.postDownloadAction("")
                        }
                    } else {
                        notNullDownloadModel.postDownloadAction("")
                    }
                }
            }
            // The record is removed only after its callback returns. If the manager was
            // unavailable, the record is removed without its callback running.
            downloadModel?.let { downloadsInProgress.remove(it) }
            // This check also runs for an unmatched id, so the receiver is unregistered whenever
            // the list is empty at that point.
            if (downloadsInProgress.size == 0) {
                try {
                    // The receiver is set to null even when unregistering throws, so the next
                    // startDownload creates and registers a new one.
                    MainActivity.instance?.unregisterReceiver(downloadBroadcastReceiver)
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        logTag,
                        "no more downloads in progress, so unregistered the broadcast receiver"
                    )
                } catch (ex: Exception) {
                    // the receiver may not be registered
                }
                downloadBroadcastReceiver = null
            }
        }
    }

    /**
     * Returns false when the context or external files directory is unavailable, or when any
     * exception occurs.
     */
    private fun hasExternalStorageSpace(): Boolean {
        try {
            val appContext = MainActivity.instance?.applicationContext
            appContext?.let {
                val path: File? = it.getExternalFilesDir(null)
                path?.let { notNullPath ->
                    val availableBytes = notNullPath.usableSpace
                    // Bytes are divided by 1024 × 1024 using integer division. For example,
                    // 104,857,599 usable bytes gives 99 MB and fails the 100 MB check.
                    val availableMb = availableBytes / 1048576
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "availableMb = $availableMb")
                    val hasSpace = availableMb >= SPACE_REQUIRED_IN_MB
                    if (!hasSpace) {
                        HcbbLog.log(
                            HcbbLog.DEBUG,
                            logTag,
                            "availableMb $availableMb is LESS than $SPACE_REQUIRED_IN_MB so we won't be downloading the requested file"
                        )
                    }
                    return hasSpace
                }
            }
        } catch (ex: Exception) {
            HcbbLog.log(
                HcbbLog.ERROR,
                logTag,
                "unexpected exception checking for available space",
                ex
            )
        }
        return false
    }

    /**
     * The data class compares both fields, so remove in processActionDownloadComplete matches by
     * id and by the same callback reference.
     */
    private data class DownloadModel(
        val id: Long,
        val postDownloadAction: (downloadLocation: String) -> Unit,
    )
}
