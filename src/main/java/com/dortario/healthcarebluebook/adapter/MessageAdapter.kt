/*
 * Binds member messages to list rows, where the user can tick messages for deletion, swipe left to
 * reveal a delete label, and tap to open a message. getView reuses a row's ViewHolder from the
 * view tag, then rebinds text, the unread marker, the checkbox and all listeners for the current
 * position. Checkbox state is kept in messageIdsToDelete rather than in the views, so it survives
 * row recycling. Deleting a message and changing its read state both go to MessagesManager
 * together with messagesFragment.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.MessageItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.MessageFragment
import com.dortario.healthcarebluebook.fragments.MessagesFragment
import com.dortario.healthcarebluebook.manager.MessagesManager
import com.dortario.healthcarebluebook.model.MemberMessage
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.OnSwipeTouchListener

class MessageAdapter(var messages: ArrayList<MemberMessage>, var messagesFragment: MessagesFragment) : BaseAdapter() {

    companion object {
        private const val logTag = "AdapterMessagesv2"
    }

    /**
     * Read on every bind, so a change shows on each row only when getView next binds it.
     */
    var showCheckBoxes = false
    private val layoutInflater = LayoutInflater.from(MainActivity.instance)
    /**
     * Ids of the messages whose checkbox is ticked; because it is a set, ticking the same message
     * twice keeps one entry.
     */
    val messageIdsToDelete = HashSet<Int>()
    /**
     * The row's checkbox is appended on every bind, so a recycled row's CheckBox can appear here
     * more than once.
     */
    val checkBoxes = ArrayList<CheckBox>()

    fun clearMessageIdsToDelete() {
        messageIdsToDelete.clear()
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val myViewHolder: ViewHolder
        return if (view == null) {
            myViewHolder = ViewHolder()
            // attachToRoot is false because the ListView adds the returned row itself; the holder
            // goes into the tag so recycled rows skip the view lookups.
            val binding = MessageItemBinding.inflate(layoutInflater, viewGroup, false)
            binding.also {
                myViewHolder.txtDate = it.txtDate
                myViewHolder.txtSubject = it.txtSubject
                myViewHolder.txtMessage = it.txtMessage
                myViewHolder.txtDelete = it.txtDelete
                myViewHolder.imgUnread = it.imgUnread
                myViewHolder.cbDelete = it.cbDelete
            }.root.also {
                it.tag = myViewHolder
            }
        } else {
            // Assumes every recycled view came from this adapter and carries a ViewHolder tag.
            myViewHolder = view.tag as ViewHolder
            view
        }.also {
            val message = messages[position]
            // Hidden on each bind so that a delete label revealed by a swipe on one message does
            // not stay on a recycled row that now shows another message.
            myViewHolder.txtDelete.hide()
            myViewHolder.txtDate.text = message.createDate
            myViewHolder.txtMessage.text = message.previewText
            myViewHolder.txtSubject.text = message.previewHeader
            if (message.isRead) {
                myViewHolder.imgUnread.hide()
            } else {
                myViewHolder.imgUnread.show()
            }
            if (showCheckBoxes) {
                myViewHolder.cbDelete.show()
            } else {
                myViewHolder.cbDelete.hide()
            }
            // The old listener is detached first, because setting isChecked on a recycled checkbox
            // would otherwise fire the previous message's listener and add or remove that
            // message's id.
            myViewHolder.cbDelete.setOnCheckedChangeListener(null)
            myViewHolder.cbDelete.isChecked = messageIdsToDelete.contains(message.id)
            myViewHolder.cbDelete.setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isChecked) {
                    messageIdsToDelete.add(message.id)
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "cb with message id: ${message.id} selected")
                } else {
                    messageIdsToDelete.remove(message.id)
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "cb with message id: ${message.id} unselected")
                }
            }
            checkBoxes.add(myViewHolder.cbDelete)

            // Swipe and tap handling is attached only while MainActivity.instance is non-null.
            MainActivity.instance?.let { instance ->
                it.setOnTouchListener(object: OnSwipeTouchListener(instance) {
                    override fun onSwipeLeft() {
                        super.onSwipeLeft()
                        myViewHolder.txtDelete.show()
                    }

                    override fun onSwipeRight() {
                        super.onSwipeRight()
                        myViewHolder.txtDelete.hide()
                    }

                    override fun onSingleTap() {
                        // A read message opens directly in MessageFragment, while an unread one
                        // goes to MessagesManager.updateMessage with the fragment instead.
                        val m = messages[position]
                        if (m.isRead) {
                            MainActivity.instance?.loadFragment(MessageFragment.newInstance(m))
                        } else {
                            val messagesManager = MessagesManager()
                            messagesManager.updateMessage(m, true, false, true, messagesFragment)
                        }
                    }
                })
            }

            myViewHolder.txtDelete.setOnClickListener {
                val messagesManager = MessagesManager()
                messagesManager.updateMessage(messages[position], false, true, false, messagesFragment)
            }
        }
    }

    override fun getCount(): Int {
        return messages.size
    }

    override fun getItem(position: Int): Any {
        return messages[position]
    }

    /**
     * The position serves as the id, so an id does not stay with its message when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder  {
        lateinit var txtSubject: TextView
        lateinit var txtDate: TextView
        lateinit var txtMessage: TextView
        lateinit var txtDelete: TextView
        lateinit var imgUnread: ImageView
        lateinit var cbDelete: CheckBox
    }
}
