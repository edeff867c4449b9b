/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code: the shared part of a socket connection. A subclass opens the socket, writes to it and
 * closes it, and reports what happens through emitLifecycleEvent and emitMessage.
 */
package ua.naiksoftware.stomp;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class AbstractConnectionProvider implements ConnectionProvider {
    public final PublishSubject<LifecycleEvent> lifecycleStream = PublishSubject.create();
    public final PublishSubject<String> messagesStream = PublishSubject.create();

    /** Opens the socket. */
    public abstract void createWebSocketConnection();

    protected abstract void rawSend(String stompMessage);

    protected abstract void rawDisconnect();

    /** The open socket, or null. */
    protected abstract Object getSocket();

    @Override
    public Observable<String> messages() {
        return Observable.concat(Completable.fromAction(this::createWebSocketConnection).<String>toObservable(), messagesStream);
    }

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            if (getSocket() == null) {
                throw new IllegalStateException("Not connected");
            }
            rawSend(stompMessage);
        });
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(this::rawDisconnect);
    }

    public void emitLifecycleEvent(LifecycleEvent event) {
        lifecycleStream.onNext(event);
    }

    public void emitMessage(String stompMessage) {
        messagesStream.onNext(stompMessage);
    }
}
