package x9;

/**
 * Entry point of the fragment component for the hashtag timeline; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface TagListener {
}
