package app.content

import app.sync.UploadManager
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Uploads started from a screen and answered back to it.
 */
class CallbackRepository(
    val api: CoyoApiInterface,
    val uploadManager: UploadManager
)
