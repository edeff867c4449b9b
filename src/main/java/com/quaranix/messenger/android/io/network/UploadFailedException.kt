package com.quaranix.messenger.android.io.network

/**
 * A file could not be uploaded.
 */
class UploadFailedException(message: String = "Upload failed") : Exception(message)
