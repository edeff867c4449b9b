package app.ui.util

import functions.FunctionAdapter
import io.reactivex.Observable
import io.reactivex.ObservableSource

/** Each value of the stream followed by the stream [mapper] gives for it, as Rx's flatMap does. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<T>.flatMap(mapper: FunctionAdapter<*>): Observable<Any> =
    flatMap { value: T -> mapper.apply(value) as ObservableSource<Any> }
