package app.content;

import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * Shared function reference to DbQueryUtil.flatMap. The constructor records its owner, name and
 * JVM signature.
 */
public final class FlatMapReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final FlatMapReference INSTANCE = new FlatMapReference();

    public FlatMapReference() {
        super(1, DbQueryUtil.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return DbQueryUtil.flatMap((Response) obj);
    }
}
