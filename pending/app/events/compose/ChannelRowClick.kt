package app.events.compose

import androidx.recyclerview.widget.RecyclerView
import channels.ChannelViewHolder
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter

/**
 * The tap on the channel row of [holder] in [adapter]: the row's channel goes to the adapter's
 * click listener. Taps on a row that is being removed are ignored. [kind] names the row kind.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActionLambda(holder: ChannelViewHolder, kind: Int, adapter: ChannelsAdapter): () -> Unit = {
    val position = holder.bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) {
        adapter.channelAt(position)?.let { adapter.channelClickListener.onChannelClicked(it) }
    }
}
