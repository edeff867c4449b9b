/*
 * Forwards every Observer and Disposable call to one LambdaObserver. That observer runs onNext for
 * values and onError for failures, and its dispose ends the upstream subscription it stored in
 * onSubscribe.
 */
package app.rxobservers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/**
 * Subscribes an Observable with a value and an error callback; disposing it ends the subscription.
 */
class ConsumerObserver(
    onNext: Consumer<in Any?>,
    onError: Consumer<in Throwable>,
) : Observer<Any?>, Disposable {

    /**
     * Completion runs the empty action and the subscribe hook is the empty consumer, so only
     * values and errors reach the callers.
     */
    private val delegate = LambdaObserver<Any?>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onNext(t: Any) = delegate.onNext(t)
    override fun onError(e: Throwable) = delegate.onError(e)
    override fun onComplete() = delegate.onComplete()
    override fun dispose() = delegate.dispose()
    override fun isDisposed(): Boolean = delegate.isDisposed
}
