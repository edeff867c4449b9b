package app.timeline.details

import com.quaranix.messenger.android.io.model.receive.CommentResponse

/**
 * A comment shown under a timeline item on its details screen.
 */
data class TimelineComment(val comment: CommentResponse)
