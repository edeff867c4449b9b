package ka;

/**
 * Entry point of the fragment component for the message input sheet; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface KeyboardHandler {
}
