/*
 * Callback receiving the comment item that was selected.
 */
package app.feeds;

public interface NewsItemSelectionListener {
    void onItemSelected(CommentItem commentItem);
}
