package app.di2

import app.sync.UploadManager

/**
 * Uploads of files attached to comments.
 */
class UploadRepository(
    val uploadManager: UploadManager
)
