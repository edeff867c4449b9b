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
 * directory. The HTTP cache is left to OkHttp, which bounds it itself.
 */
class CacheManager(
    private val context: Context,
    ioUtils: IoUtils,
    database: CoyoDatabase,
    sessionStore: SessionStore,
    private val coroutineCtx: CoroutineContext,
) {
    /** Deletes every file and folder under the cache directory except the HTTP cache. */
    suspend fun clearCache() = withContext(coroutineCtx) {
        context.cacheDir.listFiles()
            ?.filter { it.name != HTTP_CACHE_DIR }
            ?.forEach(File::deleteRecursively)
    }

    companion object {
        const val HTTP_CACHE_DIR = "coyo_network"
    }
}
