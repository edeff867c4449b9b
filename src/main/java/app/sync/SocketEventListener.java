/*
 * OkHttp WebSocket listener that turns socket callbacks into connection events on its
 * WebSocketConnection and keeps that connection's connected flag and socket field in step. Opening
 * sets connected and emits OPENED; failure emits an error event and then CLOSED; a close started
 * by the server is answered with a normal close, after which onClosed clears the state and emits
 * CLOSED. Received text goes straight to the connection's receive method, and each transition is
 * logged to the crash reporter.
 */
package app.sync;

import app.deeplink.Utils;
import logging.CrashReporter;
import app.socket.ConnectionEvent;
import app.socket.ConnectionState;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SocketEventListener extends okhttp3.WebSocketListener {
  public final WebSocketConnection connection;

  @Override
  public final void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
    Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    Intrinsics.checkNotNullParameter(response, "response");
    CrashReporter.INSTANCE.log("WebSocket - opened");
    ConnectionEvent connectionEvent = new ConnectionEvent(ConnectionState.OPENED);
    okhttp3.Headers headers = response.headers();
    Iterable headerNames = (Iterable)headers.names();
    // Capacity derives from the number of header names, but is never below 16; for example, 3
    // names give mapCapacity 5, raised to 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headerNames, 10)), 16);
    Map headerMap = new LinkedHashMap(capacity);
    // Headers.get returns the last value for a repeated name, so each name maps to one value.
    for (String name : (Iterable<String>)headerNames) {
      Pair pair = new Pair(name, headers.get(name));
      headerMap.put(pair.getFirst(), pair.getSecond());
    }
    Map nonNullHeaders = new LinkedHashMap();
    Iterator iterator = headerMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      if (entry.getValue() != null)
        nonNullHeaders.put(entry.getKey(), entry.getValue());
    }
    // The sorted handshake headers are built but not passed on
    new TreeMap<>(nonNullHeaders);
    // Set before OPENED is emitted, so a listener handling that event finds connected already
    // true.
    this.connection.connected = true;
    this.connection.emitEvent(connectionEvent);
  }

  @Override
  public final void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
    Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    Intrinsics.checkNotNullParameter(t, "t");
    // response may be null on failure; it is only logged, never dereferenced.
    CrashReporter.INSTANCE.log("WebSocket - failure, response: " + response);
    // Order: the error event first, then connected and the socket field are cleared, then
    // CLOSED.
    ConnectionEvent connectionEvent = new ConnectionEvent(new Exception(t));
    this.connection.emitEvent(connectionEvent);
    this.connection.connected = false;
    this.connection.socket = null;
    this.connection.emitEvent(new ConnectionEvent(ConnectionState.CLOSED));
  }

  /**
   * Each received text goes to the connection, which unwraps the frames in it.
   */
  @Override
  public final void onMessage(okhttp3.WebSocket webSocket, String text) {
    Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    Intrinsics.checkNotNullParameter(text, "text");
    this.connection.receive(text);
  }

  /**
   * The server closes the socket: it is closed from this side too, which ends in onClosed.
   */
  @Override
  public final void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
    // Code 1000 is a normal closure; the connection state is left alone here and reset in
    // onClosed.
    webSocket.close(1000, null);
  }

  @Override
  public final void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
    Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    Intrinsics.checkNotNullParameter(reason, "reason");
    CrashReporter.INSTANCE.log(Utils.concatStrings("WebSocket - closed, reason: ", reason));
    // The same reset as on failure, without an error event.
    this.connection.connected = false;
    this.connection.socket = null;
    this.connection.emitEvent(new ConnectionEvent(ConnectionState.CLOSED));
  }

  public SocketEventListener(WebSocketConnection connectionProvider) {
    Intrinsics.checkNotNullParameter(connectionProvider, "connectionProvider");
    this.connection = connectionProvider;
  }
}
