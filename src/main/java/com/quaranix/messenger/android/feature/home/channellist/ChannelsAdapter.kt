package com.quaranix.messenger.android.feature.home.channellist

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.data.ChannelListItem
import app.events.compose.ActionLambda
import channelrows.ChannelClickHandler
import channelrows.ChannelLifecycleOwner
import channels.ChannelViewHolder
import channels.ChannelLaunchCoroutine
import com.quaranix.messenger.android.databinding.ChannelItemBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import com.quaranix.miko.engage.android.R
import app.bookmark.BookmarkListItem
import dates.DayRenderer
import images.ImageLoader
import io.noties.markwon.Markwon
import news.NewsViewHolder
import messages.MessageRenderer
import selection.EventChannel
import selection.MenuNavigationsFragment

/**
 * Paged list of channel rows. Ids are stable, so RecyclerView keeps each row's identity across
 * list updates; getItemId below supplies those ids.
 */
open class ChannelsAdapter(
    private val channelClickHandler: ChannelClickHandler,
    lifecycleOwner: ChannelLifecycleOwner,
    protected val imageLoader: ImageLoader,
    private val dayRenderer: DayRenderer,
    private val messageRenderer: MessageRenderer,
    private val markwon: Markwon
) :
    BasePagedListAdapter<ChannelLaunchCoroutine, NewsViewHolder>(
        DIFF_CALLBACK,
        lifecycleOwner
    ) {

    /**
     * Read only when a view holder is created. Assigning it later does not reach holders that
     * already exist.
     */
    var selectionTracker: MenuNavigationsFragment? = null

    init {
        // Set in init because stable ids must be chosen before any observer registers with the
        // adapter.
        setHasStableIds(true)
    }

    // Ids of the listed channels that are part of the selection and pass the filter
    fun filterIds(selectedIDs: EventChannel?, selectedIdFilter: (ChannelLaunchCoroutine) -> Boolean)
            : ArrayList<String>? {
        // A null selection matches no channel; with no loaded list the result is null.
        val selectedIDList = selectedIDs?.toList()
        return currentList?.filter { channel ->
            selectedIDList?.contains(channel.id()) == true && selectedIdFilter.invoke(channel)
        }?.map { it.id() } as? ArrayList<String>
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding ->
                val root = binding.root
                // State lists are matched in order: the first entry applies to selected rows, the
                // second to every other row.
                val activatedStateList = arrayOf(
                    intArrayOf(
                        android.R.attr.state_selected
                    ),
                    intArrayOf(
                        -android.R.attr.state_selected
                    ),
                )

                // 255 * 0.1 = 25.5, truncated to alpha 25, which is about 10% of the action
                // colour.
                val activatedColor = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(parent.context, R.color.action_color),
                    (255 * 0.1).toInt()
                )
                val deactivatedColor = ContextCompat.getColor(
                    parent.context,
                    R.color.background_white
                )
                val viewStateColors = intArrayOf(activatedColor, deactivatedColor)
                root.backgroundTintList = ColorStateList(activatedStateList, viewStateColors)
                return ChannelViewHolder(
                    binding, imageLoader,
                    dayRenderer, messageRenderer,
                    markwon, selectionTracker
                ).also { viewHolder ->
                    if (viewType == 1) bindClickUntilResume(
                        viewHolder, ActionLambda(viewHolder, 1, this)
                    )
                }
            }
    }

    /**
     * Derived from the hashCode of the channel id; a null item reports an id below the Int range
     * taken from its position.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.id()?.hashCode()?.toLong() ?: (Int.MIN_VALUE.toLong() - 1L - position)


    /**
     * Null items get type -1, which onCreateViewHolder leaves without a click binding.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) != null) 1 else -1

    /** The channel of the row at [position]; null while it is not loaded. */
    fun channelAt(position: Int): ChannelLaunchCoroutine? = getItem(position)

    /** Who is told about taps on the rows. */
    val channelClickListener: ChannelClickHandler
        get() = channelClickHandler

    /** Runs [onClick] on a tap of the row of [holder]; taps are locked until the screen resumes. */
    @JvmName("bindRowClickUntilResume")
    private fun bindClickUntilResume(holder: NewsViewHolder, onClick: Function0<*>) {
        holder.bindClickUntilResume { onClick() }
    }

    /**
     * Calls [onClick] with the row's item when the row of [holder] is tapped. Taps on a row that
     * is being removed are ignored.
     */
    fun addClickListener(holder: RecyclerView.ViewHolder, onClick: (ChannelLaunchCoroutine) -> Unit) {
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let(onClick)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = ChannelListItem.DIFF_CALLBACK
    }
}
