package completion

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.concurrent.TimeUnit

/** The pause before the websocket reconnects. */
const val RECONNECT_DELAY = 5L

/** A Completable that completes after [RECONNECT_DELAY] [unit]s on [scheduler]. */
@Suppress("FunctionName")
fun TimerCompletable(unit: TimeUnit, scheduler: Scheduler): Completable = Completable.timer(RECONNECT_DELAY, unit, scheduler)

/** A Completable observer with completion and error callbacks. */
@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
fun CompletionObserver(onComplete: Action, kind: Int, onError: Consumer<*>): CallbackCompletableObserver =
    CallbackCompletableObserver(onError as Consumer<in Throwable>, onComplete)
