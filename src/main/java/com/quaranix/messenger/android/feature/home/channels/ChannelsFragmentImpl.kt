/*
 * Builds the channels tab in code as a frame holding a list with a centered text on top, then
 * feeds the list from the view model's paged channels and shows the text while there are none. The
 * adapter is created lazily, so it reads the injected loader and renderers only when onViewCreated
 * first uses it, not at construction, when those lateinit fields are still unset. Showing and
 * hiding the tab also shows and hides the home screen's new-chat button.
 */
package com.quaranix.messenger.android.feature.home.channels

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ChannelListItem
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import dates.DayRenderer
import images.ImageLoader
import io.noties.markwon.Markwon
import javax.inject.Inject
import messages.MessageRenderer

/**
 * The user's channels, most recent first, paged from the database; a tapped channel opens its
 * chat. While the list is empty the view model's empty-state text is shown instead.
 */
class ChannelsFragmentImpl : ChannelsFragment() {

    /**
     * Scoped to the fragment, not its view, so the channel query outlives view recreation.
     */
    private val viewModel: ChannelListViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dayRenderer: DayRenderer

    @Inject
    lateinit var messageRenderer: MessageRenderer

    @Inject
    lateinit var markwon: Markwon

    /**
     * Rebuilt in every onCreateView; the observers set up in onViewCreated reach them only after
     * that.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * One adapter per fragment instance, attached again to each new RecyclerView in onViewCreated.
     */
    private val adapter by lazy {
        ChannelsAdapter({ item -> openChannel(item) }, this, imageLoader, dayRenderer, messageRenderer, markwon)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // Starts hidden; the channels observer decides its visibility and the emptyMessage
        // observer fills its text.
        emptyView = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        return FrameLayout(context).apply {
            addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Added after the list, so it draws over it where both fill the frame.
            addView(emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so the subscription ends with the view and a recreated view
        // does not gather extra observers.
        viewModel.channels.observe(viewLifecycleOwner) { channels ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(channels as androidx.paging.PagedList<app.data.ChannelListItem>?)
            // A null list counts as empty, just as a list of size zero does.
            emptyView.visibility = if (channels.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.emptyMessage.observe(viewLifecycleOwner) { emptyView.text = it }
        viewModel.queryChannels()
        // The fragment may already be hidden when its view is created, so the button follows
        // isHidden rather than always showing.
        showNewChatButton(!isHidden)
    }

    /**
     * Runs only on show or hide changes, not on view creation, which is why onViewCreated sets the
     * button too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        showNewChatButton(!hidden)
    }

    /** The home screen's button that starts a new chat shows while this tab does. */
    private fun showNewChatButton(show: Boolean) {
        // Outside HomeActivity nothing is changed.
        val home = activity as? com.quaranix.messenger.android.feature.home.HomeActivity ?: return
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        home.binding.fab.visibility = if (show) View.VISIBLE else View.INVISIBLE
        // The listener is set again on each show; hiding leaves the last one in place.
        if (show) home.binding.fab.setOnClickListener(app.home.ClickHandler(home, home.binding, 0))
    }

    private fun openChannel(item: ChannelListItem) {
        val channel = item.data.channel
        // Any type other than GROUP opens SingleChannelActivity.
        val screen = if (channel.type == ChannelType.GROUP) GroupChannelActivity::class.java else SingleChannelActivity::class.java
        navigator.startActivity(Intent(requireContext(), screen).putExtra("channelId", channel.id))
    }
}
