package app.story

import androidx.compose.runtime.collection.MutableVector

/**
 * Takes the last element off the stack; null when there is no stack or it is empty.
 */
fun <T> MutableVector<T>?.popLast(): T? =
    if (this == null || isEmpty()) null else removeAt(lastIndex)
