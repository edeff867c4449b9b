package gb;

/**
 * Entry point of the fragment component for the wiki search results; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface WikiSearchResultListener {
}
