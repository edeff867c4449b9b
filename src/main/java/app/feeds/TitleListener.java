/*
 * Callback receiving the new title string when the title changes.
 */
package app.feeds;

public interface TitleListener {
    void onTitleChanged(String title);
}
