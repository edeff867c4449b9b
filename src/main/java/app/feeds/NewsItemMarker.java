/*
 * Declares no members; implementing it only adds this type.
 */
package app.feeds;

public interface NewsItemMarker {}
