/*
 * Kotlin function reference to ErrorViewModel.handle(Throwable), used as a one-argument callback
 * that passes each error to the view model and returns Unit. The kind field picks a switch branch,
 * but every branch makes the same null check and call, so kind changes no behavior.
 */
package app.sync;

import app.errors.ErrorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerRef extends FunctionReferenceImpl implements Function1 {
  public final int kind;

  /**
   * A null throwable fails the Kotlin parameter check named p0 before the view model sees it.
   */
  public final void handle(Throwable throwable) {
    String str = "p0";
    switch (this.kind) {
    case 0:
        Intrinsics.checkNotNullParameter(throwable, str);
        ((ErrorViewModel)this.receiver).handle(throwable);
        return;
    case 1:
        Intrinsics.checkNotNullParameter(throwable, str);
        ((ErrorViewModel)this.receiver).handle(throwable);
        return;
    case 2:
        Intrinsics.checkNotNullParameter(throwable, str);
        ((ErrorViewModel)this.receiver).handle(throwable);
        return;
    case 3:
        Intrinsics.checkNotNullParameter(throwable, str);
        ((ErrorViewModel)this.receiver).handle(throwable);
        return;
    default:
        Intrinsics.checkNotNullParameter(throwable, str);
        ((ErrorViewModel)this.receiver).handle(throwable);
        return;
    }
  }

  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
    case 0:
        handle((Throwable)p1);
        return unit;
    case 1:
        handle((Throwable)p1);
        return unit;
    case 2:
        handle((Throwable)p1);
        return unit;
    case 3:
        handle((Throwable)p1);
        return unit;
    default:
        handle((Throwable)p1);
        return unit;
    }
  }

  public ErrorHandlerRef(ErrorViewModel receiver, int kind) {
    // Arity 1, the receiver, owner class, name and JVM signature describe the referenced method
    // for reflection and reference equality.
    super(1, receiver, ErrorViewModel.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
    this.kind = kind;
  }
}
