/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no package registry serves.
 * Own code: the client's heart-beats. After CONNECTED, a newline is sent every intervalMs
 * milliseconds (when the server accepts heart-beats); received heart-beats are swallowed.
 */
package ua.naiksoftware.stomp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class HeartBeatTask {
    /** The client's heart-beat interval in milliseconds; 0 sends none. */
    public int intervalMs;

    private final ConnectionProvider connectionProvider;
    private Disposable clientHeartBeat;

    public HeartBeatTask(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    /** The value of the heart-beat header of CONNECT. */
    public String header() {
        return intervalMs + ",0";
    }

    /**
     * Looks at a received frame: CONNECTED starts the client's heart-beats, a heart-beat frame is
     * dropped (false), any other frame passes (true).
     */
    public boolean consumeHeartBeat(StompMessage message) {
        String command = message.getStompCommand();
        if (StompCommand.CONNECTED.equals(command)) {
            start(message.findHeader(StompHeader.HEART_BEAT));
            return true;
        }
        return !StompCommand.UNKNOWN.equals(command);
    }

    private void start(String serverHeartBeat) {
        stop();
        int serverWants = 0;
        if (serverHeartBeat != null) {
            String[] parts = serverHeartBeat.split(",");
            if (parts.length == 2) {
                try {
                    serverWants = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException ignored) {
                    serverWants = 0;
                }
            }
        }
        if (intervalMs <= 0 || serverWants <= 0) return;
        long period = Math.max(intervalMs, serverWants);
        clientHeartBeat = Observable.interval(period, period, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMapCompletable(tick -> connectionProvider.send("\n").onErrorComplete())
                .subscribe();
    }

    public void stop() {
        if (clientHeartBeat != null) {
            clientHeartBeat.dispose();
            clientHeartBeat = null;
        }
    }
}
