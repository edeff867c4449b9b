package com.quaranix.messenger.android.io.network

import java.io.IOException

/**
 * An upload was cancelled while its body was being written.
 */
class UploadCancelledException : IOException("Upload cancelled")
