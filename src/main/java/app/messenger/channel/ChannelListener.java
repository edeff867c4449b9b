package app.messenger.channel;

/**
 * Entry point of the fragment component for the group participants list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface ChannelListener {
}
