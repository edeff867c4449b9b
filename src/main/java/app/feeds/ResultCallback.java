/*
 * Callback receiving a result string together with a target revision string.
 */
package app.feeds;

public interface ResultCallback {
    void onResult(String result, String targetRevision);
}
