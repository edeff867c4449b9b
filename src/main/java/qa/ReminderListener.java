package qa;

/**
 * Entry point of the fragment component for the feedback reminder cards; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface ReminderListener {
}
