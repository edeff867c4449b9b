/*
 * Adapts callback functions to the LiveData and RxJava observer interfaces. The upstream
 * Disposable is stored in this object itself, as an AtomicReference. onSubscribe stores the
 * upstream once. onComplete, onSuccess and the first onError put the DISPOSED marker in place
 * before running their callback, so any later signal is dropped. An exception thrown by a callback
 * goes to RxJavaPlugins instead of the caller.
 */
package globalsearch

import androidx.lifecycle.Observer
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * One observer type for three uses: a LiveData observer that hands each value to a function, an
 * Observable observer with value and error callbacks, and a Completable observer with completion
 * and error callbacks. As a subscriber it can be disposed.
 */
class CallbackObserver private constructor(
    val kind: Int,
    private val function: Function1<Any?, Any?>?,
    private val onNextCallback: Consumer<Any?>?,
    private val onErrorCallback: Consumer<Throwable>?,
    private val onCompleteCallback: Action?
) : AtomicReference<Disposable>(), Observer<Any?>, io.reactivex.Observer<Any?>, CompletableObserver,
    SingleObserver<Any?>, Disposable {

    /** A LiveData observer calling [function] with each value. */
    constructor(kind: Int, function: Function1<Any?, Any?>) : this(kind, function, null, null, null)

    /** An Observable observer. */
    @Suppress("UNCHECKED_CAST")
    constructor(onNext: Consumer<*>, onError: Consumer<*>) :
        this(0, null, onNext as Consumer<Any?>, onError as Consumer<Throwable>, null)

    /** A Completable observer. */
    @Suppress("UNCHECKED_CAST")
    constructor(onComplete: Action, kind: Int, onError: Consumer<*>) :
        this(kind, null, null, onError as Consumer<Throwable>, onComplete)

    /** A Single observer with success and error callbacks. */
    @Suppress("UNCHECKED_CAST")
    constructor(onSuccess: Consumer<*>, kind: Int, onError: Consumer<*>) :
        this(kind, null, onSuccess as Consumer<Any?>, onError as Consumer<Throwable>, null)

    override fun onSuccess(t: Any) {
        if (isDisposed) return
        // Marking this disposed first means a dispose() called from inside the callback finds
        // nothing to cancel.
        lazySet(DisposableHelper.DISPOSED)
        try {
            // The success value uses the onNext slot. For the LiveData and Completable
            // constructors that slot is null, so the value is dropped.
            onNextCallback?.accept(t)
        } catch (e: Throwable) {
            // Fatal errors such as VirtualMachineError are rethrown. Any other exception goes to
            // the global handler, because the Single has already finished.
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun onChanged(value: Any?) {
        // Only the LiveData constructor sets function, so with the other constructors LiveData
        // values are ignored.
        function?.invoke(value)
    }

    override fun onSubscribe(d: Disposable) {
        // If an upstream is already set, setOnce disposes the new one and reports a protocol
        // violation. If this observer was already disposed, the new upstream is disposed at once.
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: Any) {
        if (isDisposed) return
        try {
            onNextCallback?.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            get()?.dispose()
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        if (isDisposed) {
            // An error that arrives after a terminal event or dispose has no callback left to
            // receive it.
            RxJavaPlugins.onError(e)
            return
        }
        lazySet(DisposableHelper.DISPOSED)
        try {
            // Without an error callback, as with the LiveData constructor, the error goes to the
            // global handler.
            onErrorCallback?.accept(e) ?: RxJavaPlugins.onError(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            // The original error and the callback's failure are reported together.
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        if (isDisposed) return
        lazySet(DisposableHelper.DISPOSED)
        try {
            // Only the Completable constructor sets this action. With the other constructors,
            // completion only marks this observer disposed.
            onCompleteCallback?.run()
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    /**
     * True after dispose() or after any terminal signal, because both store DISPOSED.
     */
    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
