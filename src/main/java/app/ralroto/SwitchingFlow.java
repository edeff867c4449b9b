/*
 * Flow adapter that collects the upstream flow once for every collect call, each time into a new
 * SwitchingFlowCollector that wraps the downstream collector. The stored response and kind are
 * passed to that wrapper unchanged, except that any kind outside 0 to 6 becomes 7. The result
 * follows the coroutine convention: the suspension marker when upstream suspended, Unit otherwise.
 */
package app.ralroto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps upstream. Each collection goes through a SwitchingFlowCollector built with this
 * flow's response and kind.
 * ApiResponse names the type of the backend's answer, a retrofit2.Response.
 */
public final class SwitchingFlow<ApiResponse extends retrofit2.Response> implements Flow {
    /**
     * Values 0 to 6 pass straight through and all others become 7, so kind 9 or kind -1 collects
     * with kind 7.
     */
    public final int kind;
    public final Flow upstream;
    /**
     * The same response object is handed to every wrapper this flow creates, across repeated or
     * concurrent collections.
     */
    public final ApiResponse response;

    public SwitchingFlow(Flow upstream, ApiResponse response, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.response = response;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Unit is the normal result; only COROUTINE_SUSPENDED from upstream is returned in its
        // place.
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        Flow upstream = this.upstream;
        ApiResponse response = this.response;
        switch (kind) {
            case 0:
                {
                    // A new wrapper per collect call means two collections of this flow never
                    // share a wrapper.
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 0), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 1:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 1), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 2:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 2), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 3:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 3), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 4:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 4), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 5:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 5), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            case 6:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 6), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
            // Kind 7 and every value outside 0 to 6 end up here.
            default:
                {
                    Object collected = upstream.collect(new SwitchingFlowCollector(collector, response, 7), continuation);
                    return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : unit;
                }
        }
    }
}
