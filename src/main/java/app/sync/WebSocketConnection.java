/*
 * Holds one OkHttp WebSocket connection's settings and live state: the URI, handshake headers,
 * client, a listener bound to this connection and a Moshi adapter for lists of strings. The
 * listener writes socket and connected as the socket opens, fails or closes.
 */
package app.sync;

import com.squareup.moshi.JsonAdapter;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketConnection extends RequestQueue {
  public final String uri;

  public final Map connectHttpHeaders;

  public final okhttp3.OkHttpClient okHttpClient;

  public final SocketEventListener listener;

  public final JsonAdapter jsonAdapter;

  public okhttp3.WebSocket socket;

  public boolean connected;

  public WebSocketConnection(String mUri, Map connectHttpHeaders, okhttp3.OkHttpClient mOkHttpClient) {
    super(mUri, connectHttpHeaders, mOkHttpClient);
    Intrinsics.checkNotNullParameter(mUri, "mUri");
    Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
    Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
    this.uri = mUri;
    this.connectHttpHeaders = connectHttpHeaders;
    this.okHttpClient = mOkHttpClient;
    // Passing this from the constructor lets the listener update this connection's fields.
    this.listener = new SocketEventListener(this);
    com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
    com.squareup.moshi.Moshi moshi = builder.build();
    // Adapter for List<String>, built from a new Moshi with no custom adapters.
    JsonAdapter jsonAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, String.class));
    this.jsonAdapter = jsonAdapter;
  }
}
