package app.chat;

/**
 * Entry point of the activity component for the chat screens' event stream; the activity component implements it.
 */
public interface ChatEventListener {
}
