package cybetor;

/**
 * Entry point of the fragment component for the page info tab; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface SubscriptionDetailListener {
}
