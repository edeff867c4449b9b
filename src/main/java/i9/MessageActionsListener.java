package i9;

/**
 * Entry point of the fragment component for the chat message list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface MessageActionsListener {
}
