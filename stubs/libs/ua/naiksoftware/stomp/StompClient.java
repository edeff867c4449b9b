/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code, holding only the members the app uses. The app drives the connect handshake itself:
 * it subscribes to the provider's lifecycle, sends CONNECT when the socket opens, parses the
 * received frames, lets heartbeatMonitor consume heart-beats, copies each frame into
 * messageStream() and marks the session connected on CONNECTED. This class keeps that state,
 * sends frames once connected, and turns topics into SUBSCRIBE/UNSUBSCRIBE frames.
 */
package ua.naiksoftware.stomp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    public static final String SUPPORTED_VERSIONS = "1.1,1.2";

    public final ConnectionProvider connectionProvider;

    /** Lifecycle events handed on to the app once handled. */
    public final PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();

    public final HeartBeatTask heartbeatMonitor;

    /** Decides which topic a MESSAGE frame without a subscription header belongs to. */
    public PathMatcher addon = new SimplePathMatcher();

    public Disposable lifecycleDisposable;

    public Disposable messagesDisposable;

    private final BehaviorSubject<Boolean> connectionStream = BehaviorSubject.createDefault(false);

    private final PublishSubject<StompMessage> messageStream = PublishSubject.create();

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
        this.heartbeatMonitor = new HeartBeatTask(connectionProvider);
    }

    /** True once CONNECTED arrived, false again after disconnect. */
    public BehaviorSubject<Boolean> connectionStream() {
        return connectionStream;
    }

    /** Every frame received, heart-beats excluded. */
    public PublishSubject<StompMessage> messageStream() {
        return messageStream;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        Boolean connected = connectionStream.getValue();
        return connected != null && connected;
    }

    /** The CONNECT frame: version, heart-beat, then the given headers. */
    public StompMessage connectMessage(List<StompHeader> headers) {
        List<StompHeader> all = new ArrayList<>();
        boolean hasVersion = false;
        if (headers != null) {
            for (StompHeader header : headers) {
                if (StompHeader.VERSION.equals(header.getKey())) hasVersion = true;
            }
        }
        if (!hasVersion) all.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
        all.add(new StompHeader(StompHeader.HEART_BEAT, heartbeatMonitor.header()));
        if (headers != null) all.addAll(headers);
        return new StompMessage(StompCommand.CONNECT, all, null);
    }

    /** Sends a frame as soon as the session is connected. */
    public Completable send(StompMessage message) {
        Completable connected = connectionStream.filter(isConnected -> isConnected).firstElement().ignoreElement();
        return connectionProvider.send(message.compile()).startWith(connected);
    }

    public Completable send(String destination, String payload) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, headers, payload));
    }

    /**
     * The MESSAGE frames of one subscription. Subscribing sends SUBSCRIBE with a new id, the
     * destination and the given headers; cancelling sends UNSUBSCRIBE.
     */
    public Flowable<StompMessage> topic(String destination, List<StompHeader> headers) {
        if (destination == null) {
            return Flowable.error(new IllegalArgumentException("Topic path cannot be null"));
        }
        String id = UUID.randomUUID().toString();
        return messageStream
                .filter(message -> StompCommand.MESSAGE.equals(message.getStompCommand()) && belongsTo(id, destination, message))
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnSubscribe(subscription -> send(subscribeMessage(id, destination, headers)).onErrorComplete().subscribe())
                .doOnCancel(() -> send(unsubscribeMessage(id)).onErrorComplete().subscribe())
                .share();
    }

    private boolean belongsTo(String id, String destination, StompMessage message) {
        String subscription = message.findHeader(StompHeader.SUBSCRIPTION);
        if (subscription != null) return subscription.equals(id);
        return addon.matches(destination, message);
    }

    private static StompMessage subscribeMessage(String id, String destination, List<StompHeader> headers) {
        List<StompHeader> all = new ArrayList<>();
        all.add(new StompHeader(StompHeader.ID, id));
        all.add(new StompHeader(StompHeader.DESTINATION, destination));
        all.add(new StompHeader(StompHeader.ACK, "auto"));
        if (headers != null) all.addAll(headers);
        return new StompMessage(StompCommand.SUBSCRIBE, all, null);
    }

    private static StompMessage unsubscribeMessage(String id) {
        List<StompHeader> all = new ArrayList<>();
        all.add(new StompHeader(StompHeader.ID, id));
        return new StompMessage(StompCommand.UNSUBSCRIBE, all, null);
    }

    /** Sends DISCONNECT when connected, stops listening and closes the socket. */
    public void disconnect() {
        heartbeatMonitor.stop();
        Completable goodbye = isConnected()
                ? connectionProvider.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile()).onErrorComplete()
                : Completable.complete();
        if (lifecycleDisposable != null) lifecycleDisposable.dispose();
        if (messagesDisposable != null) messagesDisposable.dispose();
        goodbye.andThen(connectionProvider.disconnect())
                .doFinally(() -> connectionStream.onNext(false))
                .onErrorComplete()
                .subscribe();
    }
}
