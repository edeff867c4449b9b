package app.community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import app.ui.util.NewsDao

internal suspend fun ProducerScope<String>.producerContinuation(
    newsDao: NewsDao,
    mode: Int,
    args: Array<out Any?>): Unit {
    // This is a shallow copy, so later changes to the caller's array don't reach the background
    // lookup.
    val formatArgs = args.copyOf()
    val callback: (String) -> Unit = { trySend(it) }
    // Mode 0 reports an empty string at once; any other mode is handled on the IO dispatcher.
    if (mode == 0) {
        callback("")
    } else {
        // This scope is not a child of the producer, so closing the channel does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            newsDao.resolveText(mode, callback, formatArgs)
        }
    }
    // Keeps the channel open until the consumer cancels or closes it.
    awaitClose()
}
