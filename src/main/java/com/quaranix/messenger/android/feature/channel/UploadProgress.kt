package com.quaranix.messenger.android.feature.channel

/**
 * How far the uploads of a channel have come: [uploaded] of [total] bytes of the file [fileName].
 */
data class UploadProgress(
    val fileName: String,
    val uploaded: Long,
    val total: Long
) {
    /** 0 to 100; an unknown total counts as not started. */
    val percent: Int
        get() = if (total <= 0L) 0 else (uploaded * 100 / total).toInt().coerceIn(0, 100)
}
