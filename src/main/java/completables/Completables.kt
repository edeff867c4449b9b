package completables

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action

/** A Completable that runs [action] when subscribed. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ActionCompletable(action: Action, kind: Int): Completable = Completable.fromAction(action)

/** [completable] as an Observable that emits nothing and ends with it. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CompletableObservable(completable: Completable, kind: Int): Observable<String> = completable.toObservable()
