package bubble

/**
 * What a message bubble shows compared with the message before it: the author and the status
 * line, only the status line, or neither (same author, same minute).
 */
enum class MessageDiff {
    AuthorAndStatus,
    Status,
    None
}
