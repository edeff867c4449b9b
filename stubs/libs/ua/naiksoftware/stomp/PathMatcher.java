/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code: decides which subscription a received MESSAGE frame belongs to.
 */
package ua.naiksoftware.stomp;

import ua.naiksoftware.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage message);
}
