package entity

/**
 * A file waiting in the upload queue.
 */
typealias Upload = app.model.SyncItem
