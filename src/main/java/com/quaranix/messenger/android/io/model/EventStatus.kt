package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * Participation status of the current user in an event, as the backend names it.
 */
@Keep
enum class EventStatus {
    PENDING,
    ATTENDING,
    MAYBE_ATTENDING,
    NOT_ATTENDING
}
