package app.panel

/**
 * What a panel offers and how it opens.
 */
interface PanelConfig
