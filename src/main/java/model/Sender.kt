package model

/**
 * The sender of a comment or message is the author model the screens share.
 */
typealias Sender = CommentMeta
