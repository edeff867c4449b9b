package com.quaranix.messenger.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Adds a source that a lazy badge source hands out untyped; the ids that build a query give a
 * LiveData of its result.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> MediatorLiveData<T>.addSource(source: Any?, onChanged: Observer<Any?>) {
    addSource(source as LiveData<Any?>, onChanged)
}
