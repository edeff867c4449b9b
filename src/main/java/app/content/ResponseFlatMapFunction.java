/*
 * Presents DbQueryUtil.flatMap as a Function1 singleton that ContactSyncRepository passes to
 * RxFunctionAdapter. invoke casts its argument to a Response, so any other type throws
 * ClassCastException.
 */
package app.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import retrofit2.Response;

// FunctionReference: DbQueryUtil.flatMap
public final class ResponseFlatMapFunction extends FunctionReferenceImpl implements Function1 {

    public static final ResponseFlatMapFunction INSTANCE = new ResponseFlatMapFunction();

    public ResponseFlatMapFunction() {
        super(1, DbQueryUtil.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DbQueryUtil.flatMap((Response) obj);
    }
}
