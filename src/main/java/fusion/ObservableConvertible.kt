package fusion

import io.reactivex.Observable

/**
 * A source that can hand itself out as an Observable without wrapping.
 */
interface ObservableConvertible {
    fun asObservable(): Observable<String>
}
