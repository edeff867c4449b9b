/*
 * Callback receiving the comment item on a click or a long click.
 */
package app.feeds;

public interface NewsItemListener {
    void onItemClicked(CommentItem commentItem);

    void onItemLongClicked(CommentItem commentItem);
}
