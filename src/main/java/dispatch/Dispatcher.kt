/*
 * Lets dispatch code call a CoroutineContext a Dispatcher; both name one type.
 */
package dispatch

typealias Dispatcher = kotlin.coroutines.CoroutineContext
