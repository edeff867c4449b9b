package com.quaranix.messenger.android.views

import app.sync.AttachmentRepository
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Starts the download of [attachment] to the device; its progress shows in the attachment's transfer state. */
suspend fun AttachmentRepository.download(attachment: Attachment) {
    withContext(Dispatchers.Main) { enqueueDownload(attachment) }
}
