/*
 * A WorkManager job that empties the cache through the injected CacheManager and reports success
 * once clearCache returns; an exception from clearCache leaves doWork without a result.
 */
package com.quaranix.messenger.android.io.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cache.CacheManager

/** Frees the app's cache storage in the background. */
class StorageCleanupWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val cacheManager: CacheManager,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        cacheManager.clearCache()
        return Result.success()
    }
}
