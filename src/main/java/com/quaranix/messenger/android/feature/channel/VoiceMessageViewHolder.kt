package com.quaranix.messenger.android.feature.channel

import androidx.recyclerview.widget.RecyclerView
import app.views.VoiceMessageView

/**
 * Row of a chat that shows a voice message.
 */
class VoiceMessageViewHolder(val contentView: VoiceMessageView) : RecyclerView.ViewHolder(contentView)
