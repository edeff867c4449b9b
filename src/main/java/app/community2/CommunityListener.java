package app.community2;

/**
 * Entry point of the fragment component for the communities list tab; the fragment component implements it, and the fragment's injecting base casts its component to it. The search screen, which lists communities too, carries it as well.
 */
public interface CommunityListener {
}
