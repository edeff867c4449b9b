package app.panel

/**
 * A panel a content screen shows over its content (a sheet with the actions of the shown item).
 */
interface Panel
