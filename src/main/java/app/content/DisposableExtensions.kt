/*
 * Lets `disposables += d` add a disposable to a CompositeDisposable.
 */
package app.content

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
