/*
 * Shows the member's messages as a list with an edit mode for selecting and archiving them, and
 * opens a single message when a push notification has left its id in preferences. The list comes
 * either from the "messages" argument that newInstance stores, or from
 * MessagesManager.getMessages, which onResume calls with this fragment. updateMessagesView
 * replaces the list, rebuilds the screen through setupView and then checks for a pending message
 * id. The binding is set in onCreateView. The adapter is created only when setupView sees a
 * non-empty list, and the edit, cancel, delete and select-all handlers all work through it.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.MessageAdapter
import com.dortario.healthcarebluebook.databinding.MessagesScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.manager.MessagesManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MemberMessage
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.messaging.NotificationUtility

class MessagesFragment : HcbbFragment() {
    private lateinit var binding: MessagesScreenBinding
    private lateinit var messageAdapter: MessageAdapter
    /**
     * Each update assigns a new list rather than changing this one, and its count decides which
     * branch setupView takes.
     */
    private var messages = ArrayList<MemberMessage>()

    /**
     * This runs at construction, before any lifecycle callback, so the log tag and the tab are
     * already set when the base class or openIndividualMessage read them.
     */
    init {
        LOG_TAG = messagesFragmentLogTag
        appTab = AppTab.Messages
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MessagesScreenBinding.inflate(inflater,container,false);
        parseBundle()
        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        // If there are no arguments or the key is absent, messages keeps whatever it already held.
        arguments?.let { bundle ->
            if (bundle.containsKey(bundleKeyMessages)) {
                // only accept a non-empty list that holds nothing but messages
                val serializable = bundle.getSerializable(bundleKeyMessages)
                // A list holding two MemberMessage objects is kept as it is. An empty list, a list
                // containing any other type, or a value that is not a list all become an empty
                // list, which setupView shows as the no-messages state.
                messages = if (serializable is ArrayList<*> && serializable.size > 0 && serializable.all { it is MemberMessage }) {
                    @Suppress("UNCHECKED_CAST")
                    serializable as ArrayList<MemberMessage>
                } else {
                    ArrayList()
                }
            }
        }
    }

    override fun setupView() {
        // set up Messages / No Messages
        resetUI()

        when {
            messages.count() > 0 -> {
                // Without a context no adapter is created, and the list stays as resetUI left it:
                // visible but empty.
                context?.let { context ->
                    messageAdapter = MessageAdapter(messages, this)
                    binding.lstMessages.adapter = messageAdapter
                    binding.btnEdit.show()
                    binding.txtNoMessages.hide()
                }
            }
            else -> {
                // Clearing the adapter removes rows left over from an earlier non-empty list.
                binding.lstMessages.setAdapter(null)
                binding.lstMessages.hide()
                binding.txtNoMessages.show()
                binding.btnEdit.hide()
            }
        }

        binding.btnEdit.setOnClickListener{
            binding.btnEdit.hide()
            binding.editGroup.show()
            // Checkboxes the adapter already holds are shown directly, and showCheckBoxes is set
            // before notifyDataSetChanged rebinds the rows.
            messageAdapter.checkBoxes.forEach { it?.visibility = View.VISIBLE }
            messageAdapter.showCheckBoxes = true
            messageAdapter.notifyDataSetChanged()
        }
        binding.btnCancelEdit.setOnClickListener {
            binding.editGroup.hide()
            binding.btnEdit.show()

            // Update checkboxes to reflect mass edit UI
            messageAdapter.checkBoxes.forEach {
                it?.isChecked = false
                it?.visibility = View.INVISIBLE
            }

            // Once the listener below is installed, unchecking select-all unchecks every row
            // checkbox again.
            binding.cbSelectAll.isChecked = false
            // Without this, a later delete would still archive the ids that were selected before
            // cancelling.
            messageAdapter.clearMessageIdsToDelete()
            messageAdapter.showCheckBoxes = false
            messageAdapter.notifyDataSetChanged()
        }

        binding.txtDeleteTop.setOnClickListener { deleteOnClickListener() }
        binding.txtDeleteBottom.setOnClickListener { deleteOnClickListener() }

        binding.cbSelectAll.setOnCheckedChangeListener { checkbox, isChecked ->
            messageAdapter.checkBoxes.forEach {
                // Null entries in the adapter's checkbox list are skipped.
                it?.isChecked = isChecked
            }
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        // With three messages this records "messages count: 3".
        CrashlyticsUtility.catchAll = "messages count: ${messages.count()}"
    }

    // Shared onClickListener between txtDeleteTop and txtDeleteBottom
    private fun deleteOnClickListener() {
        // These are the ids the adapter collected while in edit mode.
        val messageIds = messageAdapter.messageIdsToDelete
        if (messageIds.count() > 0) {
            // A count of 1 logs "deleting 1 message", and a count of 3 logs "deleting 3 messages".
            HcbbLog.log(HcbbLog.DEBUG, messagesFragmentLogTag, "deleting ${messageIds.count()} message${if (messageIds.count() > 1) "s" else ""}")

            MessagesManager().archiveMessages(messageIds, this)
        } else {
            // When there is no activity instance, no alert is shown.
            MainActivity.instance?.let { instance ->
                instance.showAlert(R.string.no_messages_to_delete_title, R.string.no_messages_to_delete)
            }
        }
    }

    // when we return to the screen, fetch from the API
    override fun onResume() {
        super.onResume()

        // The reload runs only when the binding holds a messagesScrollView. The list and adapter
        // are cleared first, so old rows are not shown while the fetch is in progress.
        if (binding.messagesScrollView != null) {
            resetUI()
            messages = ArrayList()
            binding.lstMessages.adapter = null

            NotificationUtility.clearNotifications()
            MessagesManager().getMessages(this)
        }
    }

    /**
     * Puts the screen into a neutral state, with the list visible and the edit group, empty text
     * and edit button hidden. setupView then shows only what the current list needs.
     */
    private fun resetUI() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "resetUI()")

        mainView?.show()
        binding.lstMessages.show()
        binding.editGroup.hide()
        binding.cbSelectAll.isChecked = false
        binding.txtNoMessages.hide()
        binding.btnEdit.hide()
    }

    fun updateMessagesView(updatedMessages: ArrayList<MemberMessage>){
        //we want to call setupView() in update to recalculate everything and then proceed to open message if needed
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateMessagesView")
        // The arguments are parsed first, so the fresh updatedMessages replace the list they hold.
        parseBundle()
        // This overrides any list that parseBundle just restored.
        messages = updatedMessages
        // setupView must rebuild the adapter from the new list before openIndividualMessage
        // searches it.
        setupView()
        openIndividualMessage()
    }

    /**
     * For example, with a stored id of 42 that matches a read message, MessageFragment opens on
     * this fragment's tab. If that message is unread, it goes to updateMessage instead. If no
     * message matches, an error is logged. The preference is removed in every case, including when
     * the id is zero or below.
     */
    private fun openIndividualMessage() {
        // open an individual message from a push notification
        val memberMessageId = PreferencesManager.memberMessageId
        if (memberMessageId > 0) {
            messages.find { it.id == memberMessageId }?.let { memberMessage ->
                if(memberMessage.isRead){
                    val fragment = MessageFragment.newInstance(memberMessage)
                    fragment.appTab = this.appTab
                    MainActivity.instance?.loadFragment(fragment)
                } else{
                    // The unread message is passed to MessagesManager together with this fragment
                    // rather than being opened here.
                    MessagesManager().updateMessage(memberMessage,true, false, true, this)
                }
            } ?: HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "We got a member_message_id from a push notification '$memberMessageId' but that message didn't get returned in the GetMemberMessages web service call", null, true)
        }

        // message_id should only be used once
        PreferencesManager.removeMemberMessageIdPreference()
    }

    companion object {
        private const val bundleKeyMessages = "messages"
        private const val messagesFragmentLogTag = "MessagesFragment"

        fun newInstance(memberMessages: ArrayList<MemberMessage>) : MessagesFragment {
            val bundle = Bundle()
            // parseBundle reads this back under the same key and drops it if the list is empty.
            bundle.putSerializable(bundleKeyMessages, memberMessages)

            val fragment = MessagesFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
