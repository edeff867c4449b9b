package feed

/**
 * A row of the likes list.
 */
typealias LikeViewHolder = likes.LikeViewHolder
