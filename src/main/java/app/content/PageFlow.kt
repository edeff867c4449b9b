/*
 * Loads a page, maps it to a local Page, looks up the session user's subscription to it, and
 * caches a page built with that subscription state. If the page request fails, nothing is emitted.
 * If the subscription lookup fails, caching is skipped but the page response is still emitted.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response as ApiResponse
import wb.EvtaRiaBuilder

internal suspend fun pageFlow(
    repository: PageRepository,
    pageId: String,
    collector: FlowCollector<ApiResponse<PageItemResponse>>
) {
    val apiResponse = repository.api.getPage(pageId, "*")
    // A failed page request emits nothing
    if (apiResponse.isSuccessful.not()) return
    // A successful response without a body is emitted as is, and no subscription lookup or caching
    // happens.
    val remotePage = ResponseUtils.bodyOrNull(apiResponse) as PageItemResponse?
    if (remotePage == null) {
        collector.emit(apiResponse)
        return
    }
    // Team name, initials and colour are filled from the page's display fields.
    val localPage = Page(
        id = remotePage.id,
        slug = remotePage.slug,
        type = remotePage.typeName,
        created = remotePage.created,
        teamShortName = remotePage.displayNameInitials,
        teamName = remotePage.displayName,
        teamColor = remotePage.color,
        modified = remotePage.modified,
        publishDate = remotePage.publishDate,
        name = remotePage.name,
        description = remotePage.description,
        usedLanguage = remotePage.usedLanguage,
        defaultLanguage = remotePage.defaultLanguage,
        published = remotePage.published,
        categories = remotePage.categories,
        images = remotePage.imageUrls,
        visibility = remotePage.visibility,
        autoSubscribeType = remotePage.autoSubscribeType,
        subscribersTotal = remotePage.userSubscriptionsCount
    )
    // Only subscriptions for this one page id are requested for the current session user.
    val subscriptionsResponse = repository.api.getSubscriptions(repository.prefs.sessionUserId(), listOf(localPage.id))
    val completePage: Page? = if (subscriptionsResponse.isSuccessful) {
        // Subscriptions are keyed by senderId, so the page counts as subscribed only if one has
        // senderId equal to the page id. For example, an empty list builds the page as not
        // subscribed with autoSubscribe false, while a null body leaves completePage null.
        subscriptionsResponse.body()?.associateBy { it.senderId }?.let { subscriptions ->
            EvtaRiaBuilder(
                remotePage,
                subscriptions[localPage.id] != null,
                subscriptions[localPage.id]?.autoSubscribe ?: false
            ).build()
        }
    } else {
        null
    }
    // The page is cached only when the subscription lookup succeeded with a body.
    val cachedPage = completePage?.let { repository.pageDao.cachePage(it) }
    // The page response is emitted whatever the subscription result was.
    collector.emit(apiResponse)
}
