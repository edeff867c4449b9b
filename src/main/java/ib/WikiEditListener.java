package ib;

/**
 * Entry point of the fragment component for the wiki article editor; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface WikiEditListener {
}
