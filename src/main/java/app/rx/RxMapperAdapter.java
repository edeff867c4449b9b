package app.rx;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets one Kotlin function serve as an Rx mapper. The id identifies the call site; every id maps
 * alike.
 */
public final class RxMapperAdapter implements Function {

    public final int id;
    public final Function1 function;

    public RxMapperAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public Object apply(Object t) {
        return function.invoke(t);
    }
}
