package flowables

import io.reactivex.Flowable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import org.reactivestreams.Subscription

/** [source] calling [onSubscribe] when subscribed and [onCancel] when cancelled. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> LifecycleHookFlowable(source: Flowable<T>, onSubscribe: Consumer<*>, onCancel: Action): Flowable<T> =
    source.doOnLifecycle(onSubscribe as Consumer<in Subscription>, Functions.EMPTY_LONG_CONSUMER, onCancel)
