package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * LiveData transformations under the names the screens call them by.
 */
object Transformations {
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = source.map(mapper)

    fun <X, Y> switchMap(source: LiveData<X>, mapper: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(mapper)

    fun <X> distinctUntilChanged(source: LiveData<X>): LiveData<X> = source.distinctUntilChanged()

    /** [switchMap] for mappers whose LiveData holds values of any type. */
    @JvmName("switchMapToAny")
    @Suppress("UNCHECKED_CAST")
    fun <X> switchMap(source: LiveData<X>, mapper: (X) -> LiveData<*>?): LiveData<Any?> =
        source.switchMap { value -> mapper(value) as LiveData<Any?>? }
}
