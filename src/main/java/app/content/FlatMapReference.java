package app.content;

import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * Shared function reference to DbQueryUtil.flatMap. The constructor records its owner, name and
 * JVM signature.
 */
public final class FlatMapReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1, io.reactivex.functions.Consumer {
    public static final FlatMapReference INSTANCE = new FlatMapReference();

    public FlatMapReference() {
        super(1, DbQueryUtil.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    /** The function a call site runs in place of the flatMap; null for the flatMap reference. */
    public Function1 action;

    /** Runs {@code action} on each value; {@code site} names the call site. */
    public FlatMapReference(int site, Function1 action) {
        this();
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        if (action != null) {
            return action.invoke(obj);
        }
        return DbQueryUtil.flatMap((Response) obj);
    }

    /** As a success callback: runs the same function as invoke and drops its result. */
    @Override
    public void accept(Object obj) {
        invoke(obj);
    }
}
