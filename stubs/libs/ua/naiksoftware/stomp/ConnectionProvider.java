/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code: the socket that STOMP frames travel over.
 */
package ua.naiksoftware.stomp;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public interface ConnectionProvider {
    /** Raw frames received; subscribing opens the socket. */
    Observable<String> messages();

    /** Sends one raw frame; fails while no socket is open. */
    Completable send(String stompMessage);

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
