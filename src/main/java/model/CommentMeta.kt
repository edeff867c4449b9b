package model

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import java.io.Serializable

/**
 * The author of a post, comment or like as the screens show it: a colleague ("user"), a page or
 * a community ("workspace"). The type decides which profile screen a tap opens.
 */
data class CommentMeta(
    val id: String,
    val slug: String = "",
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val displayName: String? = null,
    val typeName: String? = null,
    val description: String? = null,
    val active: Boolean = true,
    val imageUrls: ImageUrls? = null,
    val subtitle: String? = null,
    val external: Boolean? = false,
) : Serializable {

    val name: String get() = displayName ?: slug

    /** The user behind the sender: a user sender's own id. */
    val userId: String get() = id

    /** The id the sender's feed is known by: the sender's own. */
    val feedId: String get() = id

    companion object {
        @JvmField
        val EMPTY = CommentMeta("")
    }
}
