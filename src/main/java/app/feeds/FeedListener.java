package app.feeds;

/**
 * Entry point of the fragment component for the home feeds pager; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface FeedListener {
}
