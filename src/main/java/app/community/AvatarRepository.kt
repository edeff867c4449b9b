package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import java.util.concurrent.ConcurrentHashMap

/**
 * The details of users' avatar and cover files: fetched through [apiInterface] and kept for the
 * session.
 */
class AvatarRepository(val apiInterface: CoyoApiInterface) {
    private val details = ConcurrentHashMap<String, FileDetails>()

    fun saveFileDetails(fileDetails: FileDetails) {
        details[fileDetails.id] = fileDetails
    }

    fun getFileDetails(id: String): FileDetails? = details[id]

    /**
     * The details of the file [key] behind [url], as stored. [attempt] counts the loads of the
     * file so far and [refreshing] tells whether the load renews what is shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadFile(url: String, key: String, attempt: Int, refreshing: Boolean): FileDetails? = details[key]
}
