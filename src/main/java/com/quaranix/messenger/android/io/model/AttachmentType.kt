package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * Kind of a stored attachment. The constant names are what the database keeps, so they are read
 * back with valueOf.
 */
@Keep
enum class AttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE
}
