package app.content

/**
 * The comments of one item, for the item screens.
 */
class CommentsInteractor(
    val commentService: CommentService
)
