package util

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Items waiting to be handled in the order they were added, e.g. texts or files queued while a
 * channel is still being created. Safe to use from several threads.
 */
class PendingQueue<T> {
    private val items = ConcurrentLinkedQueue<T>()

    fun add(item: T) {
        items.add(item)
    }

    /** Takes the oldest item, or null when nothing is waiting. */
    fun poll(): T? = items.poll()

    /** Takes every waiting item, oldest first. */
    fun drain(): List<T> {
        val drained = ArrayList<T>()
        while (true) {
            drained.add(items.poll() ?: break)
        }
        return drained
    }

    val size: Int
        get() = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun clear() {
        items.clear()
    }
}
