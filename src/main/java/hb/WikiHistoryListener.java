package hb;

/**
 * Entry point of the fragment component for the wiki article history; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface WikiHistoryListener {
}
