package util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context view-model coroutines run in: the main thread. */
open class CoroutineContextProvider {
    open fun provide(): CoroutineContext = Dispatchers.Main
}
