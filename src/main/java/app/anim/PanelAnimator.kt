package app.anim

/**
 * Animates a panel in and out.
 */
interface PanelAnimator
