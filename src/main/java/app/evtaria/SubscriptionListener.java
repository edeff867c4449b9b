package app.evtaria;

/**
 * Entry point of the fragment component for the pages list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface SubscriptionListener {
}
