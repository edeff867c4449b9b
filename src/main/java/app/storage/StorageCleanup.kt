package app.storage

import cache.CacheManager

/**
 * Frees the cache storage that a sync leaves behind.
 */
class StorageCleanup(private val cacheManager: CacheManager) {

    suspend fun clean() {
        cacheManager.clearCache()
    }
}
