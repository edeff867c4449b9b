/*
 * Loads the comments for a list of blog articles by passing fetchComments the blog-article target
 * type, the stored user id and the articles' ids.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import dao.fetchComments
import app.json.getUserId

internal suspend fun ContentTranslationRepository.BlogArticleFetcher(blogItems: List<BlogItemDetailResponse> ) =
    fetchComments(
        apiInterface, TargetTypeEnum.BLOG_ARTICLE.value, sharedPrefsStorage.getUserId(), blogItems.map { it.id })
