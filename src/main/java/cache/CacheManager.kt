package cache

import android.content.Context
import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlinx.coroutines.withContext
import util.IoUtils
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Frees the app's cache storage: the files other parts of the app cached under the cache
 * directory once they have lain there for a day. The copies of uploads still waiting in the
 * database stay, and so does the HTTP cache, which OkHttp bounds itself.
 */
class CacheManager(
    private val context: Context,
    ioUtils: IoUtils,
    private val database: CoyoDatabase,
    sessionStore: SessionStore,
    private val coroutineCtx: CoroutineContext,
) {
    suspend fun clearCache() = withContext(coroutineCtx) {
        val pendingUploads = database.syncDao().getPendingUploads().map { File(it.localUri).canonicalPath }.toSet()
        val staleBefore = System.currentTimeMillis() - MAX_AGE_MILLIS
        context.cacheDir.listFiles()
            ?.filter { it.name != HTTP_CACHE_DIR }
            ?.forEach { entry ->
                // Children first, so that a folder emptied here goes as well.
                entry.walkBottomUp().forEach {
                    if (it.isDirectory) {
                        if (it.list().isNullOrEmpty()) it.delete()
                    } else if (it.lastModified() < staleBefore && it.canonicalPath !in pendingUploads) {
                        it.delete()
                    }
                }
            }
    }

    companion object {
        const val HTTP_CACHE_DIR = "coyo_network"

        /** How long a cached file stays: a day, the period of the cleanup. */
        const val MAX_AGE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
