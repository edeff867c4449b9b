package app.timeline.details

import app.dialog.RxFunctionAdapter
import app.sync.FunctionConsumer
import io.reactivex.Single
import io.reactivex.SingleSource

/*
 * The request chains of the click handling pass their steps as the shared adapters, whose
 * functions hand back the next single as a plain object. These run such a step as
 * Single.flatMap does.
 */

@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.flatMap(mapper: RxFunctionAdapter): Single<Any> =
    flatMap { value -> mapper.apply(value) as SingleSource<Any> }

@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.flatMap(mapper: FunctionConsumer): Single<Any> =
    flatMap { value -> mapper.function.invoke(value) as SingleSource<Any> }
