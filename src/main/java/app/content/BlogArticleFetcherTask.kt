package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse

/**
 * Fetches the comments of blog articles, as one call.
 */
class BlogArticleFetcher(
    private val repository: ContentTranslationRepository,
    private val blogItems: List<BlogItemDetailResponse>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.BlogArticleFetcher(blogItems)
}

/**
 * Fetches the likes of blog articles, as one call.
 */
class BlogLikesLoader(
    private val repository: ContentTranslationRepository,
    private val blogItems: List<BlogItemDetailResponse>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.blogLikesLoader(blogItems)
}
