package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse

/** The updater writing like counts into [blogItems], to be run with the likes answer. */
@Suppress("FunctionName")
fun LikeCountUpdater(blogItems: List<BlogItemDetailResponse>): LikeCountUpdater = LikeCountUpdater(blogItems, null)

/** The updater writing comment counts into [blogItems], to be run with the comments answer. */
@Suppress("FunctionName")
fun CommentCountUpdater(repository: ContentTranslationRepository, blogItems: List<BlogItemDetailResponse>): CommentCountUpdater =
    CommentCountUpdater(repository, blogItems, null)
