/*
 * Keeps one shared, file-level list of alert dialogs that are open on the main activity, and
 * builds and styles those dialogs. Each show path returns early when there is no live activity
 * instance. Otherwise it shows the dialog, adds it to the list and sets a dismiss listener that
 * removes it again, so the list holds only dialogs still on screen. dismissAllAlerts closes
 * whatever the list still holds and empties it. initDialog, getStringResource and showToast apply
 * the default font, branding colours and dimension resources, and initDialog can also turn message
 * text into tappable links.
 */
package com.dortario.healthcarebluebook.extensions

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Paint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.DefaultAlertBinding
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonStyle
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

private const val LOG_TAG = "MainActivityAlertExtension"

/**
 * Shared by every function below and by every activity instance. Entries are added only after a
 * dialog is shown and removed in its dismiss listener, or all at once by dismissAllAlerts.
 */
private val alerts: ArrayList<AlertDialog> = ArrayList()

/**
 * Lets code that shows its own dialog have it closed by dismissAllAlerts. Unlike the show
 * functions, this sets no dismiss listener, so the caller must call removeAlert when the dialog
 * closes.
 */
fun MainActivity.addAlert(alert: AlertDialog) {
    alerts.add(alert)
    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "added Alert '$alert' to the alerts array")
}

/**
 * Removes the dialog only when it is an AlertDialog. Any other DialogInterface is still logged as
 * removed but leaves the list unchanged.
 */
fun MainActivity.removeAlert(dialog: DialogInterface) {
    if (dialog is AlertDialog) {
        alerts.remove(dialog)
    }

    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "removed Alert '$dialog' from the alerts array")
}

/**
 * A disabled account is logged out and no alert appears. Otherwise the shared data-error title and
 * body are shown with the default Close button.
 */
fun MainActivity.showDataErrorAlert() {
    if (PreferencesManager.accountDisabled) {
        MobileAppSettingUtility.logOutDisabledAccount()
    } else {
        AlertUtility.getDataErrorAlertData().also {
            showAlert(title = it.title, message = it.body)
        }
    }
}

fun MainActivity.showZipCodeErrorAlert() {
    showAlert(R.string.invalid_zip_alert_title, R.string.invalid_zip_alert_message)
}

/**
 * Each dismiss is in its own try, so one dialog that fails to close does not stop the rest. The
 * count logged at the end includes only the dismiss calls that returned.
 */
fun MainActivity.dismissAllAlerts() {
    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dismissing ${alerts.size} alerts")
    var dismissedAlerts = 0
    for (alert in alerts) {
        try {
            alert.dismiss()
            dismissedAlerts++

            HcbbLog.log(HcbbLog.WARN, LOG_TAG, "alert $alert dismissed")
        }
        catch (e: Exception) {
            HcbbLog.log(HcbbLog.WARN, LOG_TAG, "alert not canceled $alert", e)
        }
    }

    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "dismissed $dismissedAlerts alerts")
    // The list is cleared whatever happened above, so entries that failed to dismiss stop being
    // tracked.
    alerts.clear()
}

fun MainActivity.showNotImplementedAlert(feature: String = "") {
    // Names the feature when one is given.
    showAlert(titleId = R.string.not_implemented_title,
        message = if (feature.isBlank()) getString(R.string.not_implemented_message) else getString(R.string.not_implemented_feature_message, feature))
}

/**
 * Only the Hyperlink style of the second button maps to the cancel_button style, which draws it as
 * an underlined link. Any other style passes -1 and keeps the normal button look. The first
 * button's style is not used.
 */
fun MainActivity.showAlert(alertData: AlertData, button1Action: (() -> Unit)? = null, button2Action: (() -> Unit)? = null) {
    val cancelStyle = if (alertData.button2Style == AlertButtonStyle.Hyperlink) R.style.cancel_button else -1

    showAlert(title = alertData.title,
        message = alertData.body,
        firstButtonText = alertData.button1Text,
        firstButtonAction = button1Action,
        secondButtonText = alertData.button2Text,
        secondButtonStyleId = cancelStyle,
        secondButtonAction = button2Action)
}

/**
 * An id takes priority over the matching string only when the id is above -1, as decided by
 * getStringResource. For example, titleId = -1 with title = "Oops" gives "Oops". Returns the
 * binding so callers can change the views further, or null when there is no activity or it is
 * finishing.
 */
fun MainActivity.showAlert(
    titleId: Int = -1,
    messageId: Int = -1,
    title: String = "",
    message: String = "",
    pressBackOnDismiss: Boolean = false,
    linkify: Boolean = false,
    firstButtonTextId: Int = R.string.alert_button_close,
    firstButtonText: String = "",
    firstButtonAction: (() -> Unit)? = null,
    secondButtonTextId: Int = -1,
    secondButtonText: String = "",
    secondButtonStyleId: Int = -1,
    secondButtonAction: (() -> Unit)? = null): DefaultAlertBinding? {

    val instance = MainActivity.instance
    if (instance == null || instance.isFinishing)
        return null

    // Create the dialog and use custom fonts
    var alert: AlertDialog? = null

    val alertTitle = getStringResource(titleId, title)
    val alertMessage = getStringResource(messageId, message)

    // Theme 0 makes the builder use the activity's default alert dialog theme.
    val alertBuilder = AlertDialog.Builder(instance, 0)
    val alertBinding = DefaultAlertBinding.inflate(layoutInflater)
    alertBinding.txtDefaultAlertTitle.text = alertTitle
    // The message is parsed as HTML, so tags in resource strings are rendered rather than shown as
    // literal text.
    alertBinding.txtDefaultAlertMessage.text = alertMessage.fromHtml()

    // Don't support using more then two buttons yet
    alertBinding.btnDefaultAlert2.hide()
    alertBinding.btnDefaultAlert3.hide() // remove this one as well

    alertBuilder.setView(alertBinding.root)
    // The dialog is shown before its buttons are wired. The bound views exist already, so later
    // text and listener changes still appear on screen.
    alert = alertBuilder.show()
    alert.window?.setBackgroundDrawableResource(R.drawable.background_rounded_corners)

    val firstButton = alertBinding.btnDefaultAlert1
    // Literal text wins over the id, and the id is used only when it is above 0. The default id
    // gives a Close button.
    if (firstButtonText.isNotEmpty()) {
        firstButton.text = firstButtonText
    }
    else {
        if (firstButtonTextId > 0) {
            firstButton.text = getString(firstButtonTextId)
        }
    }

    // Dismisses first and then runs the action. When no action is given, pressBackOnDismiss
    // decides whether the activity then goes back.
    firstButton.setOnClickListener {
        alert?.dismiss()

        if (firstButtonAction != null) {
            firstButtonAction.invoke()
        }
        else if (pressBackOnDismiss) {
            onBackPressed()
        }
    }

    // The second button appears only when it has text, either from an id above -1 or from a
    // non-empty string. A second action given without any text is never reachable.
    if (secondButtonTextId > -1 || secondButtonText.isNotEmpty()) {
        val secondButton = alertBinding.btnDefaultAlert2

        // Allow making this button look like an actual cancel button
        if (secondButtonStyleId == R.style.cancel_button) {
            secondButton.setBackgroundResource(R.color.transparent)
            secondButton.paintFlags = secondButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            secondButton.setTextColor(getColor(R.color.link))
        }

        // Set text and a tap action for the button
        alertBinding.btnDefaultAlert2.show()
        if (secondButtonText.isNotEmpty()) {
            secondButton.text = secondButtonText
        }
        else {
            if (secondButtonTextId > -1) {
                secondButton.text = getString(secondButtonTextId)
            }
        }

        secondButton.setOnClickListener {
            alert?.dismiss()
            if (secondButtonAction != null)
                secondButtonAction.invoke()
        }
    }
    else {
        // Make sure the second button is not visible because we do not have any text or a tap action
        alertBinding.btnDefaultAlert2.hide()
    }

    // Add the dismiss action so we can remove it from the list properly
    alert?.setOnDismissListener {
        if (it is AlertDialog) {
            alerts.remove(it)
        }

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "removed Alert '$alert' from the alerts array")
    }

    // Keep track of the dialog so we can close it if we need to
    alert?.let {
        alerts.add(it)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "added Alert '$alert' to the alerts array")

        // The linkify flag is passed on here. The views are looked up by safe casts, so ids
        // missing from the custom layout are skipped.
        MainActivity.initDialog(it, linkify)
    }

    return alertBinding
}

/**
 * Tracks the dialog like showAlert does, but applies no font or link styling through initDialog.
 * The caller owns the contents of rootView.
 */
fun MainActivity.showCustomAlert(rootView: View): AlertDialog? {
    val instance = MainActivity.instance
    if (instance == null || instance.isFinishing)
        return null

    var alert: AlertDialog? = null

    val alertBuilder = AlertDialog.Builder(instance, 0)
    alertBuilder.setView(rootView)
    alert = alertBuilder.show()

    alert.window?.setBackgroundDrawableResource(R.drawable.background_rounded_corners)

    // Add the dismiss action so we can remove it from the list properly
    alert?.setOnDismissListener {
        if (it is AlertDialog) {
            alerts.remove(it)
        }

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "removed Alert '$alert' from the alerts array")
    }

    // Keep track of the dialog so we can close it if we need to
    alert?.let {
        alerts.add(it)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "added Alert '$alert' to the alerts array")
    }

    return alert
}

/**
 * Also refuses to show when the activity is destroyed. The builder is shown exactly as configured,
 * with no extra styling, and the dialog is returned so the caller can keep working with it.
 */
fun MainActivity.showAlert(builder: AlertDialog.Builder, linkify: Boolean = false): AlertDialog? {
    val instance = MainActivity.instance
    if (instance == null || instance.isFinishing || instance.isDestroyed)
        return null

    val alert = builder.show()
    alert.setOnDismissListener {
        alerts.remove(it)

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "removed Alert '$alert' from the alerts array")
    }

    // Keep track of the dialog so we can close it if we need to
    alerts.add(alert)
    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "added Alert '$alert' to the alerts array")

    return alert
}

/**
 * Blank results are folded to "". For example, id -1 with default "Hi" gives "Hi". A valid id
 * gives the resource text. A missing activity instance gives the default. A lookup that throws,
 * such as for an unknown id, also falls back to the default.
 */
fun MainActivity.getStringResource(resourceId: Int, defaultValue: String = ""): String {
    try {
        if (resourceId > -1) {
            val value = MainActivity.instance?.getString(resourceId) ?: defaultValue
            return if (value.isNullOrWhiteSpace())
                ""
            else
                value
        }
        else {
            return if (defaultValue.isNullOrWhiteSpace()) "" else defaultValue
        }
    }
    catch (e: Exception) {
        return if (defaultValue.isNullOrWhiteSpace()) "" else defaultValue
    }
}

/**
 * Returns an unshown builder that the caller must pass to showAlert(builder) to get it tracked. A
 * blank title is left unset, so the dialog has no title area.
 */
fun MainActivity.getAlertBuilder(titleId: Int = -1, messageId: Int = -1, title: String = "", message: String = "", pressBackOnDismiss: Boolean = false, linkify: Boolean = false, buttonTextId: Int = R.string.alert_button_close, themeId: Int = 0): AlertDialog.Builder? {
    val instance = MainActivity.instance
    if (instance == null)
        return null

    val alertTitle = getStringResource(titleId, title)
    val alertMessage = getStringResource(messageId, message)

    val alertBuilder = AlertDialog.Builder(instance, themeId)
    if (alertTitle.isNotNullOrWhiteSpace()) {
        alertBuilder.setTitle(alertTitle)
    }

    // With linkify, a custom text view replaces the standard message. It is padded in pixels and
    // sized from a dimension resource, and phone numbers, web addresses, email addresses and map
    // addresses become tappable through LinkMovementMethod.
    if (linkify) {
        val spanAlertMessage = SpannableString(alertMessage)
        val viewAlertMessage = HcbbTextView(instance, null)
        viewAlertMessage.setPadding(75, 20, 75, 20)
        viewAlertMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(R.dimen.alert_message_default_text_size))
        viewAlertMessage.setTextColor(instance.getHcbbColor(R.color.dark_blue2))
        viewAlertMessage.setAutoLinkMask(Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)
        viewAlertMessage.text = spanAlertMessage
        viewAlertMessage.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(spanAlertMessage, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)
        alertBuilder.setView(viewAlertMessage)
    }
    else {
        // Without linkify, the message goes through fromHtml just like in showAlert.
        alertBuilder.setMessage(alertMessage.fromHtml())
    }

    return alertBuilder
}

/**
 * Progress dialogs get their own message size. Every change here depends on a non-null default
 * font. Any exception ends all the remaining styling and is logged as a missing font.
 */
fun MainActivity.Companion.initDialog(dialog: Dialog, linkify: Boolean = false, positiveButtonColor: Int = -1) {
    val messageSize = if (dialog is ProgressDialog) R.dimen.progress_dialog_text_size else R.dimen.alert_message_default_text_size
    val instance = instance
    if (instance != null) {
        try {
            val font = FontUtility.getDefaultFont()
            if (font != null) {
                (dialog.findViewById<View>(instance.resources.getIdentifier("alertTitle", "id", "android")) as? TextView)?.also { title ->
                    title.typeface = font
                    title.setTextColor(BrandingUtility.primaryBackgroundColor)
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(R.dimen.alert_title_default_text_size))
                }

                dialog.findViewById<View>(instance.resources.getIdentifier("titleDivider", "id", "android"))?.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

                (dialog.findViewById<View>(android.R.id.message) as? TextView)?.also { message ->
                    if (linkify) {
                        val spanMessage = SpannableString(message.text)
                        Linkify.addLinks(spanMessage, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)
                        message.text = spanMessage
                        message.movementMethod = LinkMovementMethod.getInstance()
                    }

                    message.typeface = font
                    message.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(messageSize))
                }

                (dialog.findViewById<View>(android.R.id.button1) as? Button)?.also {
                    // -1 means no colour was asked for. Any other value is treated as a colour
                    // resource id and resolved through getHcbbColor.
                    if (positiveButtonColor != -1) {
                        it.setTextColor(instance.getHcbbColor(positiveButtonColor))
                    }
                }

                (dialog.findViewById<View>(android.R.id.button1) as? Button)?.also {
                    it.typeface = font
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(R.dimen.alert_button_text_size))
                }

                (dialog.findViewById<View>(android.R.id.button2) as? Button)?.also {
                    it.typeface = font
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(R.dimen.alert_button_text_size))
                }

                (dialog.findViewById<View>(android.R.id.button3) as? Button)?.also {
                    it.typeface = font
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, instance.resources.getDimension(R.dimen.alert_button_text_size))
                }
            }
        } catch (ex: Exception) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "font not found: '${MainActivity.instance?.getStringResource(R.string.font_default)}'")
        }
    }
}

/**
 * Does nothing without an activity instance. The font and colour are applied only when the toast's
 * view is a LinearLayout whose first child is a TextView; otherwise, including when there is no
 * view, the toast is shown unstyled.
 */
fun MainActivity.Companion.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    val instance = instance
    if (instance != null) {
        val toastMessage = Toast.makeText(instance, message, duration)

        // Change the font
        val view = toastMessage.view
        if (view is LinearLayout) {
            val viewText = view.getChildAt(0)
            if (viewText is TextView) {
                viewText.typeface = FontUtility.getDefaultFont()
                viewText.setTextColor(BrandingUtility.primaryBackgroundColor)
            }
        }

        toastMessage.show()
    }
}

/**
 * Forwards with no link handling and no positive button colour.
 */
fun MainActivity.Companion.initDialog(dialog: Dialog) {
    return initDialog(dialog, false, -1)
}

/**
 * Forwards the link choice and leaves the positive button colour unchanged.
 */
fun MainActivity.Companion.initDialog(dialog: Dialog, linkify: Boolean) {
    return initDialog(dialog, linkify, -1)
}
