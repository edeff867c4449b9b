package app.reveal

/**
 * A layout that can show its children with a circular reveal; its reveal manager is set while it
 * supports the animation.
 */
interface RevealViewGroup {
    val viewRevealManager: Any?
}
