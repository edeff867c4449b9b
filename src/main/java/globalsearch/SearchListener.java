package globalsearch;

/**
 * Entry point of the fragment component for the global search tab; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface SearchListener {
}
