package app.event;

/**
 * Entry point of the fragment component for the event info tab; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface EventActionListener {
}
