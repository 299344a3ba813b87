/*
 * Displays one member message in a WebView. newInstance stores the message in the arguments, and
 * onCreateView inflates the layout, reads the message back and records its id for crash reports.
 * setupView builds an HTML page from an optional subject-and-date header and the body, tags the
 * WebView with the message id and hands the page to customSetup. A blank body shows an alert
 * instead and logs no event.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.customSetup
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.model.MemberMessage
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility

class MessageFragment : HcbbFragment()
{
    private var message = MemberMessage()

    /**
     * No view exists when the fragment is constructed, so this starts as null; setupView looks the
     * WebView up again.
     */
    private var messageWebView = view?.findViewById<WebView>(R.id.messageWebView)

    companion object {
        private val bundleKeyMessage = "memberMessage"

        private val messageFragmentLogTag = "MessageFragment"

        fun newInstance(message: MemberMessage): MessageFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyMessage, message)

            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        LOG_TAG = messageFragmentLogTag

        // Uses the tab that tabUtility gives, falling back to AppTab.Messages when there is no
        // MainActivity instance.
        appTab = MainActivity.instance?.tabUtility?.getMessagesAppTab() ?: AppTab.Messages
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.message_individual_v2, container, false)

        parseBundle()

        setCrashlyticsValues()

        return mainView
    }

    private fun parseBundle()
    {
        // If the argument is missing or of another type, the empty MemberMessage() default stays.
        arguments?.getSerializable(bundleKeyMessage)?.let { nonNullArgument ->
            if (nonNullArgument is MemberMessage) {
                message = nonNullArgument
            }
        }
    }

    override fun setupView()
    {
        if (message.messageContent.isBlank())
        {
            MainActivity.instance?.showAlert(titleId = R.string.no_message)
        }
        else
        {
            messageWebView = view?.findViewById<WebView>(R.id.messageWebView)

            EventLogManager().logEventById(LogEvent.MessagePresented, eventDetailsString = "messageId: ${message.id}")

            // Converts the pixel dimension to CSS pixels by dividing by density. For example, 32
            // px at density 2.0 gives 16.0.
            val fontSize = (resources.getDimensionPixelSize(R.dimen.text16) / resources.displayMetrics.density).toFloat()

            var htmlString = ""

            // The header, with the subject on a growing flex item and the date beside it, is added
            // only when the subject is non-empty.
            if (message.subjectContent.length > 0)
            {
                htmlString += "<div style='color: #24336f;display: flex; margin-right: 20px;margin-bottom: 20px;'><div style='flex-grow: 2; font-size: ${(resources.getDimensionPixelSize(R.dimen.text20) / resources.displayMetrics.density)}px;'><b>${message.subjectContent}</b></div>" +
                        "<div> </div>" +
                        "<div style='color: #24336f; margin-left: 40px; font-size: ${fontSize}px;'>${message.createDate}</div></div>"
            }

            htmlString += "<div style='color: #24336f;font-size: ${fontSize}px;'>${message.messageContent}</div>"

            // The id is stored as a string under memberMessageIdTagKey, so code holding only the
            // WebView can read which message it shows.
            messageWebView?.setTag(R.id.memberMessageIdTagKey, message.id.toString())

            messageWebView?.customSetup(htmlString, parentFragment = this)
        }
    }

    override fun setCrashlyticsValues()
    {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.catchAll = "messageId = ${message.id}"
    }
}
