package v9;

/**
 * Entry point of the fragment component for the video player; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface VideoListener {
}
