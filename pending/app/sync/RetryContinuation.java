/*
 * Keeps the locals of a suspended routine across its suspension points: two function callbacks,
 * start and end times, a backoff value, an attempt count, the last result and two state labels.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
  public Function1 onSuccess;

  public Function1 onFailure;

  public long startTime;

  public double backoff;

  public long endTime;

  public int label;

  public Object result;

  public int label2;

  public int attempt;

  public RetryContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit on label2 marks this as a resumption before the routine is entered again with
    // this object.
    this.label2 |= Integer.MIN_VALUE;
    return com.bumptech.glide.c_2.g0(0, 0L, 0L, 0.0D, null, null, this);
  }
}
