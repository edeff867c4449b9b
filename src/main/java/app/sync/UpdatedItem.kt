package app.sync

/**
 * An item of a synced page, ordered by the id of its last update.
 */
interface UpdatedItem {
    val updatedId: Long
}
