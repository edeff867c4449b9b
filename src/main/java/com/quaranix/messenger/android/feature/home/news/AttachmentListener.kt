package com.quaranix.messenger.android.feature.home.news

import android.net.Uri
import app.model.SyncItem

/**
 * Screen that attaches files to what the user writes: a picked file is attached by its address,
 * and a file whose upload started is followed by its sync item.
 */
interface AttachmentListener {
    fun attachUri(uri: Uri)
    fun onUploadStarted(upload: SyncItem)
}
