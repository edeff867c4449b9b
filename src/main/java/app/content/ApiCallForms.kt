package app.content

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/*
 * REST calls in the forms the loaders and flows of this package call them.
 */

/**
 * The articles of one blog app, in the call form the news feed loader uses: [appType] is the app
 * type segment, [strategy] the sender, [language] the app, [channelId] the offset,
 * [sortForContent] the permissions asked for and [useElasticSearch] whether scheduled articles
 * are included.
 */
internal suspend fun CoyoApiInterface.getArticles(
    appType: String,
    strategy: String,
    language: String,
    order: String,
    pageSize: Int?,
    page: Int?,
    useElasticSearch: Boolean?,
    channelId: Int?,
    sortForContent: String,
) = getArticles(appType, strategy, language, order, page, pageSize, channelId, sortForContent, useElasticSearch)

/**
 * One page of the story audience search, in the call form the audience flow uses: [query] is the
 * search term, [recipientType] the type of recipients and [sort] their order.
 */
internal suspend fun CoyoApiInterface.selectTargetAudience(
    page: Int,
    size: Int,
    query: String,
    recipientType: String,
    sort: String,
) = selectTargetAudience(page, size, recipientType, sort, query)

/** The like counts of the targets [targetId] of [targetType], as the user [userId] sees them. */
internal suspend fun CoyoApiInterface.getLikes(targetType: String, userId: String, targetId: List<String>) =
    getLikes(targetType, userId, targetId as List<String>)

internal fun SessionStore.userId(): String = userId

/** The targets of the stories [contentIds]; ids that are missing are left out. */
internal suspend fun CoyoApiInterface.getStoryTarget(contentIds: List<String?>) =
    getStoryTarget(contentIds.filterNotNull())

/** Whether the user confirmed reading each of the stories [storyIds]; missing ids are left out. */
internal suspend fun CoyoApiInterface.getReadConfirmation(storyIds: List<String?>) =
    getReadConfirmation(storyIds.filterNotNull())

/** The mapper of the channel request at call site [id], in the form the Rx operators take. */
internal fun <T, R> RxFunctionAdapter(id: Int, mapper: io.reactivex.functions.Function<T, R>) = mapper

/** Joins the elements as [transform] maps them, e.g. pages by their ids. */
internal fun <T> Iterable<T>.joinToString(separator: CharSequence, transform: app.sync.MultiFunction): String =
    joinToString(separator) { transform(it).toString() }
