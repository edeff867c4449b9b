/*
 * Fetches the current user's likes for the given blog articles in one request, passing every
 * article id as a target id.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun ContentTranslationRepository.blogLikesLoader(
    blogItems: List<BlogItemDetailResponse>
) = apiInterface.getLikes(
    targetType = TargetTypeEnum.BLOG_ARTICLE.value,
    userId = sharedPrefsStorage.userId(),
    targetId = blogItems.map { it.id }
)
