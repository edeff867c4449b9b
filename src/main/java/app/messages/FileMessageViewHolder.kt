package app.messages

import androidx.recyclerview.widget.RecyclerView
import app.views.FileMessageView

/**
 * Row of a chat that shows a file message.
 */
class FileMessageViewHolder(val contentView: FileMessageView) : RecyclerView.ViewHolder(contentView)
