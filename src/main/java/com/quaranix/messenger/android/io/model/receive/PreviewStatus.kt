package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * State of the preview the backend makes for an attachment.
 */
@Keep
enum class PreviewStatus {
    PROCESSING,
    SUCCESS,
    FAILED
}
