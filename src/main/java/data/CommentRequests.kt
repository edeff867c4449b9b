package data

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/**
 * The first page of comments, oldest first, on each of [targetIds] of type [targetType], as the
 * sender [ccsId] sees them.
 */
suspend fun CoyoApiInterface.fetchComments(
    targetType: String,
    ccsId: String,
    targetIds: List<String>
): Response<Map<String, ContentResponse<CommentResponse>>> =
    getComments(targetType, ccsId, targetIds, null, "created,ASC", null, COMMENTS_PAGE_SIZE, "*")

/** Comments loaded per page. */
private const val COMMENTS_PAGE_SIZE = 20
