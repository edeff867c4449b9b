package appcontent

/**
 * Entry point of the fragment component for the content app screen; the fragment component
 * implements it, and the screen's injecting base casts its component to it.
 */
interface ComponentOwner
