package app.sync;

import com.squareup.moshi.JsonAdapter;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One socket connection to uri using the given headers and client; socket and connected are
 * updated by its listener.
 */
public final class WebSocketConnection extends RequestQueue {
  public final String uri;

  public final Map connectHttpHeaders;

  public final vq.h0_2 okHttpClient;

  public final SocketEventListener listener;

  public final JsonAdapter jsonAdapter;

  public vq.t0_2 socket;

  public boolean connected;

  public WebSocketConnection(String mUri, Map connectHttpHeaders, vq.h0_2 mOkHttpClient) {
    Intrinsics.checkNotNullParameter(mUri, "mUri");
    Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
    Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
    super(mUri, connectHttpHeaders, mOkHttpClient);
    this.uri = mUri;
    this.connectHttpHeaders = connectHttpHeaders;
    this.okHttpClient = mOkHttpClient;
    // The listener takes this connection, so it is created here rather than passed in.
    this.listener = new SocketEventListener(this);
    yf.d_2 builder = new yf.d_2(1);
    // A new moshi instance is built for every connection.
    com.squareup.moshi.h0_2 moshi = new com.squareup.moshi.h0_2(builder);
    JsonAdapter jsonAdapter = moshi.b(androidx.camera.extensions.internal.sessionprocessor.c_2.v(List.class, String.class));
    this.jsonAdapter = jsonAdapter;
  }
}
