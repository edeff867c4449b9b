package app.dialog;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx consumer that hands each value to its callback; kind records which call site made it.
 */
public final class CleanupConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    public CleanupConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        callback.invoke(value);
    }
}
