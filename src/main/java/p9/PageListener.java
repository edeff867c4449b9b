package p9;

/**
 * Entry point of the fragment component for the page feed tabs; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface PageListener {
}
