package app.feeds;

/**
 * Entry point of the fragment component for the news list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface FeedDataListener {
}
