package app.comments.feed;

/**
 * Entry point of the fragment component for the comments panel; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface CommentsFeedListener {
}
