/*
 * Shows one full-screen, half-transparent activity indicator over the current MainActivity and
 * keeps it up while any caller still needs it. requestsToShowProgressDialog counts outstanding
 * show calls, and progressDialog holds the single dialog shared by all callers. showProgressDialog
 * builds the dialog, or re-shows a hidden one, and then adds one to the count. hideProgressDialog
 * takes one away and dismisses the dialog only once the count drops below one. For example, show,
 * show, hide leaves the dialog up, and a second hide dismisses it.
 */
package com.dortario.healthcarebluebook.utility

import android.app.AlertDialog
import android.graphics.Point
import android.view.WindowManager
import android.widget.ProgressBar

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.getAlertBuilder
import com.dortario.healthcarebluebook.extensions.hide

object ProgressDialogUtility {
    private const val LOG_TAG = "ProgressDialogUtility"
    private var progressDialog: AlertDialog? = null
    private var requestsToShowProgressDialog: Int = 0

    /**
     * Show the progress dialog indicating the app is performing an action.
     * Usually called before an async action or something that takes time
     * @param allowCanceledOnTouch Optional. Determine if touching outside of the dialog cancels it. By default, this is false.
     */
    @JvmOverloads
    fun showProgressDialog(allowCanceledOnTouch: Boolean = false) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showProgressDialog")
        // With no activity instance the call returns before counting, so a matching hide later
        // drives the count below zero.
        val activity: MainActivity = MainActivity.instance ?: return
        // A dialog is built only when none exists and no request is pending; a call while the
        // dialog is already showing just increments the count below.
        if (progressDialog == null && !activity.isFinishing && requestsToShowProgressDialog < 1) {
            val builder = activity.getAlertBuilder()
            if (builder != null) {
                builder.setCancelable(false)
                val view = activity.layoutInflater.inflate(R.layout.activity_indicator, null)

                if (view != null) {
                    val progressRing: ProgressBar = view.findViewById<ProgressBar>(R.id.pbActivityIndicator)!!
                    BrandingUtility.setProgressBarSpinnerImage(progressRing)
                    builder.setView(view)

                    // The builder's show() both creates the dialog and displays it, so the
                    // reference is stored only after it is already on screen.
                    val dialog = builder.show()
                    progressDialog = dialog
                    if (dialog != null) {
                        val neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        neg?.hide()
                        dialog.window?.setBackgroundDrawableResource(R.color.white_opaque_50)

                        // The window attributes are copied, widened to fill the screen and
                        // assigned back, so that the window applies the new size.
                        val layoutParams = dialog.window?.attributes
                        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT

                        dialog.window?.attributes = layoutParams
                        val size = Point()
                        activity.windowManager?.defaultDisplay?.getSize(size)
                        // The indicator sits a third of the way down the display, for example 640
                        // px of top padding on a 1920 px tall display; if getSize leaves the
                        // height at 0, the padding is 0.
                        val y =
                            if (size.y > 0)
                                (size.y / 3) //put the progress dialog at 1/3 the height of the screen
                            else
                                0
                        view.setPadding(view.paddingLeft, y, view.paddingRight, view.paddingBottom)
                        // This replaces the false set on the builder, so the caller's flag decides
                        // whether the shown dialog can be cancelled.
                        dialog.setCancelable(allowCanceledOnTouch);
                    }
                }
            }
            // The reset absorbs any negative count left by unmatched hides, so after the increment
            // below a fresh dialog always starts at exactly one request.
            requestsToShowProgressDialog = 0
        } else if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog?.show()
            requestsToShowProgressDialog = 0
        }
        requestsToShowProgressDialog++
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "show:requestsToShowProgressDialog: $requestsToShowProgressDialog")
    }

    /**
     * Hide the progress dialog if authorized by the number of requests to show the progress dialog
     */
    fun hideProgressDialog() {
        // The count drops even when no dialog exists, so it can go negative; the next dialog build
        // resets it.
        requestsToShowProgressDialog--
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hide:requestsToShowProgressDialog: $requestsToShowProgressDialog")

        if (requestsToShowProgressDialog < 1 && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
            // Clearing the reference makes the next show build a new dialog instead of reusing the
            // dismissed one.
            progressDialog = null
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dismissed dialog and set local variable to null")
        }
    }

    /**
     * Force the progress dialog to hide now
     */
    fun hideProgressDialogNow() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hideProgressDialogNow:requestsToShowProgressDialog: $requestsToShowProgressDialog")
        // Setting the count to one makes the decrement in hideProgressDialog land on zero, which
        // dismisses a showing dialog no matter how many show calls are outstanding.
        requestsToShowProgressDialog = 1
        hideProgressDialog()
    }
}
