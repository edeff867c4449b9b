package app.feeds

/**
 * Screen that shows the comments of one target and asks for their pages.
 */
interface CommentsController
