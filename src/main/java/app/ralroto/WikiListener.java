package app.ralroto;

/**
 * Entry point of the fragment component for the wiki app's article list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface WikiListener {
}
