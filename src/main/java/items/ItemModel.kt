package items

import app.list.ListItem

/**
 * A list row as its screen shows it.
 */
data class ItemModel(val item: ListItem)
