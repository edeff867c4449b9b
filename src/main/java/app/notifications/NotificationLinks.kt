package app.notifications

import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import app.feeds.TimelineType
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleParams

/*
 * The links a notification's target leads to, built from its params as for any other target.
 */

internal fun NotificationTargetParamsResponse.toArticleParams() =
    ArticleParams(id = id, senderId = senderId, appId = appId)

internal fun ActivityNavigator.timelineItemUrl(params: NotificationTargetParamsResponse?): String =
    timelineItemUrl(params?.toArticleParams())

internal fun ActivityNavigator.wikiUrl(params: NotificationTargetParamsResponse?): String =
    wikiUrl(params?.toArticleParams())

internal fun ActivityNavigator.fileUrl(params: NotificationTargetParamsResponse?): String =
    fileUrl(params?.toArticleParams())

internal fun ActivityNavigator.blogUrl(params: NotificationTargetParamsResponse?): String =
    blogUrl(params?.toArticleParams())

/** Routes [url], a link to a comment; a null [isSubComment] is passed on as it is. */
internal fun DeepLinkRouter.route(url: String, isSubComment: Boolean?, commentId: String?) =
    route(url, "", TimelineType.PERSONAL_TIMELINE, isSubComment, commentId)
