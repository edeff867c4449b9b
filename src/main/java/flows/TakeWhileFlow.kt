package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

/** The values of the flow up to the first one [predicate] refuses. */
fun <T> Flow<T>.takeWhileFlow(predicate: suspend (T) -> Boolean): Flow<T> = takeWhile(predicate)
