package repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The files of a documents app.
 */
class DocumentsRepository(
    val api: CoyoApiInterface
)
