package app.theme

/**
 * The colours and shapes a panel is drawn with.
 */
interface PanelTheme
