/*
 * Wraps the member-messaging web calls for listing, updating, archiving and generating messages.
 * Each public method sends one request through callWebApi, and its callback passes the returned
 * list through processMemberMessages, which fills display fields and the isRead flag. Foreground
 * callbacks then refresh the messages screen and push the unread count to MainActivity. The
 * background path instead stores the count in PreferencesManager and updates the home-screen badge
 * from a Context.
 */
package com.dortario.healthcarebluebook.manager

import android.content.Context
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.timeIfTodayDateIfNot
import com.dortario.healthcarebluebook.fragments.MessageFragment
import com.dortario.healthcarebluebook.fragments.MessagesFragment
import com.dortario.healthcarebluebook.model.MemberMessage
import com.dortario.healthcarebluebook.model.enumeration.MemberMessageType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.dortario.healthcarebluebook.webservices.model.GenerateMemberMessageRequest
import com.dortario.healthcarebluebook.webservices.model.GenerateMemberMessageResponse
import com.dortario.healthcarebluebook.webservices.model.GetMemberMessagesRequest
import com.dortario.healthcarebluebook.webservices.model.GetMemberMessagesResponse
import com.dortario.healthcarebluebook.webservices.model.ReadAndArchiveMemberMessagesRequest
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberMessageRequest

class MessagesManager : RetrofitManager() {
    companion object {
        private const val logTag = "MessagesManager"
    }

    /**
     * The ids go from a set to a list, so each id is sent once; the server's reply is the updated
     * message list, used to redraw the screen and badge.
     */
    fun archiveMessages(messageIds: HashSet<Int>, currentMessagesFragment: MessagesFragment?) {
        val call = getHcbbMobileService().readAndArchiveMemberMessages(ReadAndArchiveMemberMessagesRequest(archiveMessages = messageIds.toMutableList()))
        callWebApi(call) { processArchiveMessagesResponse(it, currentMessagesFragment) }
    }

    private fun processArchiveMessagesResponse(response: GetMemberMessagesResponse, currentMessagesFragment: MessagesFragment?) {
        val members = processMemberMessages(response)
        refreshMessagesFragment(currentMessagesFragment, members)
        updateUnreadMessageCount(members)
    }

    /**
     * Runs asynchronously and does nothing when no Context is given, since the badge update in the
     * callback needs one.
     */
    fun getMessagesFromBackgroundProcess(context: Context?) {
        if (context != null) {
            val service = getHcbbMobileService()
            val request = GetMemberMessagesRequest()
            val call = service.getMemberMessages(request.customerCode, request.source, request.formatAsHtml)
            callWebApi(call, async = true) { processBackgroundGetMemberMessagesResponse(it, context) }
        }
    }

    private fun processBackgroundGetMemberMessagesResponse(response: GetMemberMessagesResponse, context: Context?) {
        if (context != null) {
            val messages = processMemberMessages(response)
            // Unlike the foreground callbacks, this path touches no fragment; it saves the count
            // and refreshes the badge through the Context.
            val unreadCount = getUnreadMessageCount(messages)
            PreferencesManager.unreadMessageCount = unreadCount
            MainActivity.updateHomescreenBadgeCount(context)
        }
    }

    fun getMessages(currentMessagesFragment: MessagesFragment) {
        val service = getHcbbMobileService()
        val request = GetMemberMessagesRequest()
        val call = service.getMemberMessages(request.customerCode, request.source, request.formatAsHtml)
        callWebApi(call) { processGetMemberMessagesResponse(it, currentMessagesFragment) }
    }

    private fun processGetMemberMessagesResponse(response: GetMemberMessagesResponse, currentMessagesFragment: MessagesFragment) {
        val members = processMemberMessages(response)
        refreshMessagesFragment(currentMessagesFragment, members)
        updateUnreadMessageCount(members)
    }

    /**
     * The request carries only the id and the two flags. The reply is a full message list, so the
     * screen can be redrawn without a second fetch.
     */
    fun updateMessage(message: MemberMessage, markRead: Boolean, archive: Boolean, openMessage: Boolean, currentMessagesFragment: MessagesFragment?) {
        val call = getHcbbMobileService().updateMemberMessage(UpdateMemberMessageRequest(message.id, markRead, archive))
        callWebApi(call) { processUpdateMemberMessageResponse(it, openMessage, message, currentMessagesFragment) }
    }

    private fun processUpdateMemberMessageResponse(response: GetMemberMessagesResponse, openMessage: Boolean, message: MemberMessage, currentMessagesFragment: MessagesFragment?) {
        val members = processMemberMessages(response)
        // The opened message is the object passed in, not one from the reply, and it opens only if
        // its content is non-blank; otherwise the list is refreshed. The unread count is updated
        // on both paths.
        if (openMessage && message.messageContent.isNotBlank()) {
            MainActivity.instance?.loadFragment(MessageFragment.newInstance(message))
        }
        else {
            refreshMessagesFragment(currentMessagesFragment, members)
        }
        updateUnreadMessageCount(members)
    }

    fun generateMessage(messageType: MemberMessageType) {
        val service = getHcbbMobileService()
        val request = GenerateMemberMessageRequest(messageType.typeId)
        val call = service.generateMemberMessage(request.customerCode, request.source, request.formatAsHtml, request.messageTypeId, request.includeMobileMessages)
        callWebApi(call) { processGenerateMessageResponse(it, messageType) }
    }

    /**
     * Success only logs at debug level; failure logs an error with the message type. Either way
     * the messages in the response feed the unread count, without refreshing any list screen.
     */
    private fun processGenerateMessageResponse(response: GenerateMemberMessageResponse, messageType: MemberMessageType) {
        if (response.generationSuccess) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "generate member message is finished; we should have a message waiting")
        }
        else {
            HcbbLog.log(HcbbLog.ERROR, logTag, "message generation of type $messageType failed", null, true)
        }
        updateUnreadMessageCount(processMemberMessages(response))
    }

    /**
     * The count is computed only when a MainActivity instance exists, so nothing is done while the
     * activity is gone.
     */
    private fun updateUnreadMessageCount(messages: ArrayList<MemberMessage>) {
        if (MainActivity.instance != null) {
            val unreadCount = getUnreadMessageCount(messages)
            MainActivity.instance?.updateMessagingUnreadCount(unreadCount)
        }
    }

    /**
     * Mutates each message in place: a blank preview header falls back to the subject, blank
     * preview text falls back to the content with HTML tags removed, and a non-blank readDate
     * marks the message read. A non-blank createDate is replaced with its display form from
     * timeIfTodayDateIfNot.
     */
    private fun processMemberMessages(response: GetMemberMessagesResponse): ArrayList<MemberMessage> {
        val messages = getNonNullArrayList(response.messages)
        if (messages.isNotEmpty()) {
            messages.forEach {
                it.previewHeader = if (it.previewHeader.isBlank()) it.subjectContent else it.previewHeader
                it.previewText = if (it.previewText.isBlank()) HtmlUtility.stripHtmlTags(it.messageContent) else it.previewText
                it.isRead = it.readDate.isNotBlank()
                if (it.createDate.isNotNullOrWhiteSpace())
                    it.createDate = it.createDate.timeIfTodayDateIfNot()
            }
        }
        return messages
    }

    /**
     * isRead is worked out again from readDate instead of trusting the stored flag; for example,
     * three messages with one blank readDate give a count of 1, and an empty list gives 0.
     */
    private fun getUnreadMessageCount(messages: ArrayList<MemberMessage>): Int {
        var unreadMessageCount = 0
        if (messages.isNotEmpty()) {
            messages.forEach {
                it.isRead = it.readDate.isNotBlank()
                if (!it.isRead) 
                    unreadMessageCount++
            }
        }
        return unreadMessageCount
    }

    /**
     * With a fragment, its view is updated in place; without one, a new messages fragment holding
     * this list is loaded into MainActivity.
     */
    private fun refreshMessagesFragment(currentMessagesFragment: MessagesFragment?, messages: ArrayList<MemberMessage>) {
        if (currentMessagesFragment != null) {
            currentMessagesFragment.updateMessagesView(messages)
        }
        else {
            MainActivity.instance?.loadFragment(MessagesFragment.newInstance(messages))
        }
    }
}
