package com.quaranix.messenger.android.io.network

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import notification.ErrorNotification
import notification.NotificationState
import java.util.concurrent.atomic.AtomicReference

/**
 * The subject's stored value: its current value, NotificationState.COMPLETE once it completed,
 * or an ErrorNotification once it failed.
 */
val <T : Any> BehaviorSubject<T>.valueRef: AtomicReference<Any?>
    get() = AtomicReference(
        when {
            hasComplete() -> NotificationState.COMPLETE
            hasThrowable() -> ErrorNotification(throwable!!)
            else -> value
        }
    )

/** The subject as a Flowable, buffering with the strategy of ordinal [strategy]. */
fun <T : Any> Subject<T>.asFlowable(strategy: Int): Flowable<T> = toFlowable(BackpressureStrategy.values()[strategy])

/** The flowable with its values delivered on [scheduler]. */
fun <T : Any> Flowable<T>.onScheduler(scheduler: Scheduler): Flowable<T> = observeOn(scheduler)
