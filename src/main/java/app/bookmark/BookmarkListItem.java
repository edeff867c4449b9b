/*
 * A ListItem subtype for bookmark entries that adds no members.
 */
package app.bookmark;

import app.list.ListItem;

public final class BookmarkListItem extends ListItem {
}
