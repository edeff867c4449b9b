package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * Role of a member in a group channel.
 */
@Keep
enum class UserRole {
    ADMIN,
    USER
}
