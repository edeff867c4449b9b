package app.events.compose

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ViewAnimations
import channels.ChannelViewHolder
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import home.contacts.ContactsFragment

/**
 * The tap on the header of the new colleagues strip of [fragment] (shown in [activity]'s app
 * bar): it folds the strip's avatars away or shows them again. [kind] names the tapped header.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActionLambda(activity: Activity, fragment: ContactsFragment, kind: Int): View.OnClickListener =
    View.OnClickListener {
        val list = fragment.newColleaguesView?.binding?.newColleaguesRecyclerView ?: return@OnClickListener
        if (list.visibility == View.VISIBLE) {
            ViewAnimations.collapse(list, 250L, View.GONE)
        } else {
            ViewAnimations.expand(list, 250L)
        }
    }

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
