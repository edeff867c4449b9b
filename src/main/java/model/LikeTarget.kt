package model

/**
 * What a list of likes belongs to: the id of the liked item and its target type (for example a timeline item or a
 * comment).
 */
data class LikeTarget(val targetId: String, val targetType: String)
