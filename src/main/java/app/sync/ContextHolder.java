/*
 * Holds a non-null Android Context; a null argument fails the constructor's Kotlin null check.
 */
package app.sync;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
