package timeline;

/**
 * Entry point of the fragment component for the timeline; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface TimelineListener {
}
