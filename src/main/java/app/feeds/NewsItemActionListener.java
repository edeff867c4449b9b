/*
 * Callback told which comment item was deleted, receiving that item.
 */
package app.feeds;

public interface NewsItemActionListener {
    void onItemDeleted(CommentItem commentItem);
}
