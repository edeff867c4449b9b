package app.likes

/**
 * Something that can be liked: [targetId] names the item, [ownerId] the sender or type it belongs
 * to. The likes list of an item is requested and cached under both.
 */
interface LikeableItem {
    val targetId: String
    val ownerId: String
}
