package com.quaranix.messenger.android.feature.home.news

import app.content.AppTranslationRepository
import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * The apps of the personal home feed.
 */
object DefaultAppsHandler {

    /**
     * One app per tab the home feed can have, in tab order; the feeds screen keeps those enabled for
     * the instance. They have no display name, so the tabs get their translated titles.
     */
    fun getDefaultApps(appsRepository: AppTranslationRepository, senderName: String?): List<AppResponse> =
        listOf("timeline", "blog", "file-library", "wiki", "content").map { key ->
            AppResponse(typeValue = key, visible = true)
        }
}
