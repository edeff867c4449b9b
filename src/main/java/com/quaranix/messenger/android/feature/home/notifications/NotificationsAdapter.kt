package com.quaranix.messenger.android.feature.home.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.databinding.ItemNotificationBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import extensions.setOnClickAction
import image.ImageLoader
import io.noties.markwon.Markwon
import notifications.NotificationClickHandler
import notifications.NotificationDiffCallback
import notifications.NotificationListItem
import notifications.NotificationViewHolder
import app.notifications.NotificationsFragment
import news.NewsViewHolder

/**
 * Paged list of notification rows. Every row click goes to the handler passed in.
 */
class NotificationsAdapter(
    notificationClickHandler: NotificationsFragment,
    lifecycleOwner: NotificationsFragment,
    private val imageLoader: ImageLoader,
    private val markwon: Markwon
) : BasePagedListAdapter<NotificationListItem, NewsViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    companion object {
        private val DIFF_CALLBACK = NotificationDiffCallback()
    }

    /**
     * The fragment is kept here only through its NotificationClickHandler type.
     */
    val notificationClickHandler: NotificationClickHandler = notificationClickHandler

    init {
        // With stable ids, RecyclerView matches rows across list updates. getItemId must give the
        // same value for the same notification.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the notification id, so two notifications whose ids share a hash
        // share a row id. A null placeholder item gets an id below the Int range taken from its
        // position.
        return getItem(position)?.notification?.id?.hashCode()?.toLong() ?: (Int.MIN_VALUE.toLong() - 1L - position)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val viewBinding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NotificationViewHolder(
            viewBinding,
            imageLoader,
            parent.context.resources,
            markwon
        ).apply {
            // The position is read at click time, so a row that has moved still maps to its
            // current item. A null item ignores the click.
            setOnClickAction(
                { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { notificationClickHandler.onNotificationClick(it) } },
                clickableView
            )
        }
    }

    /** The list of [fragment], which handles the clicks and gives the image loader and markdown renderer. */
    constructor(fragment: NotificationsFragment) : this(fragment, fragment, fragment.imageLoader, fragment.markwon)
}
