package subscribers

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber

/** A subscriber requesting everything, with value and error callbacks. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CallbackSubscriber(onNext: Consumer<*>, onError: Consumer<*>): LambdaSubscriber<Any?> =
    LambdaSubscriber(
        onNext as Consumer<in Any?>,
        onError as Consumer<in Throwable>,
        Functions.EMPTY_ACTION,
        FlowableInternalHelper.RequestMax.INSTANCE
    )
