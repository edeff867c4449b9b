package app.event;

/**
 * Entry point of the fragment component for the event participants tab; the fragment component implements it, and the fragment's injecting base casts its component to it. The event details screen that hosts the tabs carries it as well.
 */
public interface EventListener {
}
