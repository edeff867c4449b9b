package globalsearch

import androidx.lifecycle.Observer

/** A LiveData observer handing each value, with its type, to [onChanged]. */
fun <T> CallbackObserver(onChanged: (T) -> Unit): Observer<T> = Observer { value -> onChanged(value) }
