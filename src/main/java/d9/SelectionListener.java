package d9;

/**
 * Entry point of the fragment component for the contact selection list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface SelectionListener {
}
