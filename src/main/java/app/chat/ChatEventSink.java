package app.chat;

/**
 * Entry point of the activity component for the chat screens' outgoing events; the activity component implements it.
 */
public interface ChatEventSink {
}
