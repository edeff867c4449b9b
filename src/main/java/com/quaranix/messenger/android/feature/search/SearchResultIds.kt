package com.quaranix.messenger.android.feature.search

import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page

/** The id of a search result, a Page or a Community; null for anything else. */
internal val Any.id: String?
    get() = when (this) {
        is Page -> id
        is Community -> id
        else -> null
    }
