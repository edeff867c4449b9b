package requests

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The running requests of a screen, cancelled together when the screen goes.
 */
class RequestQueue(val kind: Int = 0) : Disposable {
    private val requests = CompositeDisposable()

    fun add(request: Disposable) {
        requests.add(request)
    }

    /** Cancels the running requests; the queue takes new ones afterwards. */
    fun cancelAll() = requests.clear()

    override fun dispose() = requests.dispose()

    override fun isDisposed(): Boolean = requests.isDisposed
}
