package app.timeline.details

/**
 * The people who liked something, as the details screen lists them under the item.
 */
object WhoLikedUseCase {
    /** One person who liked the item: id, name and avatar address. */
    data class UserWhoLiked(
        val id: String,
        val name: String,
        val avatarUrl: String?,
    )
}
