package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse

/*
 * The parts of the news repository that its loaders and flows in this package read.
 */

internal val ContentTranslationRepository.defaultNewsSort: String get() = newsSortOrder

internal val ContentTranslationRepository.defaultCommentSort: String get() = feedPermissions

/** Stores [response] as the news item, commentable when [isCommentable]. */
internal fun BlogItemDetailUpdater(
    repository: ContentTranslationRepository,
    response: BlogItemDetailResponse,
    isCommentable: Boolean,
) {
    BlogItemDetailUpdater(repository, response, isCommentable, null).invokeSuspend(Unit)
}

/** The news items of a stored news list. */
internal val List<app.model.NewsItem>.items: List<app.model.NewsItem> get() = this
