package observables

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** [source] with its identity hidden. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun <T> HiddenObservable(source: ObservableSource<T>, kind: Int): Observable<T> = Observable.wrap(source).hide()

/** [source] with each value mapped by [mapper]. */
@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
fun <T, R> MappedObservable(source: ObservableSource<T>, mapper: Function<*, R>, kind: Int): Observable<R> =
    Observable.wrap(source).map(mapper as Function<in T, out R>)

/** The values of [source] that [predicate] accepts. */
@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
fun <T> FilteredObservable(source: ObservableSource<T>, predicate: Predicate<*>, kind: Int): Observable<T> =
    Observable.wrap(source).filter(predicate as Predicate<in T>)

/** [source], handing each value to [onNext] and running [onComplete] at its end. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> PeekingObservable(source: ObservableSource<T>, onNext: Consumer<*>, onComplete: Action): Observable<T> =
    Observable.wrap(source).doOnNext(onNext as Consumer<in T>).doOnComplete(onComplete)
