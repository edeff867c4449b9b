package sync

import app.sync.WebSocketDestination

/**
 * The live topic of the comments of one item: new, changed and deleted comments.
 */
object CommentTopicDestination : WebSocketDestination("/topic/item.comments")

/**
 * The live topic of one comment: its likes, replies and changes as shown in a comment feed.
 */
object CommentFeedDestination : WebSocketDestination("/topic/comment")
