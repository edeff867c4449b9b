package app.timeline.details;

/**
 * Entry point of the fragment component for the story post detail body; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface DetailsMediaListener {
}
