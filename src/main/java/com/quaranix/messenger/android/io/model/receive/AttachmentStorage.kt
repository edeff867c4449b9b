package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * Where an attachment's file is kept. UNKNOWN stands for any storage the app does not know.
 */
@Keep
enum class AttachmentStorage {
    LOCAL,
    GOOGLE,
    OFFICE365,
    UNKNOWN
}
