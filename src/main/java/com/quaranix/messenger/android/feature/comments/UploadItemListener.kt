package com.quaranix.messenger.android.feature.comments

import app.model.SyncItem

/**
 * Receives taps on the files that wait to go with a comment.
 */
interface UploadItemListener {
    fun onUploadSelected(upload: SyncItem)
}
