package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * Steps of a file upload, in the order an upload passes through them. ERROR may follow any step.
 */
@Keep
enum class UploadState {
    WAITING,
    QUEUED,
    COPIED,
    UPLOADING,
    UPLOADED,
    ERROR
}
