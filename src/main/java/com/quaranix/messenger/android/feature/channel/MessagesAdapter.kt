package com.quaranix.messenger.android.feature.channel

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Message
import com.quaranix.miko.engage.android.R

/**
 * The messages of a chat, newest first (the list is laid out from the bottom). The user's own
 * messages stand at the end side, the names of the files a message carries below its text; a long press on one of them hands it to [onOwnMessageLongPressed].
 */
class MessagesAdapter(
    private val userId: String,
    private val onOwnMessageLongPressed: (Message) -> Unit
) : PagedListAdapter<Message, MessagesAdapter.MessageViewHolder>(DIFF) {

    /** The names of the files the messages carry, by message id; they show below the text. */
    var attachmentNames: Map<String, List<String>> = emptyMap()

    class MessageViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.messaging_text_message_view, parent, false) as TextView)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        val own = message?.contact == userId
        holder.text.text = (listOfNotNull(message?.message?.ifEmpty { null }) + attachmentNames[message?.id].orEmpty()).joinToString("\n")
        holder.text.gravity = if (own) Gravity.END else Gravity.START
        holder.text.setOnLongClickListener {
            if (message != null && own) onOwnMessageLongPressed(message)
            own
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
