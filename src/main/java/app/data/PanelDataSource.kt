package app.data

/**
 * Where a panel takes the item it acts on from.
 */
interface PanelDataSource
