/*
 * Keeps the suspended state of ZippedContactsSyncer.parseContacts: a URL, a JSON reader and
 * adapter, the syncer, a result reference, two closeables, a channel, the state label and the last
 * resumed result.
 */
package app.sync;

import com.squareup.moshi.JsonAdapter;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.Channel;

public final class TokenRefreshContinuation extends ContinuationImpl {
  public String url;

  public com.squareup.moshi.JsonReader tokenJson;

  public JsonAdapter jsonAdapter;

  public ZippedContactsSyncer serviceRef;

  public Ref.ObjectRef resultRef;

  public Closeable innerCloseable;

  public Closeable outerCloseable;

  public Channel channel;

  public int labelBits;

  public Object suspendResult;

  public final ZippedContactsSyncer outer;

  public TokenRefreshContinuation(ZippedContactsSyncer outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // The sign bit on labelBits marks this as a resumption rather than a new call.
    this.labelBits |= Integer.MIN_VALUE;
    return this.outer.parseContacts(null, null, this);
  }
}
