/*
 * Lists the channels that shared content can go to and passes the tapped channel to the hosting
 * activity. onViewCreated builds the adapter and attaches it with a linear layout. It then
 * observes the channel list, which submits each list to the adapter and shows the empty text.
 * Finally it asks the view model to query channels. The adapter reference lives only from
 * onViewCreated until onDestroyView.
 */
package sharereceiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.handlers.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ChannelListItem
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import com.quaranix.miko.engage.android.R
import dates.DayRenderer
import images.ImageLoader
import io.noties.markwon.Markwon
import messages.MessageRenderer

/**
 * The channel picker of the share screen: the user's channels, newest first. Tapping one hands
 * the shared text or files to that channel.
 */
class ShareReceiverFragment : BaseFragment() {

    /**
     * Both must be set before onViewCreated runs, because the adapter is built from them there;
     * reading either while unset throws.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var markwon: Markwon

    /**
     * Scoped to the activity, so the activity and this fragment share these instances and the
     * state they hold.
     */
    private val channelListViewModel: ChannelListViewModel by activityViewModels()
    private val shareReceiverViewModel: ShareReceiverViewModel by activityViewModels()

    /**
     * Non-null only while the fragment has a view.
     */
    private var adapter: ShareReceiverChannelsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_share_receiver, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.shareReceiverChannelList)
        val emptyView = view.findViewById<TextView>(R.id.shareReceiverEmptyView)
        val context = requireContext()
        val channelsAdapter = ShareReceiverChannelsAdapter(
            { item -> onChannelChosen(item) },
            this,
            imageLoader,
            shareReceiverViewModel,
            DayRenderer(context),
            MessageRenderer(context),
            markwon
        )
        adapter = channelsAdapter
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = channelsAdapter

        // The cast assumes every entry is a ChannelListItem. The observer follows the view's
        // lifecycle, so it stops once the view is destroyed.
        @Suppress("UNCHECKED_CAST")
        channelListViewModel.channels.observe(viewLifecycleOwner) { channels ->
            channelsAdapter.submitList(channels as PagedList<ChannelListItem>)
            // The empty text shows for a list with no entries and hides as soon as any arrive.
            emptyView.isVisible = channels.isEmpty()
        }
        // Starts the load; its results reach the list only through the observer above.
        channelListViewModel.queryChannels()
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment keeps no adapter beyond its view's life.
        adapter = null
        super.onDestroyView()
    }

    /**
     * The safe cast makes a tap do nothing when the host is not a ShareReceiverActivity.
     */
    private fun onChannelChosen(item: ChannelListItem) {
        (activity as? ShareReceiverActivity)?.shareInto(item)
    }
}
