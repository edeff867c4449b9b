package app.gartavex.handlers;

/**
 * Entry point of the fragment component for the homepage widgets; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface CoyoLinkHandler {
}
