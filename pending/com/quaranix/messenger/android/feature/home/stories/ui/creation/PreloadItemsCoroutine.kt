package com.quaranix.messenger.android.feature.home.stories.ui.creation

import c1.w1_2
import g1.b0_2
import g1.c0_2

class PreloadItemsCoroutine(
    private val items: List<Any?>,
    private val loader: c0_2,
) {
    suspend fun run() {
        // With an empty list nothing is loaded and run returns at once.
        if (items.isNotEmpty()) {
            loader.f(w1_2.Default, b0_2(loader, 0, 0, null))
        }
    }
}
