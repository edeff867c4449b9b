/*
 * Binds item click and long-click listeners that pass only while the shared clickLock flag is
 * true. The tap that passes sets the flag to false with compareAndSet, so only one tap wins. That
 * tap also starts a ClickLockReleaser, which sets the flag back to true on the given lifecycle
 * events.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickLock
import items.ItemHolder
import news.NewsViewHolder

/**
 * Paged adapter base class whose item click handlers share one [ClickLock], which is released again on the given
 * lifecycle events.
 */
abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val lifecycleOwner: LifecycleOwner,
) : PagedListAdapter<T, VH>(diffCallback), LifecycleObserver {
    private val clickLock: ClickLock = ClickLock()

    /**
     * Frees the flag again at the next ON_RESUME instead of at ON_DESTROY.
     */
    fun NewsViewHolder.bindClickUntilResume(onClick: () -> Unit) =
        bindClickUntilDestroy(
            { onClick() },
            listOf(Lifecycle.Event.ON_RESUME),
        )

    fun NewsViewHolder.bindClickUntilDestroy(
        onClick: () -> Unit,
        releaseOn: List<Lifecycle.Event> = listOf(
            Lifecycle.Event.ON_DESTROY
        ),
    ) {
        itemView.setOnClickListener {
            if (clickLock.locked.compareAndSet(true, false)) {
                ClickLockReleaser(clickLock, lifecycleOwner, releaseOn)
                onClick()
            }
        }
    }

    fun ItemHolder.bindLongClickUntilDestroy(
        onLongClick: () -> Boolean,
        releaseOn: List<Lifecycle.Event> = listOf(
            Lifecycle.Event.ON_DESTROY
        ),
    ) {
        itemView.setOnLongClickListener {
            if (clickLock.locked.compareAndSet(true, false)) {
                ClickLockReleaser(clickLock, lifecycleOwner, releaseOn)
                onLongClick()
            } else {
                // A blocked long click returns false, leaving the event unconsumed.
                false
            }
        }
    }

    /**
     * Sets the flag to true, the value that lets the next click or long click through.
     */
    fun lockClicks() {
        clickLock.locked.set(true)
    }
}
