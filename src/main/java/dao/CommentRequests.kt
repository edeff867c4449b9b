package dao

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/**
 * The first page of comments, newest first, of each of the [ids] of [targetType], as the sender
 * [senderId] sees them; the answer is keyed by target id.
 */
suspend fun fetchComments(
    api: CoyoApiInterface,
    targetType: String,
    senderId: String,
    ids: List<String>,
): Response<Map<String, ContentResponse<CommentResponse>>> =
    api.getComments(targetType, senderId, ids, 0, "created,DESC", null, 20, "delete,like")
