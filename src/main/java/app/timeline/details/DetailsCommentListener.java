package app.timeline.details;

/**
 * Entry point of the fragment component for the community or page post detail body; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface DetailsCommentListener {
}
