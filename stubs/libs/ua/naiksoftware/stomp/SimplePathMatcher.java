/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code: a MESSAGE frame belongs to the subscription whose destination it names.
 */
package ua.naiksoftware.stomp;

import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {
    @Override
    public boolean matches(String path, StompMessage message) {
        String destination = message.findHeader(StompHeader.DESTINATION);
        return destination != null && path.equals(destination);
    }
}
