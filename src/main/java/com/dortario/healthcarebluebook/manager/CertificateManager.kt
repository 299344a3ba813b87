/*
 * Requests a discount certificate PDF link from the mobile service, either for a professional
 * alone or for a professional and a procedure, using the RetrofitManager base class. When the
 * response has a link, it saves the PDF into the public Downloads folder through the system
 * DownloadManager, but only if WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for
 * the permission, with an explanation dialog when Android suggests one, and does not download in
 * this pass. All UI work goes through MainActivity.instance, so when that is null no dialog,
 * download or error alert appears.
 */
package com.dortario.healthcarebluebook.manager

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.getAlertBuilder
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.DiscountCertificateRequest
import com.dortario.healthcarebluebook.webservices.model.DiscountCertificateResponse
import retrofit2.Call

/**
 * Extends RetrofitManager, which provides getHcbbMobileService and callWebApi.
 */
class CertificateManager: RetrofitManager() {

    /**
     * Calls getDiscountCertificate with the default blank procedureId, so the request is sent
     * without a procedure id.
     */
    fun getProfessionalCertificate(professionalId: Long) {
        getDiscountCertificate(professionalId)
    }

    /**
     * A blank procedureId here gives the same request as getProfessionalCertificate.
     */
    fun getProcedureCertificate(professionalId: Long, procedureId: String) {
        getDiscountCertificate(professionalId, procedureId)
    }

    /**
     * There are two versions of this service: professional and procedure.
     */
    private fun getDiscountCertificate(professionalId: Long, procedureId: String = "") {
        val service = getHcbbMobileService()

        val request = DiscountCertificateRequest(professionalId)
        // procedureId is set on the request only when it is not blank, which tells the two kinds
        // of certificate apart.
        if (procedureId.isNotBlank()) {
            request.procedureId = procedureId
        }
        
        // Every request field is passed to the service as a separate argument, including
        // customerCode, source and zipCode from DiscountCertificateRequest.
        val call: Call<DiscountCertificateResponse> = service.getDiscountCertificatePdfLink(
            request.customerCode,
            request.source,
            request.zipCode,
            request.professionalId,
            request.procedureId
        )

        // The response is handled in a lambda passed to callWebApi, not returned from this method.
        callWebApi(call) {
            processDiscountCertificateResponse(it)
        }
    }

    private fun processDiscountCertificateResponse(response: DiscountCertificateResponse) {
        // now we should have an link to a PDF to download
        if (response.pdfLink.isNotNullOrWhiteSpace()) {
            // The label lets the button lambdas below refer to the activity as this@mainActivity,
            // because inside the alert builder's apply, this is the builder.
            MainActivity.instance?.apply mainActivity@{
                // writing to the public downloads directory needs the storage permission
                val permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // The download happens only on this call's granted branch. Granting permission
                // afterwards does not restart it here.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "storage permission not granted")

                    // This is true after the user has denied the permission before, so an
                    // explanation dialog is shown first instead of asking again right away.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "you need to show a permission explanation")
                        MainActivity.instance?.getAlertBuilder(R.string.download_permission_request_title, R.string.download_permission_request_discount_message)?.apply {
                            setNegativeButton(R.string.btn_cancel) { dialog, which ->
                                dialog.dismiss()
                            }

                            // Tapping OK asks for the permission with request code
                            // PERMISSIONS_REQUEST_WRITE_EXTERNAL. The answer goes to the
                            // activity's permission-result callback, not back to this method.
                            setPositiveButton(R.string.btn_ok) { dialog, which ->
                                ActivityCompat.requestPermissions(this@mainActivity,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    PERMISSIONS_REQUEST_WRITE_EXTERNAL)
                            }

                            // The dialog is shown only after both buttons are set up.
                            MainActivity.instance?.showAlert(this)
                        }
                    } else {
                        // let's go ahead and request permission now
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            PERMISSIONS_REQUEST_WRITE_EXTERNAL)

                    }
                } else {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "permission granted")
                    // permission is granted allegedly
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // make sure directory exists
                    if (!directory.exists()) {
                        // The result of mkdirs is not checked, and the method goes on to queue the
                        // download either way.
                        directory.mkdirs()
                    }

                    // The download service is taken from the application context, not from the
                    // activity.
                    val downloadManager: DownloadManager = MainActivity.instance?.application?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri: Uri = Uri.parse(response.pdfLink)
                    // The destination is a file named "PDF" in the public Downloads directory, and
                    // a notification stays visible after the download finishes.
                    val request = DownloadManager.Request(uri)
                        .setTitle("DiscountCertificate")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "PDF")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, request.toString())

                    // The system service carries out the download in the background, and the
                    // returned download id is not kept.
                    downloadManager.enqueue(request)


                }
            }
        } else {
            // A null or whitespace-only pdfLink shows the generic data error alert instead of
            // starting a download.
            MainActivity.instance?.showDataErrorAlert()
        }
    }

    companion object {
        private const val logTag = "CertificateManager"
        /**
         * The request code for the storage permission request, used to recognise its answer in the
         * permission-result callback.
         */
        private const val PERMISSIONS_REQUEST_WRITE_EXTERNAL = 668
    }
}
