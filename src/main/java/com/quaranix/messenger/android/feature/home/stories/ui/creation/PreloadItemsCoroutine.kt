/*
 * Scrolls the given LazyListState to the first item at zero offset, but only when the item list is
 * not empty.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.lazy.LazyListState

class PreloadItemsCoroutine(
    private val items: List<Any?>,
    private val loader: LazyListState,
) {
    suspend fun run() {
        if (items.isNotEmpty()) {
            loader.scrollToItem(0, 0)
        }
    }
}
