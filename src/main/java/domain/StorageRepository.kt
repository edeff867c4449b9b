package domain

import android.content.Context
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import dao.MediaDao

/**
 * Keeps the files of attachments on the device: the stored attachments, and the backend they
 * are downloaded from.
 */
class StorageRepository(
    private val context: Context,
    private val storageDao: MediaDao,
    private val coyoApiInterface: CoyoApiInterface
)
