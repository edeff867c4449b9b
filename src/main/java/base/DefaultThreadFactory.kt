package base

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes the database executor's threads, numbered in the order they are made. */
class DefaultThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "coyo-db-" + count.incrementAndGet())
}
