package timeline

import app.community.LikeRepository
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * Likes [targetId] of [targetType] as [senderId]; an item without a target is not liked.
 */
suspend fun LikeRepository.like(targetType: TargetTypeEnum, targetId: String?, senderId: String) {
    like(targetType, targetId ?: return, senderId)
}

/**
 * Takes back the like of [senderId] on [targetId] of [targetType]; an item without a target has none.
 */
suspend fun LikeRepository.dislike(targetType: TargetTypeEnum, targetId: String?, senderId: String) {
    dislike(targetType, targetId ?: return, senderId)
}
