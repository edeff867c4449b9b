package com.quaranix.messenger.android.feature.home.news

import app.content.AppTranslationRepository
import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * The apps of the personal home feed.
 */
object DefaultAppsHandler {

    /**
     * The apps the backend lists for the signed-in user, in its order; the feeds screen keeps those
     * it can show as tabs. None when the backend cannot be asked.
     */
    suspend fun getDefaultApps(appsRepository: AppTranslationRepository, senderName: String?): List<AppResponse> {
        val api = appsRepository.apiInterface
        return try {
            val userId = api.me().body()?.id ?: return emptyList()
            api.getApps(userId, "*").body().orEmpty()
        } catch (e: java.io.IOException) {
            emptyList()
        }
    }
}
