package home.contacts;

/**
 * Entry point of the fragment component for the colleagues tab; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface ContactsListener {
}
