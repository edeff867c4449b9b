package app.community

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import model.CommentMeta

/** The sender as the screens show it. */
fun SenderItemResponse.toSender(): CommentMeta = CommentMeta(
    id = id,
    slug = slug.orEmpty(),
    displayName = displayName,
    typeName = typeName,
    imageUrls = imageUrls
)
