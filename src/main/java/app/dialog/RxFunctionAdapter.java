package app.dialog;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Lets one Kotlin function serve as both b_2 and d_2.
 */
public final class RxFunctionAdapter
    implements Consumer, Function {

    // Identifies the call site; every id forwards to the wrapped function alike.
    public final int id;
    public final Function1 function;

    public RxFunctionAdapter(int id, Function1 function){
        this.id = id;
        this.function = function;
    }

    @Override
    public Object apply(Object t) {
        return function.invoke(t);
    }

    /**
     * Calls the same function as apply, but discards its return value.
     */
    @Override
    public void accept(Object t) {
        function.invoke(t);
    }
}
