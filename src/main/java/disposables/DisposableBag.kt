package disposables

import io.reactivex.disposables.CompositeDisposable

/** The disposables of one owner, cleared together. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DisposableBag(kind: Int): CompositeDisposable = CompositeDisposable()
